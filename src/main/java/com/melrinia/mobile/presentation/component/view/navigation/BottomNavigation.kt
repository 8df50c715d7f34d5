/*
 * Hosts a bound layout of MenuItemView children plus a clear button and passes each accepted tap
 * to clickListener as a String tag. selectedItem holds the single selected item, and
 * switchSelection flips the old and the new item through toggleSelection. Correct selection state
 * therefore depends on each toggle reversing the item's state. setItemsEnabled and
 * setNotificationByTag find children by matching their tag.
 */
package com.melrinia.mobile.presentation.component.view.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melrinia.mobile.presentation.component.view.menu_item.MenuItemView
import com.melrinia.mobile.databinding.BottomNavigationBinding
import app.payment.util.ViewGroupExtensions

class BottomNavigation : FrameLayout {

    private lateinit var binding: BottomNavigationBinding

    /**
     * Null means nothing is selected; the clear button ignores taps in that state.
     */
    private var selectedItem: MenuItemView? = null

    var clickListener: (String) -> Unit = {}

    constructor(context: Context, attributeSet: AttributeSet?) :
            this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        styles: Int
    ) : super(context, attributeSet, styles) {
        initBinding(context)
    }

    /**
     * Only flips the state through toggleSelection, so calling it twice on one item restores that
     * item.
     */
    private fun deactivateItem(menuItemView: MenuItemView?) {
        menuItemView?.toggleSelection()
    }

    private fun updateItemState(menuItemView: MenuItemView?, state: Boolean) {
        menuItemView?.updateEnabledState(state)
    }

    private fun initBinding(context: Context) {
        binding = BottomNavigationBinding
            .inflate(LayoutInflater.from(context), this, true)

        bindItems()
    }

    /**
     * Each item is toggled once at setup. Taps on disabled items are dropped. Tapping the selected
     * item still calls clickListener but leaves the selection as it is.
     */
    private fun bindItems() {
        ViewGroupExtensions.children(binding.rootLayout)
            .filterIsInstance<MenuItemView>()
            .forEach { menuItemView ->
                deactivateItem(menuItemView)
                menuItemView.setItemClickListener {
                    if (!menuItemView.isItemEnabled()) return@setItemClickListener
                    clickListener(menuItemView.tag as String)
                    if (menuItemView != selectedItem) {
                        switchSelection(menuItemView)
                        selectedItem = menuItemView
                    }
                }
            }

        binding.clearButton.setOnClickListener {
            if (selectedItem == null)
                return@setOnClickListener
            switchSelection(null)
            // The clear button's own tag is reported, so clickListener must handle that tag
            // alongside the item tags.
            clickListener(it.tag as String)
            selectedItem = null
        }
    }

    /**
     * With null, only the previous item is flipped, which clears the selection.
     */
    private fun switchSelection(menuItemView: MenuItemView?) {
        if (selectedItem != null)
            deactivateItem(selectedItem)
        deactivateItem(menuItemView)
    }

    /**
     * first throws NoSuchElementException when no item has this tag. If the item is already
     * selected, the two toggles cancel out and it stays selected, but clickListener still fires.
     */
    fun selectByTag(tag: String) {
        ViewGroupExtensions.children(binding.rootLayout)
            .asSequence()
            .filterIsInstance<MenuItemView>()
            .first { view ->
                view.tag == tag
            }.also { item ->
                switchSelection(item)
                clickListener(item.tag as String)
                selectedItem = item
            }
    }

    /**
     * tags is a string resource id; 0 skips the lookup and applies state to every MenuItemView.
     */
    fun setItemsEnabled(tags: Int = 0, state: Boolean) {
        val tag = if (tags != 0)
            resources.getString(tags)
        else ""

        ViewGroupExtensions.children(binding.rootLayout)
            .filter { view ->
                tags == 0 || view.tag == tag
            }
            .filterIsInstance<MenuItemView>()
            .forEach { menuItem ->
                menuItem.setEnable(state)
                updateItemState(menuItem, menuItem.isItemEnabled())
            }
    }

    /**
     * Every item whose tag matches gets the indicator state; no match does nothing.
     */
    fun setNotificationByTag(tag: String, state: Boolean) {
        ViewGroupExtensions.children(binding.rootLayout)
            .filterIsInstance<MenuItemView>()
            .filter { menuItemView -> menuItemView.tag == tag }
            .forEach { menuItem ->
                menuItem.setNotificationIndicator(state)
            }
    }
}
