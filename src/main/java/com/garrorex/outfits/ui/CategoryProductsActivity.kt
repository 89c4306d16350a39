/*
 * Lists the products of one category, one page at a time. onCreate takes the category name from
 * the intent and asks CategoryProductsRepository for the first page. The repository answers
 * through notifyProductsLoaded, which appends the products to prodList and keeps the returned
 * DocumentSnapshot in lastDocument. Load more passes that cursor to getNextSetOfProducts, and a
 * tapped row opens ProductDetailsActivity with its product.
 */
package com.garrorex.outfits.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentSnapshot
import com.garrorex.outfits.databinding.ActivityCategoryProductsBinding
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.repository.CategoryProductsRepository
import com.garrorex.outfits.utils.Constants

class CategoryProductsActivity : AppCompatActivity(), CategoryProductsRepository.CategoryProductsRepo,
    ProductAdapter.OnProductClick {

    private lateinit var binder: ActivityCategoryProductsBinding
    private lateinit var categoryProductsRepository: CategoryProductsRepository
    private val prodList = mutableListOf<Product>()
    private var lastDocument: DocumentSnapshot? = null
    private lateinit var adapter: ProductAdapter
    private lateinit var categoryTag: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityCategoryProductsBinding.inflate(layoutInflater)
        setContentView(binder.root)

        // MainActivity.onCategoryItemClick sets this extra from the category name; the !! makes
        // the activity fail at start if the extra is missing.
        categoryTag = intent.getStringExtra("category")!!
        binder.categoryHeaderTag.text = categoryTag

        binder.categoryProdLoadmore.setOnClickListener {
            loadMore()
        }

        adapter = ProductAdapter(prodList, this,this)
        binder.categoryProdRecyclerview.layoutManager = LinearLayoutManager(this)
        binder.categoryProdRecyclerview.adapter = adapter

        categoryProductsRepository = CategoryProductsRepository(this)
        // The progress bar stays visible until notifyProductsLoaded answers the first query.
        binder.categoryProdProgress.visibility = View.VISIBLE
        categoryProductsRepository.getProductsByCategory(categoryTag)

    }

    private fun loadMore() {
        binder.categoryProdProgress.visibility = View.VISIBLE
        // Hidden while the page loads, so a second tap cannot ask for the same page again.
        binder.categoryProdLoadmore.visibility = View.GONE
        // Only notifyProductsLoaded sets lastDocument, after a non-empty page. The button only
        // becomes visible after a page arrives with a cursor.
        categoryProductsRepository.getNextSetOfProducts(categoryTag, lastDocument!!)
    }

    /**
     * The parameter prodList shadows the field, so the field is reached as this.prodList. Example:
     * a first page of 10 products with a cursor shows the button, appends 10 rows and stores the
     * cursor. A later empty page shows the "no more products" toast and leaves both rows and
     * cursor as they were.
     */
    override fun notifyProductsLoaded(
        isSuccess: Boolean,
        prodList: ArrayList<Product>,
        last: DocumentSnapshot?
    ) {
        binder.categoryProdProgress.visibility = View.GONE
        Log.d(Constants.TAG, "notifyProductsLoaded: "+ last)
        if(last != null){
            binder.categoryProdLoadmore.visibility = View.VISIBLE
        } else{
            binder.categoryProdLoadmore.visibility = View.GONE
        }

        if (!isSuccess)
            Toast.makeText(this, "Some error occured while loading the product details.",Toast.LENGTH_SHORT).show()
        else {
            if (prodList.isEmpty())
                Toast.makeText(this,"We are sorry, no more products available",Toast.LENGTH_SHORT).show()
            else {
                for (product in prodList) {
                    this.prodList.add(product)
                }
                // The cursor is stored only on a non-empty success, so after a failure the next
                // tap asks for the same page again.
                this.lastDocument = last
                this.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClickListner(position: Int) {
        val product = prodList[position]
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product", product)
        startActivity(intent)
    }
}
