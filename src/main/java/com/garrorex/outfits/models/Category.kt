/*
 * Pairs a category's image resource id with its display name.
 */
package com.garrorex.outfits.models

data class Category(val categoryImage:Int, val categoryName: String)
