/*
 * Immutable value holding one feature's fields, with no logic of its own.
 */
package net.pelrelin.pelrelin_features.client.models.features

/**
 * Generated equals and hashCode compare timestamp by array reference, not by its contents.
 */
data class FeatureApi(
    val guid: String,
    val title: String,
    val description: String,
    val iconName: String,
    val imageNames: List<String>,
    val imageStorageName: String,
    val price: Double,
    val rank: Int,
    val resourceLink: String,
    val revision: Int,
    val activeStatus: Int,
    val timestamp: ByteArray,
    val type: Int,
    val usedCount: Int,
    val viewsCount: Int
)
