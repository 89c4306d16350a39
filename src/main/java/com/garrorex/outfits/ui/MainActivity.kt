/*
 * Runs the signed-in home screen: a fixed row of categories, an image slider and a product list
 * filled page by page. onCreate builds the views and asks ProductsRepository for the slides and
 * the first page. The repository answers through imageSliderNotify and allProductsNotify, which
 * append products to prodList and keep lastDocument as the cursor that Load more hands back. Taps
 * open ProductDetailsActivity or CategoryProductsActivity by position. The lower part drives
 * in-app updates through Utils.appUpdateManager and offers a snackbar once an update is
 * downloaded, while onStart sends signed-out users to RegisterActivity.
 */
package com.garrorex.outfits.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.garrorex.outfits.R
import com.garrorex.outfits.auth.RegisterActivity
import com.garrorex.outfits.databinding.ActivityMainBinding
import com.garrorex.outfits.models.Category
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.repository.ProductsRepository
import com.garrorex.outfits.ui.profile.UserProfileActivity
import com.garrorex.outfits.utils.Utils

class MainActivity : AppCompatActivity(), ProductAdapter.OnProductClick,
    ProductsRepository.ProductsRepoInterface,
    CategoryAdapter.OnCategoryItemClick {

    // to initialize the activity relevant binder class
    private var _binder: ActivityMainBinding? = null
    /**
     * This getter throws NullPointerException once onDestroy has cleared _binder, which is why the
     * repository callbacks test _binder before touching views.
     */
    private val binding get() = _binder!!

    private lateinit var auth: FirebaseAuth
    private lateinit var firestore: FirebaseFirestore
    private lateinit var adapter: ProductAdapter
    private lateinit var productsRepository: ProductsRepository
    private val prodList = mutableListOf<Product>()
    /**
     * This is set in onCreate before the CategoryAdapter is built, and onCategoryItemClick indexes
     * it with that adapter's positions.
     */
    private lateinit var categoryList: List<Category>
    private var lastDocument: DocumentSnapshot? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binder = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        auth = Networks.firebaseAuth
        firestore = Networks.firebaseFireStore
        productsRepository = ProductsRepository(this)

        // Signing out leaves through registerActivityIntent, which also finishes this activity.
        binding.mainLogout.setOnClickListener {
            auth.signOut()
            registerActivityIntent()
        }

        binding.mainAccount.setOnClickListener {
            this.startActivity(Intent(this, UserProfileActivity::class.java))
        }

        binding.mainLoadmore.setOnClickListener {
            loadMore()
        }

        // listener and callback are declared further down, but they are property initializers, so
        // they already exist when onCreate runs. registerForActivityResult also has to be called
        // before the activity starts, and running it at construction meets that rule.
        Utils.checkForUpdates(this, this, listener, callback)

        categoryList = getCategories()
        val categoryAdapter = CategoryAdapter(categoryList, this)
        binding.mainCategoryRecyclerView.adapter = categoryAdapter

        adapter = ProductAdapter(prodList, this, this)
        binding.mainRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerView.adapter = adapter

        // The progress bar tracks only the product request and is hidden by allProductsNotify; the
        // slider answers separately through imageSliderNotify.
        binding.mainProgress.visibility = View.VISIBLE
        productsRepository.getImageSlider()
        productsRepository.getAllProducts()
    }

    private fun loadMore() {
        binding.mainProgress.visibility = View.VISIBLE
        // Hidden while the page loads, so a second tap cannot ask for the same page again.
        binding.mainLoadmore.visibility = View.GONE
        // allProductsNotify sets lastDocument after a non-empty page, and the button is only shown
        // after a page that came with a cursor.
        productsRepository.getNextSetOfProducts(lastDocument!!)
    }

    /**
     * A fixed list of five categories; each name is what onCategoryItemClick sends to
     * CategoryProductsActivity as its category tag.
     */
    private fun getCategories(): List<Category> {
        val list = mutableListOf<Category>()
        list.add(Category(R.drawable.shirt, "Shirt"))
        list.add(Category(R.drawable.tshirt, "T-Shirt"))
        list.add(Category(R.drawable.sweatshirt, "Sweatshirt"))
        list.add(Category(R.drawable.jacket, "Jacket"))
        list.add(Category(R.drawable.hoodie, "Hoodie"))

        return list
    }

    private fun registerActivityIntent() {
        val intent = Intent(this, RegisterActivity::class.java)
        startActivity(intent)
        // finish removes this activity from the back stack, so pressing back on the register
        // screen does not return to the product list.
        finish()
    }

    override fun onItemClickListner(position: Int) {
        val product = prodList[position]
        val intent = Intent(this, ProductDetailsActivity::class.java)
        intent.putExtra("product", product)
        this.startActivity(intent)
    }

    override fun onCategoryItemClick(position: Int) {
        val category = categoryList[position]
        val intent = Intent(this, CategoryProductsActivity::class.java)
        intent.putExtra("category", category.categoryName)
        startActivity(intent)
    }

    /**
     * An empty list counts as a failed load; otherwise the slides are set on the slider and scaled
     * with ScaleTypes.FIT.
     */
    override fun imageSliderNotify(imageList: ArrayList<SlideModel>) {
        // The request from onCreate can answer after onDestroy, when there is no view to fill.
        if (_binder == null) return
        if (imageList.isEmpty()) {
            Toast.makeText(this, "Some error occured while loading the images.", Toast.LENGTH_SHORT)
                .show()
        } else {
            val imageSlider = binding.mainImageSlider
            imageSlider.setImageList(imageList, ScaleTypes.FIT)
        }
    }

    /**
     * Unlike the category screen, an empty page here is reported as an error. Example: a page of 8
     * products with a cursor shows Load more, appends 8 rows and stores the cursor. A final page
     * with a null cursor hides the button but still appends its products.
     */
    override fun allProductsNotify(prodList: ArrayList<Product>, last: DocumentSnapshot?) {
        if (_binder == null) return
        binding.mainProgress.visibility = View.GONE
        if (last != null) {
            binding.mainLoadmore.visibility = View.VISIBLE
        } else {
            binding.mainLoadmore.visibility = View.GONE
        }
        if (prodList.isEmpty())
            Toast.makeText(this, "Some error occured while loading the product details.", Toast.LENGTH_SHORT)
                .show()
        else {
            for (product in prodList) {
                this.prodList.add(product)
            }
            this.lastDocument = last
            adapter.notifyDataSetChanged()
        }
    }


