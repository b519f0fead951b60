/*
 * Holds one product's catalogue data: texts, price, image URLs with a storage name, a resource
 * type and link, and view and download counts.
 */
package net.pelrelin.pelrelin_features.client

/**
 * Every property is a non-null val with no default, so each must be passed when the product is
 * built.
 */
data class ProductApi(val gId: String,
                      val name: String,
                      val description: String,
                      val shortDescription: String,
                      val price: Double,
                      val imageUrls: List<String>,
                      val imageStorageName: String,
                      val typeResource: String,
                      val resourceLink: String,
                      val viewsCount: Int,
                      val downloadsCount: Int)
