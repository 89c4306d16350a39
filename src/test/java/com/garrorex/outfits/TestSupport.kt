/*
 * Helpers shared by the Robolectric tests. startProcess resets the process-wide singletons for
 * sign-in, stored documents and Room, and registers Picasso's provider. The seeding helpers write
 * documents and then idle the main looper, so queued task callbacks run before the test goes on.
 * launch starts an activity, and follow launches the intent the previous activity started. The
 * assert helpers read intents and toasts from Robolectric shadows.
 */
package com.garrorex.outfits

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrorex.outfits.room.ProductsDatabase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What Android does for the app before its first screen, and a clean process for each test. */
fun startProcess() {
    // Gives Picasso its context, so Picasso.get() works before any screen loads an image.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    FirebaseAuth.getInstance().signOut()
    // The Firestore instance lives for the whole process, so its private documents map is emptied
    // by reflection; otherwise one test's documents would show in the next.
    val documents = FirebaseFirestore::class.java.getDeclaredField("documents").apply { isAccessible = true }
    (documents.get(FirebaseFirestore.getInstance()) as MutableMap<*, *>).clear()
    // Closes and nulls the static INSTANCE field, whatever an earlier test left there.
    val database = ProductsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (database.get(null) as ProductsDatabase?)?.close()
    database.set(null, null)
}

/**
 * Runs every task already queued on the paused main looper, such as Task listeners.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until a condition holds, for work that Room does on its own threads. */
fun waitUntil(condition: () -> Boolean) {
    // At most 500 rounds with a 10 ms sleep each, so a condition that never holds fails after
    // roughly five seconds plus idle time.
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

fun signIn(email: String = "user@example.com"): String {
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret")
    idle()
    return FirebaseAuth.getInstance().currentUser!!.uid
}

val firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

fun productsCollection() = firestore.collection("OutFits").document("Products").collection("Men")

fun seedProduct(
    pId: Int, shirtType: String = "Shirt", pLikes: Int = 3,
    pantType: String = "Jeans", pantColor: String = "Blue", shirtLink: String = "https://shop.example/shirt$pId"
) {
    // The document id is "p" plus pId, so seeding the same pId again replaces the earlier product;
    // totalPrice is 1000 + pId, for example 1005 for pId 5.
    productsCollection().document("p$pId").set(
        mapOf(
            "pId" to pId, "pDesc" to "Outfit $pId", "pLikes" to pLikes, "totalPrice" to 1000 + pId,
            "pLink" to "https://img.example/$pId.png",
            "shirtLink" to shirtLink, "shirtPrice" to "500", "shirtColor" to "White", "shirtType" to shirtType,
            "pantLink" to "https://shop.example/pant$pId", "pantPrice" to "400", "pantColor" to pantColor,
            "pantType" to pantType,
            "shoeLink" to "https://shop.example/shoe$pId", "shoePrice" to "300", "shoeColor" to "Brown"
        )
    )
    idle()
}

fun seedSlider(links: List<String> = listOf("https://img.example/slide1.png", "https://img.example/slide2.png")) {
    firestore.collection("OutFits").document("SliderProducts").set(mapOf("prodLinks" to links))
    idle()
}

fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
    // setup() takes the activity through create, start, resume and visible; idle then runs the
    // work those callbacks posted.
    val activity = Robolectric.buildActivity(type, intent).setup().get()
    idle()
    return activity
}

/** The screen that an activity asked Android to start next, launched as Android would. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    // nextStartedActivity removes the intent it returns, so each started intent can be checked
    // only once; when nothing was started it is null and the next line throws.
    val next = shadowOf(from).nextStartedActivity
    assertEquals(type.name, next.component!!.className)
    return launch(type, next)
}

fun assertStarted(from: Activity, type: Class<out Activity>) {
    assertEquals(type.name, shadowOf(from).nextStartedActivity.component!!.className)
}

fun assertOpensLink(from: Activity, link: String) {
    val next = shadowOf(from).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, next.action)
    assertEquals(link, next.dataString)
}

fun assertToast(text: String) {
    assertTrue("toast \"$text\" shown", ShadowToast.showedToast(text))
}

/** Lays a list out on a phone-sized screen and returns its row at a position. */
fun RecyclerView.row(position: Int): View {
    // An exact 1080 by 20000 pixel area makes rows of ordinary height all laid out and bound; a
    // position outside it gives null and fails on !!.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Collects the text of every TextView depth-first. A TextView subclass such as Button counts as
 * text, and its own children are not searched.
 */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
