package app.payment.util

import android.view.View

/**
 * Kotlin forms of ViewExtensions' setVisible and setOnClick, called as view.setVisible(b) and view.setOnClick { }.
 */
fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.setOnClick(action: () -> Unit) = ViewExtensions.setOnClick(this, action)
