/*
 * Shows a fixed list of Product items in a RecyclerView, one SingleProdLayoutBinding row each, and
 * reports taps to the caller as a position in that list. onCreateViewHolder inflates a row and
 * wires its click once, onBindViewHolder fills the description, price and like count and starts
 * the image load, and getItemCount sizes the list. The caller owns the list and maps the position
 * back into it, so the list it indexes has to be the same one passed in here.
 */
package com.garrorex.outfits.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.SingleProdLayoutBinding
import com.garrorex.outfits.models.Product
import com.squareup.picasso.Picasso

class ProductAdapter(
    private val products: List<Product>,
    private val listner: OnProductClick,
    private val context: Context
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    inner class ProductViewHolder(val binder: SingleProdLayoutBinding) :
        RecyclerView.ViewHolder(binder.root) {
        init {
            // Set once per holder in init, so recycled holders keep it. The position is read at
            // tap time, not at bind time; it is NO_POSITION while the rows change, and the tap is
            // dropped.
            binder.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listner.onItemClickListner(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binder = SingleProdLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductViewHolder(binder)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]

        with(holder.binder) {
            prodDesc.text = product.pDesc
            prodEstPrice.text = product.totalPrice.toString()
            likeCount.text = product.pLikes.toString()

            // Picasso shows the placeholder until the image arrives, and loading into a recycled
            // row's ImageView replaces any request still pending for that view, so a fast scroll
            // does not leave an older product's picture in the row.
            Picasso.get().load(product.pLink)
                .placeholder(R.drawable.placeholder_img)
                .into(holder.binder.singleProdImg)
        }
    }

    override fun getItemCount() = products.size

    interface OnProductClick {
        fun onItemClickListner(position: Int)
    }
}
