package com.garrorex.outfits.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Writes run off the main thread (the callers use Dispatchers.IO); the lists are LiveData that
 * follow each change.
 */
@Dao
interface ProductsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveLikedProduct(product: ProductsTable)

    @Delete
    fun deleteLikedProduct(product: ProductsTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSavedProduct(product: SavedProductsTable)

    @Delete
    fun deleteSavedProduct(product: SavedProductsTable)

    @get:Query("SELECT * FROM liked_products")
    val allLikedProduct: LiveData<List<ProductsTable>>

    @get:Query("SELECT * FROM saved_products")
    val allsavedProducts: LiveData<List<SavedProductsTable>>
}
