/*
 * Static helpers that open a link through a view intent, map Firestore product documents to Room
 * rows, and start Play's flexible in-app update flow. checkForUpdates creates the AppUpdateManager
 * and stores it in a shared lateinit field, so any other code reading that field must run after
 * this call. Both converters read the same four fields with identical casts and differ only in the
 * table type they return.
 */
package com.garrorex.outfits.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable

object Utils {

    const val UPDATE_REQUEST_CODE = 49
    /**
     * Reading this before checkForUpdates has run throws UninitializedPropertyAccessException.
     */
    lateinit var appUpdateManager: AppUpdateManager


    // Open a Link of Product
    fun openUrlOfProduct(link: String, context: Context) {
        val uri = link.toUri()
        // ACTION_VIEW lets the system pick a handler such as a browser, and startActivity throws
        // ActivityNotFoundException if no app can handle the link.
        ContextCompat.startActivity(context, Intent(Intent.ACTION_VIEW, uri), null)
    }

    // Convert Doc Snapshot to Room Model Class
    fun convertDocToProductTable(doc: QueryDocumentSnapshot) : ProductsTable {
        // Firestore returns whole numbers as Long, so pid and totalPrice are cast to Long and then
        // narrowed to Int. A missing field or a different stored type makes the cast throw, and
        // values beyond Int range wrap.
        return ProductsTable((doc["pid"] as Long).toInt(),
            doc["pdesc"] as String,
            doc["plink"] as String,
            (doc["totalPrice"] as Long).toInt())
    }

    /**
     * Same field mapping and casts as convertDocToProductTable, producing a SavedProductsTable
     * row.
     */
    fun convertDocToSavedProduct(doc: QueryDocumentSnapshot) : SavedProductsTable {
        return SavedProductsTable((doc["pid"] as Long).toInt(),
            doc["pdesc"] as String,
            doc["plink"] as String,
            (doc["totalPrice"] as Long).toInt())
    }

    // Check for the update in the Play Store
    fun checkForUpdates(
        context : Context,
        activity: Activity,
        listener: InstallStateUpdatedListener,
        callback : ActivityResultLauncher<IntentSenderRequest>
    ) {

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(context)

        // Requests the current update info from the Play Store.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // The update flow starts only when Play reports an update available and the flexible type
        // allowed, and its result comes back through the callback launcher.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {

                // setAllowAssetPackDeletion lets Play remove asset packs if storage is too low to
                // install the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    callback,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                        .setAllowAssetPackDeletion(true)
                        .build()
                )
            }
        }

        // Before starting an update, register a listener for updates.
        appUpdateManager.registerListener(listener)

    }

}
