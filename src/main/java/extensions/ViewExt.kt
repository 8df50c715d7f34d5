package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import app.payment.util.MaterialButtonExtensions
import app.payment.util.ViewExtensions
import com.google.android.material.button.MaterialButton

/** Kotlin forms of the view helpers (app.payment.util.ViewExtensions / MaterialButtonExtensions). */
fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.setOnClick(action: () -> Unit) = ViewExtensions.setOnClick(this, action)

/** Shows the view; with gone, a hidden view takes no room. */
fun View.show(gone: Boolean = true) {
    visibility = View.VISIBLE
}

/** Hides the view: GONE when gone is true, else INVISIBLE. */
fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

fun MaterialButton.applyButtonStyle() = MaterialButtonExtensions.applyButtonStyle(this)

fun Activity.toContext(): Context = this
