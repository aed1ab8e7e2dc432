/*
 * Shows health records in a RecyclerView, one ItemHealthRecordBinding row per item, and reports
 * taps on a row to a HealthRecordClickCallback. setAdapterList swaps the whole list and redraws
 * every row.
 */
package com.cytaria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemHealthRecordBinding
import com.cytaria.app.models.healthrecords.HealthRecordsItem
import com.cytaria.app.utils.listen

class RVHealthRecordAdapter (
    var context: Context,
    var list: List<HealthRecordsItem>,
    var listener: HealthRecordClickCallback
) : RecyclerView.Adapter<RVHealthRecordAdapter.ItemViewHolder>() {
    lateinit var binding: ItemHealthRecordBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHealthRecordAdapter.ItemViewHolder {
        binding = ItemHealthRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RVHealthRecordAdapter.ItemViewHolder, position: Int) {
        holder.bindHealthRecord(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list reference and redraws all rows. getItemCount and onBindViewHolder both
     * read this.list, so the new list takes effect on the next layout pass.
     */
    fun setAdapterList(list: List<HealthRecordsItem>){
        this.list = list
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: ItemHealthRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindHealthRecord(item: HealthRecordsItem) {
            // setRecord hands the item to the layout's data-binding variable, so the row's fields
            // are filled from the layout expressions.
            binding.setRecord(item)
            // Runs on every bind, so each bind passes listen a new lambda that captures the item
            // for this position.
            binding.root.listen {
                listener.onHealthRecordCLicked(item)
            }
        }
    }
}
