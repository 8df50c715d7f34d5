package feature.notification.list

import android.view.View
import app.model.identified.IdentifiedContent
import app.ui.adapter.BaseAdapter
import app.ui.binding.NotificationsListBinding
import notification.model.NotificationItemModel

/**
 * Rows of the bank's notifications list: subject and text. A tap toggles the row in the selection (or
 * offers to delete it), a long press starts the selection; the callbacks tell the screen that the
 * selection ended or which notifications to delete.
 */
class NotificationListAdapter :
    BaseAdapter<NotificationItemModel, NotificationsListBinding>(NotificationsListBinding::inflate) {

    private var onEmptyClick: () -> Unit = {}
    private var onFilterChanged: (List<String>) -> Unit = {}

    fun setOnEmptyClick(action: () -> Unit) {
        onEmptyClick = action
    }

    fun setOnFilterChanged(action: (List<String>) -> Unit) {
        onFilterChanged = action
    }

    override fun isForViewType(item: IdentifiedContent, items: MutableList<IdentifiedContent>, position: Int): Boolean =
        items[position] is NotificationItemModel

    override fun bind(view: View, item: NotificationItemModel, binding: NotificationsListBinding) {
        binding.textSubject.text = item.subject
        binding.textBody.text = item.body
        val selection = NotificationSelection(binding, onEmptyClick, onFilterChanged)
        view.setOnClickListener { selection.toggleItem(item, view.context) }
        view.setOnLongClickListener {
            selection.onItemLongPress(item)
            true
        }
    }
}
