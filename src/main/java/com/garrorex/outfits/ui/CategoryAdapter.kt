/*
 * Shows each category as a row with its image and name, and reports taps back as positions. Rows
 * are bound from the given list, with Picasso loading the image. Each holder calls the supplied
 * OnCategoryItemClick, so the listener has to map the position back onto the same list.
 */
package com.garrorex.outfits.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.databinding.SingleCatLayoutBinding
import com.garrorex.outfits.models.Category
import com.squareup.picasso.Picasso

class CategoryAdapter(private val categories: List<Category>, private val listner: OnCategoryItemClick):
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {


    inner class CategoryViewHolder(val binder: SingleCatLayoutBinding) :
        RecyclerView.ViewHolder(binder.root) {
        init {
            binder.root.setOnClickListener {
                // adapterPosition is read when the tap happens, not when the holder is created, so
                // a recycled holder reports the row it currently shows.
                listner.onCategoryItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val items = SingleCatLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(items)
    }

    override fun onBindViewHolder(holder: CategoryAdapter.CategoryViewHolder, position: Int) {
        val category = categories[position]
        val binder = holder.binder
        Picasso.get().load(category.categoryImage).into(binder.catImage)
        binder.catName.text = category.categoryName
    }

    override fun getItemCount(): Int {
       return categories.size
    }

    interface OnCategoryItemClick{
        fun onCategoryItemClick(position: Int)
    }

}
