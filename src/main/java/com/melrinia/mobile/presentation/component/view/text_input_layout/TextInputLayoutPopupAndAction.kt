/*
 * A text input field that overlays one optional action icon inside its FrameLayout child, just
 * left of the end icon. The icon image and a margin in dp come from the XML attributes. On first
 * attach, the end icon's width is measured and the icon is inflated with an end margin of that
 * width plus the dp margin. Clicks, text changes and the end of setup are reported through the
 * three listener properties. The icon is only built when an action drawable is set.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import app.payment.util.EditTextExtensionsKt
import app.payment.util.ViewExtensions
import app.resources.Layouts
import app.resources.Styleables
import app.ui.format.KeyboardUtils

open class TextInputLayoutPopupAndAction(context: Context, attributeSet: AttributeSet) :
    ErrorPopupTextInputLayout(context, attributeSet) {

    private lateinit var frameLayout: FrameLayout

    private var actionView: ImageView? = null
    private var endIconWidth = 0
    /**
     * Held in dp and turned into pixels when the margin is applied.
     */
    private var actionMargin = 24

    /**
     * The listeners are read at each call, so assigning them after the icon is built still takes
     * effect.
     */
    var initFinishListener: () -> Unit = {}
    var onActionListener: () -> Unit = {}
    var afterTextChangedListener: (Editable) -> Unit = {}

    private var actionDrawable: Drawable? = null

    init {
        context.obtainStyledAttributes(attributeSet, Styleables.attrs).also { a ->
            actionDrawable = a.getDrawable(Styleables.actionDrawable)
            // The attribute is read as text and the "dp" suffix is cut off, so "16dp" gives 16. A
            // value that is not a whole number makes toInt throw.
            a.getString(Styleables.actionMargin)
                ?.substringBefore("dp")
                ?.toInt()
                ?.let { actionMargin = it }
        }.recycle()
    }

    override fun addView(child: View?) {
        super.addView(child)

        if (child is FrameLayout) {
            frameLayout = child
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        endIconWidth = endIconDrawable?.intrinsicWidth ?: 0
        editText?.compoundDrawablePadding = endIconWidth

        // Builds the icon only once. Without a drawable, actionView stays null and the text
        // listener and initFinishListener are never set up.
        if (actionView == null) addActionView(endIconWidth)
    }

    private fun addActionView(endIconWidth: Int) {
        if (actionDrawable == null) return

        actionView = LayoutInflater.from(context).inflate(Layouts.actionIcon, frameLayout, false) as ImageView
        actionView?.setImageDrawable(actionDrawable)
        actionView?.setOnClickListener { onActionListener() }

        val params = FrameLayout.LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
            Gravity.END or Gravity.CENTER_VERTICAL
        ).apply { setMargins(0, 0, KeyboardUtils.INSTANCE.dpToPx(actionMargin) + endIconWidth, 0) }
        actionView?.layoutParams = params

        this.endIconWidth = endIconWidth

        frameLayout.addView(actionView)

        editText?.let { EditTextExtensionsKt.addAfterTextChangedListener(it) { s -> afterTextChangedListener(s) } }

        initFinishListener()
    }

    /**
     * Call this after setActionDrawableMargin, which only stores the value.
     */
    fun updateActionMargin() {
        actionView?.let {
            val layoutParams = it.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(0, 0, endIconWidth + KeyboardUtils.INSTANCE.dpToPx(actionMargin), 0)
            it.requestLayout()
        }
    }

    fun setActionDrawableMargin(dp: Int) {
        this.actionMargin = dp
    }

    fun setActionViewTintColor(color: Int) {
        // Does nothing until the icon exists, as does setActionViewVisibility.
        actionView?.imageTintList = ColorStateList.valueOf(color)
    }

    fun setActionViewVisibility(visible: Boolean) {
        actionView?.let { ViewExtensions.setVisible(it, visible) }
    }

    companion object
}
