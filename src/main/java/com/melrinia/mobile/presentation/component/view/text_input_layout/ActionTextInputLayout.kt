/*
 * A text input field whose trailing action icons sit in a horizontal row over the base layout's
 * end area. The row is built when the base adds its FrameLayout child. Any ConstraintLayout child
 * added later is moved into that row. Each call that changes the action list goes through
 * setupActions. setupActions strips the old icons and their end padding, inflates one icon per
 * action and bound to it, and re-adds the row to the FrameLayout. Enabling or disabling the field
 * is passed on to every action. The error text gets web links made clickable.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout

import android.annotation.SuppressLint
import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resourceids.AttributeIds
import com.google.android.material.textfield.TextInputLayout
import app.payment.util.IconResolver
import androidx.core.view.children
import app.ui.inputaction.TextInputAction
import app.resources.Defaults
import app.resources.Layouts
import app.ui.format.KeyboardUtils
import kotlin.reflect.KClass

class ActionTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttributeIds.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the action icons. It is created on the first FrameLayout child, so any use before then
     * throws.
     */
    private lateinit var actionLinearLayout: LinearLayout
    private lateinit var frameLayout: FrameLayout
    /**
     * Kept in insertion order. This order decides where each icon sits in the row.
     */
    private var actions = mutableListOf<TextInputAction>()

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        enableErrorLinks()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        enableErrorLinks()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Any exception from the actions is swallowed, so the base enabled state still changes.
        runCatching {
            actions.forEach { it.setEnabled(enabled) }
        }
    }

    // Makes web links in the error text clickable by reaching the indicator's private error view.
    private fun enableErrorLinks() {
        // If either private field is missing, the exception is swallowed and the links simply stay
        // plain text.
        runCatching {
            val field = TextInputLayout::class.java.getDeclaredField("indicatorViewController")
            field.isAccessible = true
            val errorView = field.get(this)
            val helperError = errorView?.javaClass?.getDeclaredField("errorView")
            helperError?.isAccessible = true
            val extOrNull = helperError?.get(errorView) as? TextView
            extOrNull?.autoLinkMask = Linkify.WEB_URLS
        }
    }

    private fun createActionLayout(): LinearLayout {
        return LinearLayout(context).apply {
            // Paints the row with an opaque color, which hides the base end-icon area beneath it.
            setBackgroundColor(IconResolver.resolveColor(context, Defaults.actionsBackground))
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        }
    }


    private fun createActionView(action: TextInputAction, margin: Int): ImageView {
        val drawable = ContextCompat.getDrawable(context, action.iconResId)

        // Inflated with the row as the parent but not attached, so the row's layout params type
        // applies without adding the view yet.
        return (LayoutInflater.from(context).inflate(
            Layouts.actionIcon,
            actionLinearLayout,
            false
        ) as ImageView)
            .apply {
                setImageDrawable(drawable)
                // What the field's icon does, for the user who can't tell it by its look.
                contentDescription = when (action.iconResId) {
                    com.melrinia.mobile.R.drawable.ic_clear -> context.getString(com.melrinia.mobile.R.string.clear)
                    com.melrinia.mobile.R.drawable.ic_dropdown -> context.getString(com.melrinia.mobile.R.string.field_icon_list)
                    com.melrinia.mobile.R.drawable.ic_select -> context.getString(com.melrinia.mobile.R.string.field_icon_pick)
                    com.melrinia.mobile.R.drawable.ic_help -> context.getString(com.melrinia.mobile.R.string.label_help)
                    com.melrinia.mobile.R.drawable.ic_calendar -> context.getString(com.melrinia.mobile.R.string.field_icon_date)
                    else -> null
                }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // A fixed 32dp square; only the given margin varies between icons.
                layoutParams = LinearLayout.LayoutParams(
                    KeyboardUtils.INSTANCE.dpToPx(32),
                    KeyboardUtils.INSTANCE.dpToPx(32)
                ).apply {
                    setMargins(0, 0, KeyboardUtils.INSTANCE.dpToPx(margin), 0)
                }
            }
    }

    override fun addView(child: View?) {
        super.addView(child)

        // The base has already attached the child elsewhere, so it is detached first; addView
        // would throw on a view that still has a parent. This needs the row to exist, so a
        // ConstraintLayout must arrive after the FrameLayout.
        if (child is ConstraintLayout){
            child.parent?.let {
                if (it is ViewGroup){
                    it.removeView(child)
                }
            }
            actionLinearLayout.addView(child)
        }

        if (child is FrameLayout) {
            frameLayout = child
            actionLinearLayout = createActionLayout()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        errorIconDrawable = null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun detachActionViews() {
        // Copied to a list before removing, so the row's children are not changed while they are
        // being walked. Only AppCompatImageView children go, so a moved ConstraintLayout stays.
        actionLinearLayout.children.filterIsInstance<AppCompatImageView>().toList().forEach {
            actionLinearLayout.removeView(it)

            // Undoes the end padding that addActionViews added for this icon, so repeated rebuilds
            // do not grow the padding.
            editText?.let { editText ->
                editText.setPaddingRelative(
                    editText.paddingStart,
                    editText.paddingTop,
                    editText.paddingEnd - it.drawable.intrinsicWidth,
                    editText.paddingBottom
                )
            }
        }

        editText?.setOnTouchListener(null)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun addActionViews(actions: List<TextInputAction>) {
        // Icons are added in reverse, so the first action ends up rightmost. For [A, B, C] the
        // order added is C, B, A, and only A, at reversed index 2 = size − 1, gets the 8dp end
        // margin.
        actions.reversed().forEachIndexed { i, action ->
            val w = createActionView(action, if (actions.size - 1 == i) lastActionMargin else 0)

            // Widens the text's end padding by each icon's drawable width, so typed text does not
            // run under the icons.
            editText?.let { editText ->
                editText.setPaddingRelative(
                    editText.paddingStart,
                    editText.paddingTop,
                    editText.paddingEnd + w.drawable.intrinsicWidth,
                    editText.paddingBottom
                )
            }

            action.bind(this, w)
            actionLinearLayout.addView(w)
        }
    }

    /**
     * Returns the first action of that class or any subclass, or null if none matches.
     */
    fun <S : TextInputAction> findAction(action: KClass<out S>): S? =
        actions.filterIsInstance(action.java).firstOrNull()

    fun addAction(action: TextInputAction, index: Int){
        // An index outside 0..size makes add throw. The failure is swallowed and the icons are not
        // rebuilt.
        runCatching {
            actions.add(index, action)
        }.onSuccess {
            setupActions(actions)
        }
    }

    fun removeActions(actionsToRemove: List<TextInputAction>) {
        actions.removeAll(actionsToRemove.toSet())
        setupActions(actions)
    }

    /** Replaces every action with the given ones. */
    fun setActions(newActions: List<TextInputAction>) {
        actions = newActions.toMutableList()
        setupActions(actions)
    }

    fun addActions(newActions: List<TextInputAction>) {
        actions.addAll(newActions)
        // Passing through a set drops duplicates while keeping first-seen order. For example, [A,
        // B] plus [B, C] gives [A, B, C].
        actions = actions.toSet().toMutableList()
        setupActions(actions)
    }

    /**
     * Needs frameLayout to be set, that is, the FrameLayout child must already be added.
     */
    private fun setupActions(actions: List<TextInputAction>) {
        detachActionViews()
        addActionViews(actions)

        // Removing and then re-adding puts the row last among the FrameLayout's children, so it is
        // drawn over the other children.
        frameLayout.removeView(actionLinearLayout)
        frameLayout.addView(actionLinearLayout)
    }

    companion object {
        const val lastActionMargin = 8
    }
}
