package extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.payment.util.FragmentExtensions
import app.payment.util.FragmentManagerExtensions

/** Kotlin forms of the fragment-argument and transaction helpers (app.payment.util.FragmentExtensions / FragmentManagerExtensions). */
fun Fragment.requireBoolean(key: String): Boolean = FragmentExtensions.requireBoolean(this, key)

fun Fragment.requireInt(key: String): Int = FragmentExtensions.requireInt(this, key)

fun Fragment.requireLong(key: String): Long = FragmentExtensions.requireLong(this, key)

fun Fragment.requireString(key: String): String = FragmentExtensions.requireString(this, key)

/** Runs the transaction built by func and commits it. */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    FragmentManagerExtensions.commitTransaction(this, func)

/** The direct children of the group, in order. */
val ViewGroup.childViews: List<View>
    get() = (0 until childCount).map { getChildAt(it) }
