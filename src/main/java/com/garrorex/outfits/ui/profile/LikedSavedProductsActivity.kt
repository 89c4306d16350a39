/*
 * Lists either the liked or the saved products from the Room database, chosen by the boolean extra
 * "isLiked", and opens ProductDetailsActivity for a tapped row. Each getter observes a LiveData
 * query from productsDao tied to this activity's lifecycle, so every change to the table rebuilds
 * the adapter from the new list and keeps a copy in likedProdList or savedProdList. onItemClicked
 * reads the row back from that copy by position, so it relies on the adapter having been built
 * from the same list.
 */
package com.garrorex.outfits.ui.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.ActivityLikedSavedProductsBinding
import com.garrorex.outfits.room.ProductsDatabase
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.garrorex.outfits.ui.ProductDetailsActivity

class LikedSavedProductsActivity : AppCompatActivity(),
    LikedSavedProductsAdapter.likesavedOnclick {
    private lateinit var binder: ActivityLikedSavedProductsBinding
    private lateinit var roomDB: ProductsDatabase
    private lateinit var likedProdList: List<ProductsTable>
    private lateinit var savedProdList: List<SavedProductsTable>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityLikedSavedProductsBinding.inflate(layoutInflater)
        setContentView(binder.root)

        roomDB = ProductsDatabase.getDatabase(this)

        // A missing extra counts as true, so the screen falls back to liked products.
        if (intent.getBooleanExtra("isLiked", true)) {
            binder.activityHeaderTag.text = getString(R.string.liked_products)
            getLikedProducts()
        } else {
            binder.activityHeaderTag.text = getString(R.string.saved_products)
            getSavedProducts()
        }
    }

    fun getSavedProducts() {
        roomDB.productsDao
            .allsavedProducts.observe(this) {
                savedProdList = it
                binder.likedSavedRecyclerview.layoutManager =
                    LinearLayoutManager(this)

                binder.likedSavedRecyclerview.adapter =
                    LikedSavedProductsAdapter(null, savedProdList, false, this)
            }
    }

    fun getLikedProducts() {
        roomDB.productsDao
            .allLikedProduct.observe(this) {
                likedProdList = it
                binder.likedSavedRecyclerview.layoutManager =
                    LinearLayoutManager(this)

                binder.likedSavedRecyclerview.adapter =
                    LikedSavedProductsAdapter(likedProdList, null, true, this)
            }
    }

    override fun onItemClicked(likedInstance: Boolean, position: Int) {
        // The detail screen takes the id as a string with a p prefix, for example pId 12 becomes
        // "p12".
        val pid = if (likedInstance) {
            "p${likedProdList[position].pId}"
        } else {
            "p${savedProdList[position].pId}"
        }

        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("pId", pid)
        startActivity(intent)
    }
}
