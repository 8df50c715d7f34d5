package app.payment.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.preference.Preference

// Kotlin callers' extension form of the Java helpers beside this file (PreferenceExtensions, IconResolver): each
// hands on to the helper of the same name.

/** Clicks on the preference, at most one per 500 ms, run the action. */
fun Preference.onPreferenceClickDebounced(action: () -> Unit) =
    PreferenceExtensions.onPreferenceClickDebounced(this, action)

/** Nothing shows while the fragment has no context. */
fun Fragment.showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    context?.let { IconResolver.showToast(it, resId, duration) }
}

fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    IconResolver.showToast(this, text, duration)