/* ---------------------------------------------------------------------------------
                APP UPDATES HANDLING
   ---------------------------------------------------------------------------------*/

    val callback: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        when (result.resultCode) {
        }
    }

    /**
     * Only results for Utils.UPDATE_REQUEST_CODE are handled here. Any result other than
     * RESULT_OK, a cancel included, shows the failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // for update
        if (requestCode == Utils.UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            Toast.makeText(this, "Update Failed, please try again later", Toast.LENGTH_SHORT).show()
        }
    }

    // for notifying user the update is downloaded and ready to be installed
    val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // notify user after update content is downloaded
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * The indefinite snackbar stays until the user acts on it or dismisses it. Its INSTALL action
     * asks Utils.appUpdateManager to complete the downloaded update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("INSTALL") {
            Utils.appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(getResources().getColor(R.color.blue))
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so an update that finished downloading while the
        // activity was stopped, with listener unregistered, still gets the snackbar.
        val appUpdateInfoTask = Utils.appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // when the update is ready to be installed, offer the user to complete it
                popupSnackbarForCompleteUpdate()
            }
        }
    }


/* ---------------------------------------------------------------------------------
                LIFECYCLE METHODS
   ---------------------------------------------------------------------------------*/

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a session that ended elsewhere sends the user to
        // RegisterActivity. By this point onCreate has already sent its repository requests.
        if (auth.currentUser == null) {
            registerActivityIntent()
        }
    }


        /* to prevent memory leak unregister the listener when onStop() is called */
    override fun onStop() {
        super.onStop()
        Utils.appUpdateManager.unregisterListener(listener)
    }


    /* assigning null value to the binding variable when the activity is destroyed */
    override fun onDestroy() {
        super.onDestroy()
        _binder = null
    }
}
