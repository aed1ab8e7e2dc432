/*
 * Shows prescription image thumbnails from URIs handed over through setupImages. imagesList starts
 * empty, so no rows appear until setupImages is called. The remove button sends the holder's
 * current adapter position to listener.deleteItem, and the listener does the removal. Row count
 * and binding both read imagesList.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemRxPrescriptionBinding
import java.util.ArrayList

class RVUploadPrescriptionAdapter(
  var context: Context,
  var list: List<Uri>,
  var listener: RecyclerViewAdapterPrescriptionImages.UploadImagesInterface,
) : RecyclerView.Adapter<RVUploadPrescriptionAdapter.ItemViewHolder>() {

  private lateinit var binding: ItemRxPrescriptionBinding
  /**
   * Source for every row; getItemCount and onBindViewHolder both read it.
   */
  private var imagesList = ArrayList<Uri>()

  /**
   * Keeps the given list itself rather than a copy and redraws all rows; later changes by the
   * caller show only after another notify.
   */
  fun setupImages(images: ArrayList<Uri>) {
      imagesList = images
      notifyDataSetChanged()
  }

  inner class ItemViewHolder(val binding: ItemRxPrescriptionBinding)
    : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.removeImageBtn.setOnClickListener {
        // Position is read at click time, so it matches the row after earlier removals have been
        // notified.
        listener.deleteItem(adapterPosition)
      }
    }
    
    fun bind(image : Uri) {
      // Sets the image straight from the URI, without Glide.
      binding.prescriptionImage.setImageURI(image)
    }
  }
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    binding = ItemRxPrescriptionBinding.inflate(LayoutInflater.from(context), parent, false)
    return ItemViewHolder(binding)
  }
  
  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val image = imagesList[position]
    holder.bind(image)
  }
  
  override fun getItemCount(): Int = imagesList.size
}
