/*
 * Bundles twelve read-only strings: a user token, source, channel, start, duration, direction,
 * both parties' phones and names, a note and a file path.
 */
package net.pelrelin.sprecord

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
) {

}
