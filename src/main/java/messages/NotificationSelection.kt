/*
 * Runs multi-selection of notification rows through an AppCompat action mode. All selection state
 * sits in the companion, so every row's instance shares one selected set, one mode flag and one
 * ActionMode. onNotificationClick starts the mode and selects the first row. Later toggleSelection
 * calls add or remove ids, recolour the row and refresh the title and Copy visibility. The mode
 * ends when the set empties, after Copy or Delete, or when the user dismisses it, and
 * onDestroyActionMode then resets the state. Outside selection mode, toggleSelection opens an
 * image preview or a per-notification menu instead.
 */
package messages

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import autostart.AutostartHelper
import app.autostart.MessageFormatter
import app.payment.util.showToast
import app.resources.ColorRes
import app.resources.Defaults
import app.resources.DrawableRes
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.ui.binding.CardBindingBase
import app.ui.binding.NotificationBinding
import app.ui.binding.NotificationImageBinding
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity
import com.melrinia.mobile.lanletia.db.entity.Notification
import notification.menu.NotificationMenuFragment
import app.notification.ui.NotificationVskActivity2 as ImagePreviewActivity
import ui.dialogs.DialogFactory

/**
 * binding is the data binding of one row; its concrete type decides the background drawables and
 * which non-selection action runs.
 */
class NotificationSelection(private val binding: ViewDataBinding?) {
    companion object {
        private var selectionMode = false
        private var actionMode: ActionMode? = null
        /**
         * Maps a notification id to its url (empty when null) and mimeType. The map's keys decide
         * what is selected, and its values feed Copy and the menu check.
         */
        private val selectedItems: HashMap<Long, Pair<String, String>> =
            HashMap<Long, Pair<String, String>>()

        /**
         * Hands out the live map rather than a copy, so clearing it through here empties the
         * shared selection.
         */
        fun getSelectedItems(): HashMap<Long, Pair<String, String>> {
            return selectedItems
        }

        fun setActionMode(newActionMode: ActionMode?) {
            actionMode = newActionMode
        }

        fun setSelectionMode(newSelectionMode: Boolean) {
            selectionMode = newSelectionMode
        }
    }
    private fun startActionMode() {
        // binding must be non-null and its root must sit in a NotificationVskActivity; otherwise
        // this cast throws before any action mode starts.
        val context = binding?.root?.context as NotificationVskActivity
        actionMode = context.startSupportActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                // toggleSelection, called right after startActionMode, only adds items when
                // selectionMode is true, and only this callback sets it.
                setSelectionMode(true)
                val inflater = mode.getMenuInflater()
                inflater.inflate(DrawableRes.selectionMenu, menu)
                return true
            }

            override fun onPrepareActionMode(
                mode: ActionMode,
                menu: Menu
            ): Boolean {
                // Returning false reports no menu change here; Copy visibility is set separately
                // by updateMenuVisibility.
                return false
            }

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                // Copy joins the formatted messages of all selected items, one per line, in
                // HashMap iteration order, which need not match the order of selection.
                if (item.itemId == ResourceIds.actionCopy) {
                    val title = item.title
                    val text = MessageFormatter.toSpannedMessages(selectedItems.values)
                        .joinToString("\n")
                    val clip =
                        ClipData.newPlainText(title, text)

                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(clip)

                    val toastMessage = context.getString(ResourceIds2.copiedToClipboard)
                    context.showToast(toastMessage)
                } else if (item.itemId == ResourceIds.actionDelete) {
                    // The ids are turned into strings for the dialog. Its callback converts them
                    // back and passes each one to onNotificationClicked. The dialog keeps its own
                    // list, so the endSelection below doesn't empty it.
                    val values =
                        ArrayList<String>(selectedItems.size)
                    selectedItems.entries
                        .forEach { entry ->
                            values.add(entry.key.toString())
                        }
                    val dialog =
                        DialogFactory.INSTANCE.createDeleteNotificationsDialog(context, values) { _, ids ->
                            ids.map { id -> id.toLong() }
                                .forEach { notificationId -> context.onNotificationClicked(notificationId) }
                        }
                    val fragmentManager = context.getSupportFragmentManager()
                    dialog.show(fragmentManager, dialog.getTag())
                } else {
                    // Any other item returns without endSelection, so the action mode stays open.
                    return true
                }

                // Both Copy and Delete close the selection straight away; for Delete the dialog is
                // already showing and works on its own id list.
                endSelection()

