package app.payment.util

import android.view.View
import app.ui.field.FieldModel

/**
 * Kotlin forms of ViewExtensions' setVisible and setOnClick, called as view.setVisible(b) and view.setOnClick { }.
 */
fun View.setVisible(visible: Boolean) = ViewExtensions.setVisible(this, visible)

fun View.setOnClick(action: () -> Unit) = ViewExtensions.setOnClick(this, action)

/** ObservableValueRxKt.valueChangesObservable called as field.valueChangesObservable(), as the payment fields' Kotlin files import it. */
fun FieldModel.valueChangesObservable() = ObservableValueRxKt.valueChangesObservable(this)
