package com.cytaria.app.utils.hba1cchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytaria.app.activities.databinding.ItemHba1cGraphBinding
import com.cytaria.app.activities.databinding.LayoutHba1cChartBinding
import com.cytaria.app.utils.gone
import com.cytaria.app.utils.visible

/**
 * The HbA1c chart: a header naming the four bands and one bar per month, or an empty-state text
 * when there are no readings.
 */
class HBA1CChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutHba1cChartBinding.inflate(LayoutInflater.from(context), this, true)
    private val chartAdapter = ItemsAdapter()

    init {
        binding.progressRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.progressRecyclerView.adapter = chartAdapter
    }

    fun setupFirstLabel(text: String) {
        binding.firstLabel.text = text
    }

    fun setupSecondLabel(text: String) {
        binding.secondLabel.text = text
    }

    fun setupThirdLabel(text: String) {
        binding.thirdLabel.text = text
    }

    fun setupFourthLabel(text: String) {
        binding.fourthLabel.text = text
    }

    fun setupItems(items: ArrayList<HBA1CItems>) {
        chartAdapter.setItems(items)
        if (items.isEmpty()) {
            binding.emptyState.visible()
            binding.progressRecyclerView.gone()
        } else {
            binding.emptyState.gone()
            binding.progressRecyclerView.visible()
        }
    }

    private class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

        private val items = ArrayList<HBA1CItems>()

        fun setItems(newItems: List<HBA1CItems>) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(ItemHba1cGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.data = items[position]
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size

        class ItemViewHolder(val binding: ItemHba1cGraphBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
