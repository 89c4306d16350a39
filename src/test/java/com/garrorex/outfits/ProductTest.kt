/*
 * Drives ProductDetailsActivity and the liked and saved lists with seeded Firestore products, and
 * checks where each action lands. That covers the screen's text and images, the Room tables, the
 * user's LikedProducts and SavedProducts documents, and the product's pLikes count. setUp starts
 * the process and signs in, keeping the uid for building document paths. Screens are opened three
 * ways: from a feed row, from a Product extra, or by a pId string. The by-id route is stepped
 * through its controller so taps can happen before the outfit has loaded. The field helper reads
 * one Firestore field by settling the looper before returning.
 */
package com.garrorex.outfits

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.room.ProductsDatabase
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.ui.MainActivity
import com.garrorex.outfits.ui.ProductDetailsActivity
import com.garrorex.outfits.ui.profile.LikedSavedProductsActivity
import com.garrorex.outfits.ui.profile.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductTest {
    /**
     * The signed-in user's uid, set in setUp and used to build Users paths.
     */
    private lateinit var uid: String

    @Before
    fun setUp() {
        startProcess()
        uid = signIn()
    }

    private fun ProductDetailsActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ProductDetailsActivity.toggle(id: Int) = findViewById<ToggleButton>(id)

    /** The drawable resource an image shows, 0 for none. */
    private fun ImageView.drawableId() = drawable?.let { shadowOf(it).createdFromResId } ?: 0

    /**
     * Walks the path's alternating collection and document names and reads that document once. It
     * returns the named field, or "missing" when the document does not exist.
     */
    private fun field(path: List<String>, name: String): Any? {
        // Starting at "missing" also covers a read that never reports back.
        var value: Any? = "missing"
        var doc = firestore.collection(path[0]).document(path[1])
        // Entries after the first two come in collection and document pairs, so a four-entry path
        // names one subcollection document.
        for (i in 2 until path.size step 2) doc = doc.collection(path[i]).document(path[i + 1])
        doc.get().addOnSuccessListener { value = if (it.exists()) it.get(name) else "missing" }
        idle()
        return value
    }

    /**
     * Seeds the slider, opens the feed and taps its first row, so callers get the product with the
     * highest pId.
     */
    private fun openFromFeed(): ProductDetailsActivity {
        seedSlider()
        val main = launch(MainActivity::class.java)
        main.findViewById<RecyclerView>(R.id.main_recyclerView).row(0).performClick()
        return follow(main, ProductDetailsActivity::class.java)
    }

    private fun details(product: Product) = launch(ProductDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("product", product))

    /** A feed row opens the outfit with its details, images and restored like state. */
    @Test
    fun feedRowOpensOutfit() {
        // Seeds pId 5 with a matching LikedProducts entry, so the like toggle must start checked.
        seedProduct(5, shirtType = "T-Shirt", pantType = "Jeans", pantColor = "Black")
        firestore.collection("Users").document(uid).collection("LikedProducts").document("p5")
            .set(mapOf("pid" to 5))
        val details = openFromFeed()
        assertEquals("Outfit 5", details.text(R.id.prod_details_desc))
        assertEquals("1005 Rupees", details.text(R.id.prod_details_est_price))
        assertEquals("3", details.text(R.id.prod_details_like_count))
        assertEquals("White T-Shirt", details.text(R.id.prod_details_shirt_desc))
        assertEquals("400 Rupees", details.text(R.id.prod_details_pant_price))
        assertEquals("Brown Shoes", details.text(R.id.prod_details_shoe_desc))
        // A T-Shirt maps to the tshirt image, and black Jeans to black_jeans.
        assertEquals(R.drawable.tshirt, details.findViewById<ImageView>(R.id.prod_details_shirt_image).drawableId())
        assertEquals(R.drawable.black_jeans, details.findViewById<ImageView>(R.id.prod_details_pant_image).drawableId())
        assertEquals(R.drawable.sneakers, details.findViewById<ImageView>(R.id.prod_details_shoe_image).drawableId())
        assertTrue(details.toggle(R.id.like_btn).isChecked)
        assertFalse(details.toggle(R.id.prod_save).isChecked)
    }

    /** The shirt image follows the shirt type, the pant image the pant type and, for jeans, the colour. */
    @Test
    fun imagesFollowShirtAndPantType() {
        // Each case pairs a product with its expected shirt and pant drawables, where 0 means no
        // image. Blue Jeans use the plain jeans image, Torn Jeans share cargo_pants with Cargo,
        // and Kurta and Shorts have no image.
        val cases = listOf(
            Triple(Product(pId = 1, shirtType = "Hoodie", pantType = "Jeans", pantColor = "Blue"), R.drawable.hoodie, R.drawable.jeans),
            Triple(Product(pId = 2, shirtType = "Jacket", pantType = "Cargo"), R.drawable.jacket, R.drawable.cargo_pants),
            Triple(Product(pId = 3, shirtType = "Sweatshirt", pantType = "Torn Jeans"), R.drawable.sweatshirt, R.drawable.cargo_pants),
            Triple(Product(pId = 4, shirtType = "Shirt", pantType = "Formal Trousers"), R.drawable.shirt, R.drawable.trouser),
            Triple(Product(pId = 5, shirtType = "Kurta", pantType = "Shorts"), 0, 0)
        )
        // Opens a fresh screen for each case from its Product extra.
        for ((product, shirt, pant) in cases) {
            val details = details(product)
            assertEquals(shirt, details.findViewById<ImageView>(R.id.prod_details_shirt_image).drawableId())
            assertEquals(pant, details.findViewById<ImageView>(R.id.prod_details_pant_image).drawableId())
        }
    }

    /**
     * Opens the liked list when given true and the saved list when given false; each shows the
     * matching Room table.
     */
    private fun likedList(liked: Boolean): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), LikedSavedProductsActivity::class.java)
            .putExtra("isLiked", liked)
        return launch(LikedSavedProductsActivity::class.java, intent).findViewById(R.id.liked_saved_recyclerview)
    }

    /**
     * Reads 0 before an adapter is set, so it can be polled before the list has loaded.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** A like reaches Room, the user's LikedProducts and the product's count; unliking undoes it. */
    @Test
    fun likeAndUnlike() {
        seedProduct(5)
        val details = openFromFeed()
        // The list is opened before liking, so the Room change has to arrive in a screen that is
        // already showing.
        val liked = likedList(true)
        details.toggle(R.id.like_btn).performClick()
        // Room writes run off the main thread, so this polls until the row shows.
        waitUntil { liked.count() == 1 }
        assertEquals("Outfit 5", liked.row(0).texts().first())
        assertEquals(5L, field(listOf("Users", uid, "LikedProducts", "p5"), "pid"))
        // pLikes goes from the seeded 3 to 4, and the screen's count follows.
        assertEquals(4L, field(listOf("OutFits", "Products", "Men", "p5"), "pLikes"))
        assertEquals("4", details.text(R.id.prod_details_like_count))

        details.toggle(R.id.like_btn).performClick()
        waitUntil { liked.count() == 0 }
        assertEquals("missing", field(listOf("Users", uid, "LikedProducts", "p5"), "pid"))
        assertEquals(3L, field(listOf("OutFits", "Products", "Men", "p5"), "pLikes"))
        assertEquals("3", details.text(R.id.prod_details_like_count))

        // Another user likes it while this screen holds the old count; both likes count.
        productsCollection().document("p5").update("pLikes", 4)
        // The stored 4 must become 5 even though the screen still holds 3, so a like adds to the
        // stored value instead of writing the held count plus one.
        details.toggle(R.id.like_btn).performClick()
        idle()
        assertEquals(5L, field(listOf("OutFits", "Products", "Men", "p5"), "pLikes"))
        // Unliking likewise subtracts from the stored 5, giving 4.
        details.toggle(R.id.like_btn).performClick()
        idle()
        assertEquals(4L, field(listOf("OutFits", "Products", "Men", "p5"), "pLikes"))
    }

    /** A save reaches Room and the user's SavedProducts; unsaving removes it. */
    @Test
    fun saveAndUnsave() {
        seedProduct(6)
        val details = openFromFeed()
        val saved = likedList(false)
        details.toggle(R.id.prod_save).performClick()
        // Waits for the background Room insert to reach the saved list.
        waitUntil { saved.count() == 1 }
        assertEquals("Outfit 6", saved.row(0).texts().first())
        assertEquals("Outfit 6", field(listOf("Users", uid, "SavedProducts", "p6"), "pdesc"))

        details.toggle(R.id.prod_save).performClick()
        waitUntil { saved.count() == 0 }
        assertEquals("missing", field(listOf("Users", uid, "SavedProducts", "p6"), "pdesc"))
        // Saving and unsaving leave the like count at 3.
        assertEquals("3", details.text(R.id.prod_details_like_count))
    }

    /** The buy buttons open the shop links, and ask to wait until the product has loaded. */
    @Test
    fun buyButtonsOpenLinks() {
        // Two shirt links joined by a comma; the first goes to the buy button and the second to a
        // second item.
        seedProduct(7, shirtLink = "https://shop.example/a,https://shop.example/b")
        // Created but not started, so the outfit has not loaded yet when the buy button is
        // pressed.
        val controller = Robolectric.buildActivity(ProductDetailsActivity::class.java, byId("p7")).create()
        val details = controller.get()
        details.findViewById<View>(R.id.prod_details_shirt_buy_button).performClick()
        assertToast("Please wait while we load the product url")
        assertEquals(null, shadowOf(details).nextStartedActivity)

        controller.start().resume().visible()
        idle()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.prod_details_shirt_secondItem).visibility)
        details.findViewById<View>(R.id.prod_details_shirt_buy_button).performClick()
        // The buy button opens the first link, and the second item opens the second.
        assertOpensLink(details, "https://shop.example/a")
        details.findViewById<View>(R.id.prod_details_shirt_secondItem).performClick()
        assertOpensLink(details, "https://shop.example/b")
        details.findViewById<View>(R.id.prod_details_pant_buy_button).performClick()
        assertOpensLink(details, "https://shop.example/pant7")
        details.findViewById<View>(R.id.prod_details_shoe_buy_button).performClick()
        assertOpensLink(details, "https://shop.example/shoe7")
    }

    /**
     * Builds the intent for the by-id route, which passes a document id such as p7 instead of a
     * Product.
     */
    private fun byId(pId: String) =
        Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity::class.java).putExtra("pId", pId)

    /** Opened by id, like and save do nothing until the outfit has loaded; an id with no outfit shows an error. */
    @Test
    fun outfitByIdBeforeLoadOrMissing() {
        seedProduct(7)
        val controller = Robolectric.buildActivity(ProductDetailsActivity::class.java, byId("p7")).create()
        val details = controller.get()
        // Taps made before the outfit loads must be ignored. After loading, both toggles are off,
        // pLikes is still 3 and there is no LikedProducts entry.
        details.toggle(R.id.like_btn).performClick()
        details.toggle(R.id.prod_save).performClick()
        controller.start().resume().visible()
        idle()
        assertEquals("Outfit 7", details.text(R.id.prod_details_desc))
        assertFalse(details.toggle(R.id.like_btn).isChecked)
        assertFalse(details.toggle(R.id.prod_save).isChecked)
        assertEquals(3L, field(listOf("OutFits", "Products", "Men", "p7"), "pLikes"))
        assertEquals("missing", field(listOf("Users", uid, "LikedProducts", "p7"), "pid"))

        // p8 was never seeded, so the lookup fails with a toast and the spinner is hidden.
        val missing = launch(ProductDetailsActivity::class.java, byId("p8"))
        assertToast("Something went wrong")
        assertEquals(View.GONE, missing.findViewById<View>(R.id.prod_details_progress).visibility)
    }

    /** The profile's liked and saved buttons list the Room tables; a row opens its outfit by id. */
    @Test
    fun likedAndSavedListsOpenOutfits() {
        seedProduct(9)
        // Writes one liked row straight into Room on a separate thread, since Room refuses
        // main-thread writes by default. The join makes sure the row exists before the profile
        // opens.
        val dao = ProductsDatabase.getDatabase(RuntimeEnvironment.getApplication()).productsDao
        Thread { dao.saveLikedProduct(ProductsTable(9, "Outfit 9", "https://img.example/9.png", 1009)) }
            .apply { start(); join() }
        val profile = launch(UserProfileActivity::class.java)

        // The saved list comes first; its table is empty, so it must show no rows.
        profile.findViewById<View>(R.id.user_profile_savedProds).performClick()
        val saved = follow(profile, LikedSavedProductsActivity::class.java)
        assertEquals("Saved products", saved.findViewById<TextView>(R.id.activity_header_tag).text)
        // Waits for the adapter rather than for a count, because an empty list already reads 0
        // before it loads.
        waitUntil { saved.findViewById<RecyclerView>(R.id.liked_saved_recyclerview).adapter != null }
        assertEquals(0, saved.findViewById<RecyclerView>(R.id.liked_saved_recyclerview).count())

        profile.findViewById<View>(R.id.user_profile_likedProds).performClick()
        val liked = follow(profile, LikedSavedProductsActivity::class.java)
        assertEquals("Liked products", liked.findViewById<TextView>(R.id.activity_header_tag).text)
        val list = liked.findViewById<RecyclerView>(R.id.liked_saved_recyclerview)
        waitUntil { list.count() == 1 }
        // A liked row opens its outfit by id, which must load the outfit and hide the progress
        // spinner.
        list.row(0).performClick()
        val details = follow(liked, ProductDetailsActivity::class.java)
        assertEquals("Outfit 9", details.text(R.id.prod_details_desc))
        assertEquals(View.GONE, details.findViewById<View>(R.id.prod_details_progress).visibility)
    }
}
