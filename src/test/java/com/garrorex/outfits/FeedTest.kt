/*
 * Checks the signed-in home feed and category screens under Robolectric, using seeded Firestore
 * products. It covers the image slider, the five categories, paging of the product list, the
 * empty-feed messages, category paging and tap-through, the in-app update prompt, and
 * ProductFireStoreAdapter on its own. setUp starts the process and signs in before every test,
 * because a signed-out feed hands on to RegisterActivity. Two extension helpers turn a
 * RecyclerView's rows into their first texts, so page contents are compared as ordered lists of
 * descriptions.
 */
package com.garrorex.outfits

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.ui.CategoryProductsActivity
import com.garrorex.outfits.ui.MainActivity
import com.garrorex.outfits.ui.ProductDetailsActivity
import com.garrorex.outfits.ui.ProductFireStoreAdapter
import com.garrorex.outfits.utils.Utils
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @Before
    fun setUp() {
        startProcess()
        signIn()
    }

    private fun MainActivity.products() = findViewById<RecyclerView>(R.id.main_recyclerView)

    /**
     * Reads every adapter position through row(it) and keeps each row's first text, which for
     * product rows is the description.
     */
    private fun RecyclerView.descriptions(): List<String> =
        (0 until adapter!!.itemCount).map { row(it).texts().first() }

    /** The slider, five categories, and products by pId descending, 20 a page. */
    @Test
    fun feedShowsSliderCategoriesAndPages() {
        seedSlider()
        (1..25).forEach { seedProduct(it) }
        val main = launch(MainActivity::class.java)
        assertFalse(ShadowToast.showedToast("Some error occured while loading the images."))
        val slider = main.findViewById<android.view.ViewGroup>(R.id.main_image_slider)
        assertEquals(android.widget.ImageView.ScaleType.FIT_XY, (slider.getChildAt(0) as android.widget.ImageView).scaleType)
        assertEquals(5, main.findViewById<RecyclerView>(R.id.main_category_recyclerView).adapter!!.itemCount)
        // Newest first: pIds 25 down to 6 fill the first page.
        assertEquals((25 downTo 6).map { "Outfit $it" }, main.products().descriptions())
        val loadMore = main.findViewById<Button>(R.id.main_loadmore)
        assertEquals(View.VISIBLE, loadMore.visibility)
        loadMore.performClick()
        idle()
        // Load more appends the remaining 5, pIds 5 down to 1, giving all 25 in order.
        assertEquals((25 downTo 1).map { "Outfit $it" }, main.products().descriptions())
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_progress).visibility)

        // A page past the end adds nothing and keeps the cursor.
        loadMore.performClick()
        idle()
        assertEquals(25, main.products().adapter!!.itemCount)
        // Paging past the end reports the same toast as an empty feed.
        assertToast("Some error occured while loading the product details.")
    }

    /** An empty feed and an empty slider are reported, with no Load more. */
    @Test
    fun emptyFeedIsReported() {
        // Seeds an empty slider list and no products at all.
        seedSlider(emptyList())
        val main = launch(MainActivity::class.java)
        assertToast("Some error occured while loading the images.")
        assertToast("Some error occured while loading the product details.")
        // With no products there is no page to extend, so Load more stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.main_loadmore).visibility)
    }

    /** A category shows its own products, 10 then 5 a page, then says there are no more. */
    @Test
    fun categoryPagesItsProducts() {
        seedSlider()
        (1..17).forEach { seedProduct(it, shirtType = if (it % 10 == 0) "Jacket" else "Hoodie") }
        val main = launch(MainActivity::class.java)
        // Category row 4 is Hoodie, as the header check below confirms.
        main.findViewById<RecyclerView>(R.id.main_category_recyclerView).row(4).performClick()
        val category = follow(main, CategoryProductsActivity::class.java)
        assertEquals("Hoodie", category.findViewById<android.widget.TextView>(R.id.category_header_tag).text)
        val list = category.findViewById<RecyclerView>(R.id.category_prod_recyclerview)
        // The first category page holds 10 Hoodies.
        assertEquals(10, list.adapter!!.itemCount)
        val loadMore = category.findViewById<Button>(R.id.category_prod_loadmore)
        loadMore.performClick()
        idle()
        // The second page adds 5, for 15.
        assertEquals(15, list.adapter!!.itemCount)
        loadMore.performClick()
        idle()
        // The third page holds only the last Hoodie, for 16 in all, and the Jacket with pId 10
        // never appears.
        assertEquals(16, list.adapter!!.itemCount)
        assertFalse((0 until 16).any { list.row(it).texts().first() == "Outfit 10" })
        // A page past the end shows the no-more toast and leaves the count at 16.
        loadMore.performClick()
        idle()
        assertToast("We are sorry, no more products available")
        assertEquals(16, list.adapter!!.itemCount)

        // Tapping a row passes its product as a Parcelable extra to ProductDetailsActivity.
        list.row(0).performClick()
        val product = shadowOf(category).nextStartedActivity
        assertEquals(ProductDetailsActivity::class.java.name, product.component!!.className)
        assertEquals("Hoodie", product.getParcelableExtra<Product>("product")!!.shirtType)
    }

    /** With no store no update is offered; a downloaded update offers INSTALL. */
    @Test
    fun downloadedUpdateOffersInstall() {
        seedSlider()
        val main = launch(MainActivity::class.java)
        // Under the test there is no store, so the update-info request fails and no INSTALL prompt
        // may appear.
        val update = Utils.appUpdateManager.appUpdateInfo
        idle()
        assertFalse(update.isSuccessful)
        assertFalse("INSTALL" in main.window.decorView.texts())
        // Feeds the activity's install listener a DOWNLOADED state directly; the screen must then
        // show the downloaded message with an INSTALL action.
        main.listener.onStateUpdate(object : InstallState() {
            override fun installErrorCode() = 0
            override fun installStatus() = InstallStatus.DOWNLOADED
            override fun bytesDownloaded() = 10L
            override fun totalBytesToDownload() = 10L
            override fun packageName() = main.packageName
        })
        idle()
        val texts = main.window.decorView.texts()
        assertTrue(texts.toString(), "An update has just been downloaded." in texts)
        // Compared without regard to case, so the check holds however the action's text is
        // capitalised.
        assertTrue(texts.toString(), texts.any { it.equals("INSTALL", ignoreCase = true) })
    }

    /** The adapter lists a query's products and hands a tapped one on. */
    @Test
    fun firestoreAdapterListsQueryAndReportsTap() {
        (1..3).forEach { seedProduct(it, shirtType = if (it == 2) "Jacket" else "Shirt") }
        // Collects every product that the adapter reports as tapped.
        val tapped = mutableListOf<Product>()
        // Only pIds 1 and 3 are Shirts, so the adapter should list exactly two rows.
        val options = FirestoreRecyclerOptions.Builder<Product>()
            .setQuery(productsCollection().whereEqualTo("shirtType", "Shirt"), Product::class.java).build()
        val adapter = ProductFireStoreAdapter(options, object : ProductFireStoreAdapter.OnProductClick {
            override fun onItemClickListner(product: Product) {
                tapped.add(product)
            }
        })
        // Lets the seeded writes and the query settle before the list is attached.
        idle()
        val activity = launch(android.app.Activity::class.java)
        // The list sits in a real activity's content view so that its rows get laid out.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(list) })
        list.adapter = adapter
        val first = list.row(0)
        // The first row shows pId 1's description, estimated price and like count as text.
        assertEquals(listOf("Outfit 1", "1001", "3"), listOf(R.id.prod_desc, R.id.prod_est_price, R.id.like_count)
            .map { first.findViewById<android.widget.TextView>(it).text.toString() })
        assertEquals(2, adapter.itemCount)
        // Row 1 is pId 3, the second Shirt, and its tap must reach the listener exactly once.
        list.row(1).performClick()
        assertEquals(3, tapped.single().pId)
    }
}
