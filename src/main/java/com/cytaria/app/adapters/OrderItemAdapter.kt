/*
 * Lists the products of an order in a RecyclerView. Each row is bound from one ApiProductDetails
 * to show its title, quantity, description, price and image. A null field is shown as an empty
 * value.
 */
package com.cytaria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytaria.app.activities.databinding.ItemOrderProductBinding
import com.cytaria.app.models.api.ApiProductDetails
import com.cytaria.app.utils.loadImage

/**
 * list is public and mutable; assigning a new list here does not notify the adapter, so the caller
 * must trigger a refresh afterwards.
 */
class OrderItemAdapter(var list: List<ApiProductDetails>) : RecyclerView.Adapter<OrderItemAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The row is inflated with attachToRoot false because RecyclerView attaches the view
            // itself.
            val binding = ItemOrderProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

        class ViewHolder(var binding: ItemOrderProductBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * Each field falls back to an empty string, so a recycled row never keeps the previous
             * product's text when a value is null.
             */
            fun bind(cart: ApiProductDetails) {
                binding.textViewProductName.text = cart.title ?: ""
                binding.textViewProductQuantity.text = cart.displayQuantity?: ""
                binding.textViewProductDetails.text = cart.content ?: ""
                binding.textViewTotal.text = cart.displayPrice ?: ""
                binding.imageView.loadImage(cart.imageUrl?: "")
            }
        }
    }
