package app.filenames

/** Export file names: the characters a file system refuses (/ \ : * ? " < > |) become "_". */
object FileNameUtils2 {
    @JvmField
    val instance: FileNameUtils2 = this

    fun sanitize(name: String): String = name.replace(Regex("[/\\\\:*?\"<>|]"), "_")

    fun toFileName(name: String): String = sanitize(name)

    fun sanitizeFileName(name: String): String = sanitize(name)
}
