package app.util

/**
 * Kotlin forms of StringUtils' empty-text helpers, called as String.emptyText() and String.display() by the
 * feed's row renderers (app.feed.ui).
 */
fun String.Companion.emptyText(): String = StringUtils.empty(this)

fun String.Companion.display(): String = StringUtils.empty(this)
