package com.garrorex.outfits.repository

import com.garrorex.outfits.models.Product
import com.garrorex.outfits.network.Networks
import com.garrorex.outfits.room.ProductsTable
import com.garrorex.outfits.room.SavedProductsTable
import com.google.firebase.firestore.FieldValue

class ProductStatusRepository(val listner: ProductLikedSavedStatusChange) {

    fun productLikedStatusChanged(
        isLiked: Boolean,
        uId: String,
        pId: String,
        pLikes: Int,
        likedProd: ProductsTable
    ) {
        // A like is stored in two places: a document under the user's LikedProducts keyed by pId,
        // and the pLikes count on the product document.
        val userLikeProdDocRef = Networks.firebaseFireStore.collection("Users")
            .document(uId).collection("LikedProducts")
            .document(pId)
        val prodLikesDocRef = Networks.firebaseFireStore.collection("OutFits")
            .document("Products")
            .collection("Men")
            .document(pId)
        if (isLiked) {
            // like the product - update like and add product
            userLikeProdDocRef.set(likedProd).addOnSuccessListener {
                // The count is written only after the user's like document is stored, so a failed
                // set leaves pLikes unchanged. Firestore adds one to the stored count, so likes from
                // other users or a stale pLikes are not lost.
                prodLikesDocRef.update("pLikes", FieldValue.increment(1)).addOnSuccessListener {
                    listner.prodLikedStatusNotify(true)
                }.addOnFailureListener {
                    listner.prodLikedStatusNotify(false)
                }
            }.addOnFailureListener {
                listner.prodLikedStatusNotify(false)
            }
        } else {
            // dislike the product - update like and remove product
            userLikeProdDocRef.delete().addOnSuccessListener {
                // A failure here leaves the like document removed while pLikes keeps its old
                // value, and the listener gets false.
                prodLikesDocRef.update("pLikes", FieldValue.increment(-1)).addOnSuccessListener {
                    listner.prodLikedStatusNotify(true)
                }.addOnFailureListener {
                    listner.prodLikedStatusNotify(false)
                }
            }.addOnFailureListener {
                listner.prodLikedStatusNotify(false)
            }
        }
    }

    fun productSavedStatusChanged(
        isSaved: Boolean,
        uId: String,
        pId: String,
        savedProd: SavedProductsTable
    ) {
        val userSaveProdRef = Networks.firebaseFireStore.collection("Users")
            .document(uId).collection("SavedProducts")
            .document(pId)

        if (isSaved) {
// add prod to saved list
            userSaveProdRef.set(savedProd).addOnSuccessListener {
                listner.prodSavedStatusNotify(true)
            }.addOnFailureListener {
                listner.prodSavedStatusNotify(false)
            }
        } else {
// remove prod from saved list
            userSaveProdRef.delete().addOnSuccessListener {
                listner.prodSavedStatusNotify(true)
            }.addOnFailureListener {
                listner.prodSavedStatusNotify(false)
            }
        }
    }

    /**
     * On failure both flags are false, so isLiked only has meaning when isSuccess is true.
     */
    fun isProductAlreadyLiked(uId: String, pId: String) {
        Networks.firebaseFireStore.collection("Users")
            .document(uId).collection("LikedProducts")
            .document(pId).get().addOnSuccessListener {
                if (it.exists()) {
                    // product already liked
                    listner.isProductAlreadyLiked(true, true)
                } else {
                    // product is not liked
                    listner.isProductAlreadyLiked(true, false)

                }
            }.addOnFailureListener {
                // failed checking liked status
                listner.isProductAlreadyLiked(false, false)
            }
    }

    fun isProductAlreadySaved(uId: String, pId: String) {
        Networks.firebaseFireStore.collection("Users")
            .document(uId).collection("SavedProducts")
            .document(pId).get().addOnSuccessListener {
                if (it.exists()) {
                    // product already saved
                    listner.isProductAlreadySaved(true, true)
                } else {
                    // product is not saved
                    listner.isProductAlreadySaved(true, false)

                }
            }.addOnFailureListener {
                // failed checking saved status
                listner.isProductAlreadySaved(false, false)
            }
    }

    fun getProductDetailsById(pId: String) {

        val productDocRef = Networks.firebaseFireStore.collection("OutFits")
            .document("Products")
            .collection("Men").document(pId)

        productDocRef.get().addOnSuccessListener {
            // toObject gives null when no document exists for pId, which is reported as a failure.
            val prodDetail = it.toObject(Product::class.java)
            listner.singleProductDetailsLoaded(prodDetail, prodDetail != null)
        }.addOnFailureListener {
            listner.singleProductDetailsLoaded(null, false)
        }
    }


    /**
     * Firestore runs these callbacks on the main thread.
     */
    interface ProductLikedSavedStatusChange {
        fun prodLikedStatusNotify(isSuccess: Boolean)
        fun prodSavedStatusNotify(isSuccess: Boolean)
        fun isProductAlreadyLiked(isSuccess: Boolean, isLiked: Boolean)
        fun isProductAlreadySaved(isSuccess: Boolean, isSaved: Boolean)
        fun singleProductDetailsLoaded(product: Product?, isSuccess: Boolean)
    }
}
