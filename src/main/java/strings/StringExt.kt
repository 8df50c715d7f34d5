package strings

/** The empty text, as String.empty(). */
fun String.Companion.empty(): String = ""
