/*
 * Reads slider image links and pages of products from Firestore and hands each result to the
 * listener given in the constructor, since every query completes asynchronously and nothing is
 * returned. Products come 20 at a time in descending pId order. getAllProducts loads the first
 * page, and the last snapshot it reports must be passed to getNextSetOfProducts to get the page
 * after it.
 */
package com.garrorex.outfits.repository

import com.denzcoskun.imageslider.models.SlideModel
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.garrorex.outfits.models.Product
import com.garrorex.outfits.network.Networks

class ProductsRepository(val listner: ProductsRepoInterface) {

    fun getImageSlider() {
        val slider = Networks.firebaseFireStore.collection("OutFits")
            .document("SliderProducts").get()

        slider.addOnSuccessListener {
            val imageSlideList = ArrayList<SlideModel>()
            val prodLinksList = it["prodLinks"] as ArrayList<String>
            // Each link in the prodLinks field becomes one SlideModel, in stored order.
            for (n in prodLinksList) {
                imageSlideList.add(SlideModel(n))
            }
            listner.imageSliderNotify(imageSlideList)
        }.addOnFailureListener {
            listner.imageSliderNotify(ArrayList())
        }
    }

    fun getAllProducts() {
        val products = Networks.firebaseFireStore.collection("OutFits")
            .document("Products")
            .collection("Men")
            .orderBy("pId", Query.Direction.DESCENDING)
            .limit(20)
            .get()
        products.addOnSuccessListener {
            val prodList = ArrayList<Product>()
            for (doc in it.documents) {
                val product = doc.toObject(Product::class.java)!!
                prodList.add(product)
            }
            // The last document is the cursor for the next page. With no documents it is null,
            // which the listener sees when nothing more is left to load.
            val lastVisible =
                if (it.size() > 0) it.documents[it.size() - 1] else null
            listner.allProductsNotify(prodList, lastVisible)
        }.addOnFailureListener {
            listner.allProductsNotify(ArrayList(), null)
        }
    }

    fun getNextSetOfProducts(documentSnapshot: DocumentSnapshot) {
        val nextSetOfProds = Networks.firebaseFireStore.collection("OutFits")
            .document("Products")
            .collection("Men"). orderBy("pId", Query.Direction.DESCENDING).startAfter(documentSnapshot).limit(20)
            .get()
        nextSetOfProds.addOnSuccessListener {
            val nextProdList = ArrayList<Product>()
            for (doc in it.documents) {
                val product = doc.toObject(Product::class.java)!!
                nextProdList.add(product)
            }
            val lastVisible =
                if (it.size()>0) it.documents[it.size()-1] else null

            listner.allProductsNotify(nextProdList, lastVisible)
        }.addOnFailureListener {
            // A failure reports an empty list and a null cursor, the same as a query that found
            // nothing.
            listner.allProductsNotify(ArrayList(), null)
        }
    }


    interface ProductsRepoInterface {
        fun allProductsNotify(prodList: ArrayList<Product>, last: DocumentSnapshot?)
        fun imageSliderNotify(imageList: ArrayList<SlideModel>)
    }

}
