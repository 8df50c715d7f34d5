/*
 * Drives multi-select of notifications through an AppCompat action mode. A long press starts the
 * mode and selects the pressed item, later taps toggle items, and the delete action opens a
 * confirmation dialog for the selected ids. Selection state lives in the companion object, so
 * every NotificationSelection instance shares it, while each instance recolours only the card of
 * its own binding. When the mode is destroyed, onDestroyActionMode clears the ids and calls
 * resetSelectedItems.
 */
package feature.notification.list

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import app.ui.binding.NotificationsListBinding
import com.melrinia.mobile.presentation.feature.notification.std.list.StdNotificationsListActivity
import ui.dialogs.DialogFactory
import app.ui.format.KeyboardUtils
import notification.model.NotificationItemModel
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.ResourceIds

class NotificationSelection(
    private val binding: NotificationsListBinding,
    private val resetSelectedItems: () -> Unit,
    private val deleteNotifications: (List<String>) -> Unit
) {

    companion object {
        private var isSelectionMode = false
        private var actionMode: ActionMode? = null
        private val selectedIds = mutableListOf<String>()
    }

    private fun finishSelection() {
        // finish() makes AppCompat call onDestroyActionMode, which also clears state and calls
        // resetSelectedItems. The lines after it repeat the reset for the case where no mode is
        // active.
        actionMode?.finish()
        actionMode = null
        isSelectionMode = false
        selectedIds.clear()
    }

    private fun startActionMode() {
        val activity = binding.root.context as StdNotificationsListActivity
        actionMode = activity.startSupportActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                isSelectionMode = true
                mode.menuInflater.inflate(DrawableRes.notificationSelection, menu)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
                // Returning false reports that the menu was not changed during prepare.
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                when (item.itemId) {
                    ResourceIds.actionDelete -> {
                        val context = binding.root.context
                        val dialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(context, selectedIds) { _, ids ->
                            deleteNotifications(ids)
                        }
                        dialog.show(activity.supportFragmentManager, dialog.tag)

                        finishSelection()
                    }
                }
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {
                isSelectionMode = false
                selectedIds.clear()
                mode.invalidate()
                actionMode = null
                resetSelectedItems()
            }
        })
    }

    /**
     * Shows the selection count as the mode title, so two selected ids give "2". When the count
     * drops to zero, the mode is finished instead of staying open and empty.
     */
    private fun updateActionModeTitle() {
        if (actionMode != null) {
            actionMode?.title = "${selectedIds.size}"
            updateDeleteMenuItem()

            if (selectedIds.isEmpty()) {
                finishSelection()
            }
        }
    }

    private fun updateDeleteMenuItem() {
        // Проверяем, доступно ли меню, и скрываем найденный в нем пункт
        actionMode?.menu?.findItem(ResourceIds.actionSecondary)?.apply {
            this.isVisible = false
        }
    }


    /**
     * In selection mode a tap flips the item's id in the shared list and switches this card's
     * background between normal and selected. For example, with ids [a], tapping a removes it, the
     * title becomes "0" and the mode finishes.
     */
    fun toggleItem(item: NotificationItemModel, context: Context) {
        if (isSelectionMode) {
            val itemId = item.id
            if (selectedIds.contains(itemId)) {
                selectedIds.remove(itemId)
                binding.cardView.background = ContextCompat.getDrawable(context, ColorRes.notificationBackground)
            } else {
                selectedIds.add(itemId)
                binding.cardView.background = ContextCompat.getDrawable(context, ColorRes.notificationSelectedBackground)
            }
            updateActionModeTitle()
        } else {
            // Outside selection mode, the delete dialog asks about the tapped notification alone,
            // so one cancelled before is not deleted with it.
            val dialog = DialogFactory.INSTANCE.createDeleteNotificationsDialog(context, listOf(item.id)) { _, ids ->
                deleteNotifications(ids)
            }

            // The fragment manager comes from the binding's context, which has to be a
            // StdNotificationsListActivity or the cast throws.
            val context = binding.root.context
            dialog.show((context as StdNotificationsListActivity).supportFragmentManager, dialog.tag)
        }
    }


    /**
     * Does nothing while a mode is open. Otherwise it hides the keyboard, starts the mode and
     * toggles the pressed item. The item is selected only if onCreateActionMode has already set
     * isSelectionMode to true; if not, toggleItem opens the single-item delete dialog instead.
     */
    fun onItemLongPress(item: NotificationItemModel) {
        if (actionMode == null) {
            val context = binding.root.context
            context?.let {
                KeyboardUtils.hide(context)
                startActionMode()
                toggleItem(item, context)
            }
        }
    }
}
