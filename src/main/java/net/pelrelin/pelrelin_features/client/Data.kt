/*
 * Immutable record of twelve required, non-null strings; as a data class it compares, hashes and
 * copies by all of these fields.
 */
package net.pelrelin.pelrelin_features.client

data class Data(
    val userToken: String,
    val source: String,
    val channel: String,
    val start: String,
    val duration: String,
    val call_dir: String,
    val phonefrom: String,
    val phoneto: String,
    val namefrom: String,
    val nameto: String,
    val note: String,
    val filePath: String
)
