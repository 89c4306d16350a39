/*
 * Shows one outfit product (shirt, pants and shoes) with prices, images and buy links, and lets
 * the signed-in user like or save it. The product arrives either as a parcelable extra or, failing
 * that, is fetched by id through ProductStatusRepository, whose callbacks this activity
 * implements. Filling the fields also asks the repository for the current like and save state, and
 * its answers check the toggles. Like and save clicks write to the local Room tables on an IO
 * coroutine and send the same change to the repository, which reports failures back through the
 * notify callbacks as a toast.
 */
package com.garrorex.outfits.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garrorex.outfits.R
import com.garrorex.outfits.databinding.ActivityProductDetailsBinding
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.repository.ProductStatusRepository
import com.garrorex.outfits.room.ProductsDatabase
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.garrorex.outfits.utils.Constants
import com.garrorex.outfits.utils.Utils
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailsActivity : AppCompatActivity(), ProductStatusRepository.ProductLikedSavedStatusChange {
    private lateinit var binder: ActivityProductDetailsBinding
    private lateinit var productStatusRepository: ProductStatusRepository
    /**
     * Firebase uid of the current user, set once in onCreate and passed to every repository call
     * as the user key.
     */
    private lateinit var uId: String
    private lateinit var roomDB: ProductsDatabase
    /**
     * Null until set from the intent extra or by singleProductDetailsLoaded; the like and save
     * handlers check it before use.
     */
    private var product: Product? = null
    /**
     * These stay null until setProductDetailsToFields runs, or when the product has no such link,
     * so the buy buttons show a wait message until then.
     */
    private var shirtLinks: List<String>? = null
    private var pantLink: String? = null
    private var shoeLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binder.root)
        productStatusRepository = ProductStatusRepository(this)
        // The activity requires a signed-in user, because currentUser is force-unwrapped here.
        uId = Networks.firebaseAuth.currentUser!!.uid
        roomDB = ProductsDatabase.getDatabase(this)
        try {
            // A missing extra fails the !! and a non-Product extra fails the cast; the catch below
            // handles both cases the same way.
            val prod = intent.getParcelableExtra<Parcelable>("product")!!
            product = prod as Product
            setProductDetailsToFields()
        } catch (e: Exception) {
            // No product passed in: load it by id instead
            val pId = intent.getStringExtra("pId")
            // The spinner stays visible until singleProductDetailsLoaded hides it, whether the
            // load succeeds or fails.
            binder.prodDetailsProgress.visibility = View.VISIBLE
            // The result comes back asynchronously through singleProductDetailsLoaded, which then
            // fills the fields.
            productStatusRepository.getProductDetailsById(pId!!)
        }
        // The toggle reads its state after the click has flipped it. Until the product has
        // loaded the click is undone, as there is nothing to like or save yet.
        binder.likeBtn.setOnClickListener {
            if (product == null) {
                binder.likeBtn.toggle()
                return@setOnClickListener
            }
            if (binder.likeBtn.isChecked) {
                productLikeStatusChanged(true, product!!)
            } else {
                productLikeStatusChanged(false, product!!)
            }
        }
        binder.prodSave.setOnClickListener {
            if (product == null) {
                binder.prodSave.toggle()
                return@setOnClickListener
            }
            if (binder.prodSave.isChecked) {
                productSaveStatusChanged(true, product!!)
            } else {
                productSaveStatusChanged(false, product!!)
            }
        }
        binder.prodDetailsShirtBuyButton.setOnClickListener {
            if (shirtLinks == null) {
                Toast.makeText(this, "Please wait while we load the product url", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Opens the first entry of the comma-separated shirt links.
                Utils.openUrlOfProduct(shirtLinks!![0], this)
            }
        }
        // This button only becomes visible when setProductDetailsToFields finds at least two shirt
        // links.
        binder.prodDetailsShirtSecondItem.setOnClickListener { Utils.openUrlOfProduct(shirtLinks!![1], this) }
        binder.prodDetailsPantBuyButton.setOnClickListener {
            if (pantLink == null) {
                Toast.makeText(this, "Please wait while we load the product url", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Utils.openUrlOfProduct(pantLink!!, this)
            }
        }
        binder.prodDetailsShoeBuyButton.setOnClickListener {
            if (shoeLink == null) {
                Toast.makeText(this, "Please wait while we load the product url", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Utils.openUrlOfProduct(shoeLink!!, this)
            }
        }
    }

    /**
     * Called from onCreate or singleProductDetailsLoaded once product is set; it must not be null,
     * since the link fields below force-unwrap it.
     */
    private fun setProductDetailsToFields() {
        Picasso.get().load(product?.pLink).placeholder(R.drawable.placeholder_img)
            .into(binder.prodDetailsImage)
        binder.prodDetailsDesc.text = product?.pDesc
        binder.prodDetailsLikeCount.text = product?.pLikes.toString()
        // For example, a totalPrice of 2499 is shown as "2499 Rupees".
        binder.prodDetailsEstPrice.text = "${product?.totalPrice} Rupees"
        binder.prodDetailsShirtDesc.text = "${product?.shirtColor} ${product?.shirtType}"
        binder.prodDetailsShirtPrice.text = "${product?.shirtPrice} Rupees"
        binder.prodDetailsPantDesc.text = "${product?.pantColor} ${product?.pantType}"
        binder.prodDetailsPantPrice.text = "${product?.pantPrice} Rupees"
        binder.prodDetailsShoeDesc.text = "${product?.shoeColor} Shoes"
        binder.prodDetailsShoePrice.text = "${product?.shoePrice} Rupees"
        binder.prodDetailsShoeImage.setImageResource(R.drawable.sneakers)
        setShirtImage(product?.shirtType)
        setPantImage(product?.pantType, product?.pantColor)
        // The repository keys products as "p" plus the id, so id 12 becomes "p12"; the answers
        // arrive in isProductAlreadyLiked and isProductAlreadySaved.
        productStatusRepository.isProductAlreadyLiked(uId, "p" + product?.pId)
        productStatusRepository.isProductAlreadySaved(uId, "p" + product?.pId)
        pantLink = product!!.pantLink
        shoeLink = product!!.shoeLink
        // "urlA,urlB" gives two links, a value with no comma gives a one-element list, and a null
        // shirtLink leaves shirtLinks null, so the shirt button keeps showing the wait toast.
        shirtLinks = product!!.shirtLink?.split(",")
        // With a single link, the second item keeps the visibility set in the layout.
        if ((shirtLinks?.size ?: 0) > 1) binder.prodDetailsShirtSecondItem.visibility = View.VISIBLE
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for that URI.
     */
    private fun openUrlOfProduct(link: String) {
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Builds the Room row from pId, pDesc, pLink and totalPrice, which must all be non-null. The
     * Room change runs on a background coroutine while the repository call starts right away, so
     * neither waits for the other.
     */
    private fun productSaveStatusChanged(isSaved: Boolean, product: Product) {
        val savedProduct =
            SavedProductsTable(product.pId!!, product.pDesc!!, product.pLink!!, product.totalPrice!!)
        val productsDao = roomDB.productsDao
        if (isSaved) {
            // A fresh scope on the IO dispatcher keeps the database write off the main thread and
            // is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                productsDao.addSavedProduct(savedProduct)
            }
            productStatusRepository.productSavedStatusChanged(
                isSaved,
                uId,
                "p" + product.pId,
                savedProduct
            )
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                productsDao.deleteSavedProduct(savedProduct)
            }
            productStatusRepository.productSavedStatusChanged(
                isSaved,
                uId,
                "p" + product.pId,
                savedProduct
            )
        }
    }

    /**
     * Mirrors productSaveStatusChanged for likes and also adjusts the shown like count. The
     * repository receives product.pLikes, the count as loaded, rather than the adjusted on-screen
     * value.
     */
    private fun productLikeStatusChanged(isLiked: Boolean, product: Product) {
        val likedProduct =
            ProductsTable(product.pId!!, product.pDesc!!, product.pLink!!, product.totalPrice!!)
        val productsDao = roomDB.productsDao
        if (isLiked) {
            CoroutineScope(Dispatchers.IO).launch {
                productsDao.saveLikedProduct(likedProduct)
            }
            Log.d(Constants.TAG, "productLikeStatusChanged: plus")
            productStatusRepository.productLikedStatusChanged(
                isLiked,
                uId,
                "p" + product.pId,
                product.pLikes!!,
                likedProduct
            )
            // The count is taken from the text on screen, so "14" becomes "15". It changes before
            // the repository answers and is not reverted if prodLikedStatusNotify reports a
            // failure.
            binder.prodDetailsLikeCount.text =
                (binder.prodDetailsLikeCount.text.toString().toInt() + 1).toString()
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                productsDao.deleteLikedProduct(likedProduct)
            }
            Log.d(Constants.TAG, "productLikeStatusChanged: minus")
            productStatusRepository.productLikedStatusChanged(
                isLiked,
                uId,
                "p" + product.pId,
                product.pLikes!!,
                likedProduct
            )
            binder.prodDetailsLikeCount.text =
                (binder.prodDetailsLikeCount.text.toString().toInt() - 1).toString()
        }
    }

    /**
     * On failure only a toast is shown; the toggle and count keep the user's change.
     */
    override fun prodLikedStatusNotify(isSuccess: Boolean) {
        if (!isSuccess) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun prodSavedStatusNotify(isSuccess: Boolean) {
        if (!isSuccess) {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only a positive answer checks the toggle; a negative one leaves it unchanged. Setting
     * isChecked in code does not fire the click listener, so no like is written here.
     */
    override fun isProductAlreadyLiked(isSuccess: Boolean, isLiked: Boolean) {
        if (isSuccess) {
            if (isLiked)
                binder.likeBtn.isChecked = true
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    override fun isProductAlreadySaved(isSuccess: Boolean, isSaved: Boolean) {
        if (isSuccess) {
            if (isSaved)
                binder.prodSave.isChecked = true
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Callback for the by-id load started in onCreate.
     */
    override fun singleProductDetailsLoaded(product: Product?, isSuccess: Boolean) {
        binder.prodDetailsProgress.visibility = View.GONE
        if (isSuccess && product != null) {
            this.product = product
            setProductDetailsToFields()
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Picks the pants image by exact type string: "Jeans" uses black_jeans when the colour is
     * "Black" and jeans otherwise, and any unlisted type keeps the layout's default image.
     */
    private fun setPantImage(pantType: String?, pantColor: String?) {
        when (pantType) {
            "Torn Jeans", "Cargo" -> binder.prodDetailsPantImage.setImageResource(R.drawable.cargo_pants)
            "Trousers", "Formal Trousers" -> binder.prodDetailsPantImage.setImageResource(R.drawable.trouser)
            "Jeans" -> if (pantColor == "Black") binder.prodDetailsPantImage.setImageResource(R.drawable.black_jeans) else binder.prodDetailsPantImage.setImageResource(
                R.drawable.jeans
            )
        }
    }

    /**
     * Matches exact type strings only; a null or unlisted type leaves the shirt image unchanged.
     */
    private fun setShirtImage(shirtType: String?) {
        when (shirtType) {
            "T-Shirt" -> binder.prodDetailsShirtImage.setImageResource(R.drawable.tshirt)
            "Shirt" -> binder.prodDetailsShirtImage.setImageResource(R.drawable.shirt)
            "Sweatshirt" -> binder.prodDetailsShirtImage.setImageResource(R.drawable.sweatshirt)
            "Jacket" -> binder.prodDetailsShirtImage.setImageResource(R.drawable.jacket)
            "Hoodie" -> binder.prodDetailsShirtImage.setImageResource(R.drawable.hoodie)
        }
    }
}
