/*
 * Builds the app's single Room database over the liked and saved product tables and hands out its
 * DAO. getDatabase creates it on first call with double-checked locking and returns the same
 * instance on every later call.
 */
package com.garrorex.outfits.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ProductsTable::class, SavedProductsTable::class], version = 1, exportSchema = false)
abstract class ProductsDatabase : RoomDatabase() {

    abstract val productsDao: ProductsDao

    companion object {
        @Volatile
        private var INSTANCE: ProductsDatabase? = null

        /**
         * One database per process, made on first use.
         */
        fun getDatabase(context: Context): ProductsDatabase =
            INSTANCE ?: synchronized(this) {
                // This second check inside the lock means two threads that both passed the first
                // check still build only one database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    ProductsDatabase::class.java,
                    "products_database"
                ).build().also { INSTANCE = it }
            }
    }
}