                return true
            }

            // Runs on every end of the mode, whether through endSelection's finish or a user
            // dismissal. It resets the shared flag, selection and ActionMode, then refreshes the
            // activity's messages.
            override fun onDestroyActionMode(mode: ActionMode) {
                setSelectionMode(false)
                getSelectedItems().clear()
                mode.invalidate()
                setActionMode(null)
                context.refreshMessages()
            }
        })
    }

    /**
     * The title shows the selected count. Once the last item is deselected, the mode is finished,
     * so an empty selection never stays open.
     */
    private fun updateSelectionUi() {
        if (actionMode != null) {
            actionMode!!.setTitle(selectedItems.size.toString())
            this.updateMenuVisibility()
            if (selectedItems.isEmpty()) {
                endSelection()
            }
        }
    }

    // Copy is offered for a single non-image item, or for several items when any of them is plain text.
    private fun updateMenuVisibility() {
        val items =
            ArrayList(selectedItems.values)
        val menu = actionMode?.getMenu()
        if (selectedItems.size != 0) {
            if (menu != null) {
                // Example: one image/png item hides Copy, and one text item shows it via the else
                // branch. For two items, image then text, the loop first hides Copy and then shows
                // it and breaks. Two images leave it hidden. The loop's size>1 test only fails for
                // a single png, which is already hidden.
                if ((items.get(0).second == "image/png")
                    || selectedItems.size != 1
                ) {
                    for (item in items) {
                        if (item.second.contains("text/plain") && selectedItems.size > 1) {
                            menu.findItem(ResourceIds.actionCopy).setVisible(true)
                            break
                        } else {
                            menu.findItem(ResourceIds.actionCopy).setVisible(false)
                        }
                    }
                } else {
                    menu.findItem(ResourceIds.actionCopy).setVisible(true)
                }
            }
        }
    }

    /**
     * Does nothing while a mode is active. Otherwise it may show the autostart dialog, opens the
     * action mode and makes this notification the first selected item.
     */
    fun onNotificationClick(notification: Notification?) {
        if (actionMode == null) {
            val context = binding?.root?.context
            if (context != null) {
                if (AutostartHelper.isAutostartNeeded(context, false)) AutostartHelper.showAutostartDialog(context)
                startActionMode()
                toggleSelection(notification, context)
            }
        }
    }

    /**
     * Selection mode: a selected id is removed and its row gets the unselected background.
     * Anything else is added and gets the selected background, and the title and menu are then
     * updated. A null notification adds nothing, yet its row still turns selected.
     */
    fun toggleSelection(notification: Notification?, context: Context) {
        if (selectionMode) {
            if ((notification != null) && selectedItems.containsKey(notification.id)) {
                selectedItems.remove(notification.id)
                if (binding is NotificationBinding) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        ColorRes.notificationBackground
                    )
                }
                if (binding is NotificationImageBinding) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        Defaults.imageNotificationBackground
                    )
                }
                if (binding is CardBindingBase) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        Defaults.sharedNotificationBackground
                    )
                }
            } else {
                // Keying by id means a second add of the same id replaces the entry, so duplicates
                // can't build up.
                if (notification != null) {
                    selectedItems.put(
                        notification.id,
                        Pair(notification.url ?: "", notification.mimeType)
                    )
                }

                if (binding is NotificationBinding) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        ColorRes.notificationBackgroundSelected
                    )
                }
                if (binding is NotificationImageBinding) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        Defaults.sharedNotificationBackground
                    )
                }
                if (binding is CardBindingBase) {
                    binding.selectionBackground.background = ContextCompat.getDrawable(
                        context,
                        Defaults.cardNotificationBackgroundSelected
                    )
                }
            }
            // Runs after every toggle, so removing the last item ends the mode here.
            updateSelectionUi()
        } else {
            // Outside selection mode an image row opens the preview with a shared-element
            // transition on its image view. The extras are set only for a non-null notification,
            // and the context must be a NotificationVskActivity.
            if (binding is NotificationImageBinding) {
                val image = binding.imageViewNotificationMessage
                val transitionName = ViewCompat.getTransitionName(image)
                    ?: ""
                val intent = Intent(context, ImagePreviewActivity::class.java)
                if (notification != null) {
                    intent.putExtra(
                        "KEY_IMAGE_URL",
                        MessageFormatter.toSpanned(
                            notification.url ?: "",
                            notification.mimeType
                        ).toString()
                    )
                    intent.putExtra("KEY_TRANSITION_NAME", transitionName)
                    intent.putExtra("KEY_NOTIFICATIONS_ID", notification.id)
                    intent.putExtra("KEY_SENDER_ID", notification.senderId)
                }

                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    context as NotificationVskActivity, image, transitionName
                )
                context.startActivity(intent, options.toBundle())
            }

            // Text and card rows open the per-notification menu fragment, but only when a
            // notification is given.
            if ((binding is NotificationBinding) || (binding is CardBindingBase)) {
                if (notification != null) {
                    val notificationMenuFragment = NotificationMenuFragment.newInstance(
                        notification.id,
                        notification.senderId,
                        notification.url,
                        notification.mimeType
                    )
                    val appCompatActivity = binding?.root?.context as AppCompatActivity
                    val fragmentManager =
                        appCompatActivity.getSupportFragmentManager()
                    notificationMenuFragment.show(fragmentManager, notificationMenuFragment.getTag())
                }
            }
        }
    }

    /**
     * finish() triggers onDestroyActionMode, which already resets the state. The lines below also
     * clear it directly, so the state is reset even when no mode exists.
     */
    private fun endSelection() {
        if (actionMode != null) {
            actionMode!!.finish()
            actionMode = null
        }
        selectionMode = false
        selectedItems.clear()
    }
}
