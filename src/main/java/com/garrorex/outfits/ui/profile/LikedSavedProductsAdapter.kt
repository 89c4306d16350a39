/*
 * Shows one of two Room row lists, liked (ProductsTable) or saved (SavedProductsTable), in the
 * same SingleLikedProdLayoutBinding row, with likedInstance picking which list is read. Both
 * branches of onBindViewHolder fill the description, price and image the same way, and
 * getItemCount sizes whichever list is active. Taps go to the listener together with likedInstance
 * and the adapter position, so the receiver knows which of its own lists to index.
 */
package com.garrorex.outfits.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.SingleLikedProdLayoutBinding
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.squareup.picasso.Picasso

/**
 * Only the list matching likedInstance is read and it must be non-null, otherwise the !! throws
 * NullPointerException; the other may be null, as LikedSavedProductsActivity passes it.
 */
class LikedSavedProductsAdapter(
    private val likedList: List<ProductsTable>?,
    private val savedList: List<SavedProductsTable>?,
    private val likedInstance: Boolean,
    private val listner: likesavedOnclick
) : RecyclerView.Adapter<LikedSavedProductsAdapter.LikedProductsViewHolder>() {
    inner class LikedProductsViewHolder(val binder: SingleLikedProdLayoutBinding) :
        RecyclerView.ViewHolder(binder.root) {
        init {
            binder.root.setOnClickListener {
                // The position is read at tap time, so it reflects the row's current place rather
                // than the one it had when bound.
                listner.onItemClicked(likedInstance, adapterPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikedProductsViewHolder {
        val binder = SingleLikedProdLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LikedProductsViewHolder(binder)
    }

    override fun onBindViewHolder(holder: LikedProductsViewHolder, position: Int) {
        if (likedInstance) {
            val data = likedList!![position]
            with(holder.binder) {
                likedProdDesc.text = data.pDesc
                likedProdEstPrice.text = data.totalPrice.toString()
                Picasso.get().load(data.pLink)
                    .placeholder(R.drawable.placeholder_img)
                    .into(holder.binder.singleLikedProdImg)
            }
        } else {
            val data = savedList!![position]
            with(holder.binder) {
                likedProdDesc.text = data.pDesc
                likedProdEstPrice.text = data.totalPrice.toString()
                Picasso.get().load(data.pLink)
                    .placeholder(R.drawable.placeholder_img)
                    .into(holder.binder.singleLikedProdImg)
            }
        }

    }

    override fun getItemCount(): Int {
        return if (likedInstance) {
            likedList!!.size
        } else {
            savedList!!.size
        }
    }

    interface likesavedOnclick {
        fun onItemClicked(likedInstance: Boolean, position: Int)
    }
}
