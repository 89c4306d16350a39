/*
 * Fetches a user's liked and saved products from the Users/{uid} subcollections in sequence and
 * hands both lists to one listener. collectLikedSavedData reads LikedProducts, then chains to the
 * saved-products read whether that first read succeeds or fails. The second read calls
 * onFetchFinished in both of its outcomes. setFetchListner must be called before
 * collectLikedSavedData. The lists are fields that successful reads append to, so repeated calls
 * on one instance add to the earlier results.
 */
package com.garrorex.outfits.repository

import android.util.Log
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.garrorex.outfits.utils.Constants
import com.garrorex.outfits.utils.Utils

class LikedSavedRepository {

    val collRef = Networks.firebaseFireStore.collection("Users")
    val likedProdList = ArrayList<ProductsTable>()
    val savedProdList = ArrayList<SavedProductsTable>()

    var listner: FetchLikedSavedProducts? = null

    fun setFetchListner(listner: FetchLikedSavedProducts){
        this.listner = listner
    }

    /**
     * query database to collect user liked & saved products data
     * we have set listner to notify about fetch result to the caller
     */
    fun collectLikedSavedData(uid: String){
        val task = collRef.document(uid).collection("LikedProducts").get()

        task.addOnSuccessListener {
            it.forEach { doc ->
                val prodTable = Utils.convertDocToProductTable(doc)

                likedProdList.add(prodTable)
            }

            collectSavedProductsData(uid)
            Log.d(Constants.TAG, "collectLikedSavedData: Liked data fetched successfully" )
        }.addOnFailureListener {
            // A failed liked read clears the list, so the listener receives an empty liked list
            // instead of earlier entries.
            likedProdList.clear()
            //call collect saved products
            collectSavedProductsData(uid)
            Log.d(Constants.TAG, "collectLikedSavedData: Liked data fetch - failed" )
        }
    }

    private fun collectSavedProductsData(uid: String){

        val task = collRef.document(uid).collection("SavedProducts").get()

        task.addOnSuccessListener {
            it.forEach { doc ->
                val savedProd = Utils.convertDocToSavedProduct(doc)

                savedProdList.add(savedProd)
            }
            Log.d(Constants.TAG, "collectLikedSavedData: Saved data fetched successfully" )
            // This is the single completion point for both reads; listner!! throws if no listener
            // was set.
            listner!!.onFetchFinished(likedProdList, savedProdList)
        }.addOnFailureListener {
            savedProdList.clear()
            listner!!.onFetchFinished(likedProdList, savedProdList)
            Log.d(Constants.TAG, "collectLikedSavedData: Saved data fetch - failed" )
        }


    }

    interface FetchLikedSavedProducts{
        fun onFetchFinished(liked: List<ProductsTable>, saved: List<SavedProductsTable>)
    }

}
