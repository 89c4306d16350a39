package com.garrorex.outfits.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved product as kept on the device.
 */
@Entity(tableName = "saved_products")
data class SavedProductsTable(
    @PrimaryKey val pId: Int,
    val pDesc: String,
    val pLink: String,
    val totalPrice: Int
)
