/*
 * Describes one outfit (id, description, likes, image link and total price) plus link, price and
 * color strings for its shirt, pant and shoe, with type strings for shirt and pant only. Defaults
 * on every field allow a no-argument construction. Parcelable is implemented by hand:
 * writeToParcel writes all 16 fields in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.garrorex.outfits.models

import android.os.Parcel
import android.os.Parcelable

data class Product(
    var pId:Int ?= 0,   //outfit
    var pDesc:String ?= "Product Description",   //outfit
    var pLikes:Int ?= 0,   //outfit
        var shirtLink: String? = "",    //Shirt link
        var shirtPrice: String? = "Shirt Price",
        var shirtColor: String? = "Shirt Color",
        var shirtType: String? = "Shirt Type",

        var pantLink: String? = "",   //Pant link
        var pantPrice: String? = "Pant Price",
        var pantColor: String? = "Pant Color",
        var pantType: String? = "Pant Type",

        var shoeLink: String? = "",    //Shoe link
        var shoePrice: String? = "Shoe Price",
        var shoeColor: String? = "Shoe Color",

    var pLink:String? = "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/40.png?alt=media&token=YOUR_DOWNLOAD_TOKEN",   //outfit
    var totalPrice: Int ?= 0   //outfit
): Parcelable {
    /**
     * The read order must match writeToParcel exactly: int, string, int, twelve strings, int.
     * Swapping any two reads shifts every field after them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    /**
     * pId, pLikes and totalPrice must be non-null here, because the !! throws on a null value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pId!!)
        parcel.writeString(pDesc)
        parcel.writeInt(pLikes!!)
        parcel.writeString(shirtLink)
        parcel.writeString(shirtPrice)
        parcel.writeString(shirtColor)
        parcel.writeString(shirtType)
        parcel.writeString(pantLink)
        parcel.writeString(pantPrice)
        parcel.writeString(pantColor)
        parcel.writeString(pantType)
        parcel.writeString(shoeLink)
        parcel.writeString(shoePrice)
        parcel.writeString(shoeColor)
        parcel.writeString(pLink)
        parcel.writeInt(totalPrice!!)
    }

    /**
     * 0 means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object supplies it;
     * newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
