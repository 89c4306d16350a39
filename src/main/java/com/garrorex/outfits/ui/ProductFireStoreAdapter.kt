/*
 * Binds Product documents from a Firestore query to RecyclerView rows through FirebaseUI's
 * FirestoreRecyclerAdapter, which listens to the query in options and hands each row its snapshot
 * already converted to Product. Rows use the same SingleProdLayoutBinding and fields as the
 * list-based adapter, but taps report the Product itself rather than an index. Rows appear only
 * while the base class is listening, which is controlled by startListening and stopListening or by
 * a lifecycle owner set in options.
 */
package com.garrorex.outfits.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.SingleProdLayoutBinding
import com.garrorex.outfits.models.Product
import com.squareup.picasso.Picasso

class ProductFireStoreAdapter(
    private val options: FirestoreRecyclerOptions<Product>,
    private val listner: OnProductClick
) : FirestoreRecyclerAdapter<Product, ProductFireStoreAdapter.ProductViewHolder>(options) {

    inner class ProductViewHolder(val binder: SingleProdLayoutBinding) :
        RecyclerView.ViewHolder(binder.root) {
        init {
            binder.root.setOnClickListener {
                // Hands over the Product itself rather than a position, so the listener needs no
                // copy of the live list.
                // While the rows change the position can be NO_POSITION, and the tap is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listner.onItemClickListner(getItem(adapterPosition))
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

    /**
     * model is the snapshot the base class has already mapped to Product for this position, so no
     * list lookup is needed here.
     */
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int, model: Product) {
        with(holder.binder) {
            prodDesc.text = model.pDesc
            prodEstPrice.text = model.totalPrice.toString()
            likeCount.text = model.pLikes.toString()

            Picasso.get().load(model.pLink)
                .placeholder(R.drawable.placeholder_img)
                .into(holder.binder.singleProdImg)
        }
    }


    interface OnProductClick {
        fun onItemClickListner(product: Product)
    }
}
