/*
 * Loads pages of products from the OutFits/Products/Men Firestore collection, filtered by
 * shirtType. getProductsByCategory fetches a first page of up to 10. getNextSetOfProducts takes
 * the last snapshot from a previous page and fetches up to 5 after it. Both report to the listener
 * with the products and a new last snapshot, which the caller passes into the next call.
 */
package com.garrorex.outfits.repository

import com.google.firebase.firestore.DocumentSnapshot
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.network.Networks

class CategoryProductsRepository(val listner: CategoryProductsRepo) {

    fun getProductsByCategory(category: String){

        val task =
            Networks.firebaseFireStore.collection("OutFits")
                .document("Products")
                .collection("Men").whereEqualTo("shirtType", category)
                .limit(10)
                .get()

        task.addOnSuccessListener { snapshot ->
            val dataList = arrayListOf<Product>()

            for (document in snapshot.documents) {
                val prod = document.toObject(Product::class.java)!!
                dataList.add(prod)
            }

            // The last document becomes the paging cursor. A page of 0 documents gives null, which
            // tells the caller there is nothing to continue from.
            val last = if(snapshot.size() > 0) snapshot.documents[snapshot.size() - 1] else null

            listner.notifyProductsLoaded(true, dataList, last)
        }.addOnFailureListener {
            // Failure still notifies the listener, with false, an empty list and no cursor.
            listner.notifyProductsLoaded(false, arrayListOf(), null)
        }

    }

    fun getNextSetOfProducts(category: String, documentSnapshot: DocumentSnapshot){

        val task =
            Networks.firebaseFireStore.collection("OutFits")
                .document("Products")
                .collection("Men").whereEqualTo("shirtType", category)
                .startAfter(documentSnapshot)
                .limit(5)
                .get()


        task.addOnSuccessListener { snapshot ->
            val dataList = arrayListOf<Product>()

            for (document in snapshot.documents) {
                val prod = document.toObject(Product::class.java)!!
                dataList.add(prod)
            }

            val last = if(snapshot.size() > 0) snapshot.documents[snapshot.size() - 1] else null

            listner.notifyProductsLoaded(true, dataList, last)
        }.addOnFailureListener {
            listner.notifyProductsLoaded(false, arrayListOf(), null)
        }

    }

    interface CategoryProductsRepo{
        fun notifyProductsLoaded(isSuccess: Boolean, prodList: ArrayList<Product>, last: DocumentSnapshot?)
    }
}
