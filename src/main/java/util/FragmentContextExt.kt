package util

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.payment.util.FragmentExtensions

/** A colour of the app's resources, for this context's theme. */
fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** A string argument that the fragment must have been given. */
fun Fragment.requireString(key: String): String = FragmentExtensions.requireString(this, key)
