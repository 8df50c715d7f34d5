@file:JvmName("CommonExt")

package app.common.ext

import app.util.TagUtils

/** The empty string, as String.empty(). */
fun String.Companion.empty(): String = ""

/** The tag under which a fragment or dialog is shown: its class name (TagUtils). */
fun Any.tagOf(): String = TagUtils.tagOf(this)

/** Same tag as tagOf. */
fun Any.classTag(): String = TagUtils.tagOf(this)
