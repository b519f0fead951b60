/*
 * Plain data holder in which every field is a non-null String, so timing values such as start and
 * duration are kept as text.
 */
package net.pelrelin.vp.services.pelrelin

data class Data(
    val userToken: String,
    val source: String,
    val channel: String,
    val start:String,
    val duration:String,
    val call_dir:String,
    val phonefrom:String,
    val phoneto:String,
    val namefrom:String,
    val nameto:String,
    val note:String,
    val filePath: String
)
