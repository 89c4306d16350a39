package com.garrorex.outfits.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A liked product as kept on the device.
 */
@Entity(tableName = "liked_products")
data class ProductsTable(
    @PrimaryKey val pId: Int,
    val pDesc: String,
    val pLink: String,
    val totalPrice: Int
)
