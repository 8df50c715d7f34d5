/*
 * Shows notifications in a RecyclerView, newest first, grouped under day headers. setData replaces
 * or prepends entries, and insertDateHeaders then rebuilds the headers and sorts by date;
 * removeById deletes entries, and removeEmptyHeaders then prunes headers left with no rows.
 * getItemViewType picks one of four row kinds from the entry's class and mime type, and
 * onCreateViewHolder and onBindViewHolder map those same constants to holders. Each holder stores
 * the notification it last bound, so click listeners set up once in init always act on the item
 * the holder currently shows.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import util.DayKeyFormatter
import app.autostart.LinkUtils
import app.autostart.MessageFormatter
import app.autostart.ResultParser
import util.TableRenderer
import extensions.hide
import extensions.show
import app.util.ActivityResultHelper
import app.resources.ColorRes
import app.resources.Defaults
import app.resources.Layouts
import app.resources.ResourceIds2
import app.rx.ext.autoDisposeMaybe
import app.rx.ext.ioToMain
import app.ui.binding.CardBindingBase
import com.melrinia.mobile.databinding.ItemImageBinding
import com.melrinia.mobile.databinding.ItemMessageBinding
import base.BaseBindingViewHolder
import com.melrinia.mobile.lanletia.db.entity.DateEntity
import com.melrinia.mobile.lanletia.db.entity.Entity
import com.melrinia.mobile.lanletia.db.entity.Notification
import messages.NotificationSelection
import java.sql.Date

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both Notification and DateEntity rows in display order, and adapter positions index
     * straight into it. The helpers below replace it with a new list instead of editing it in
     * place.
     */
    private var notifications = ArrayList<Entity>()

    // Rebuilds the list with a date header in front of each day's notifications, newest first.
    private fun insertDateHeaders() {
        // Any existing headers are skipped, because only Notification entries are copied. A new
        // header is made whenever the day key differs from the previous notification's. For
        // example, A 10:00, A 09:00, B 18:00 gives header(A 10:00), A 10:00, A 09:00, header(B
        // 18:00), B 18:00.
        val itemsWithDateHeaders = arrayListOf<Entity>()
        var item: Notification? = null
        for (i in notifications) {
            if (i is Notification) {
                if (item == null || getDayKey(i) != getDayKey(item)) {
                    itemsWithDateHeaders.add(DateEntity(i.date))
                }
                itemsWithDateHeaders.add(i)
                item = i
            }
        }
        // Each header gets the date of the first notification of its run. On equal dates this
        // comparator returns 0, and the stable sort keeps the header just ahead of that
        // notification.
        itemsWithDateHeaders.sortWith(Comparator { first, second ->
            when {
                first.date > second.date -> -1
                first.date < second.date -> 1
                else -> 0
            }
        })
        notifications = ArrayList(itemsWithDateHeaders)
    }

    // Drops date headers that are not followed by any notification.
    private fun removeEmptyHeaders() {
        // Walks the list one item behind. The previous item is kept unless it is a header directly
        // followed by another header. The last item is kept only if it is not a header. For
        // example, [H1, H2, n1, H3] becomes [H2, n1]. An empty list stays empty.
        val res = arrayListOf<Entity>()
        var current: Entity? = null
        for (item in notifications) {
            if (current != null && (current !is DateEntity || item !is DateEntity)) {
                res.add(current)
            }
            current = item
        }
        if (current != null && current !is DateEntity) {
            res.add(current)
        }
        notifications = ArrayList(res)
    }

    /**
     * Turns the millisecond timestamp into a date, so notifications from the same calendar day
     * share a key.
     */
    private fun getDayKey(notification: Notification) = DayKeyFormatter.toDayKey(Date(notification.date))

    fun setData(data: List<Entity>, write: Boolean) {
        // With write true the new data replaces the list; with false it is added to the existing
        // entries.
        if (write) {
            notifications.clear()
        }
        // The list is newest first, so the new data goes in front of the existing entries (on an
        // empty list it is the whole list); the headers rebuilt below move rows, so the whole list
        // is redrawn.
        notifications.addAll(0, data)
        notifyDataSetChanged()
        insertDateHeaders()
    }

    fun clear() {
        // No change is reported to the RecyclerView here.
        notifications.clear()
    }

    /**
     * The list is kept newest first, so this returns the notification with the latest date, or
     * null when none is left (the date headers are passed over).
     */
    fun getLastItem() = notifications.firstOrNull { it is Notification }

    fun removeById(id: Long) {
        // Matches are gathered first and removed afterwards, so the list is not changed while
        // forEach is walking it. Every entry with the id is removed, duplicates included.
        val notificationsToRemove = arrayListOf<Notification>()
        notifications.forEach { if (it is Notification && it.id == id) notificationsToRemove.add(it) }
        notificationsToRemove.forEach { notifications.remove(it) }
        // This drops the day header if its last notification was just removed.
        removeEmptyHeaders()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = notifications.size

    override fun getItemViewType(i: Int): Int {
        // Only the exact strings "application/json" and "image/png" pick special rows. Headers get
        // DATE_TYPE, and any other entry gets MESSAGE.
        if (notifications[i] is Notification && (notifications[i] as Notification).mimeType == "application/json")
            return JSON
        if (notifications[i] is Notification && (notifications[i] as Notification).mimeType == "image/png")
            return IMAGE
        return if (notifications[i] is DateEntity) DATE_TYPE else MESSAGE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = notifications[i]
        // Each cast relies on onCreateViewHolder having built the holder for the same view type
        // constant.
        when (getItemViewType(i)) {
            DATE_TYPE -> (holder as DateViewHolder).bind(item)
            MESSAGE -> (holder as MessageHolder).bindNotification(item)
            IMAGE -> (holder as ImageHolder).bindNotification(item)
            JSON -> (holder as AttachmentHolder).bindNotification(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder =
        when (i) {
            DATE_TYPE -> DateViewHolder(parent)
            MESSAGE -> MessageHolder(parent)
            IMAGE -> ImageHolder(parent)
            JSON -> AttachmentHolder(parent)
            else -> throw RuntimeException(parent.context?.getString(ResourceIds2.unknownViewType))
        }

    inner class MessageHolder(parent: ViewGroup) :
        BaseBindingViewHolder<ItemMessageBinding>(
            LayoutInflater.from(parent.context).inflate(
                Layouts.itemMessage,
                parent,
                false
            )
        ) {
        private var notification: Notification? = null
        private val actionHandler = NotificationSelection(binding)

        init {
            // The listeners are set up once per holder and read the notification field when they
            // fire. Before the first bind that field is null.
            itemView.setOnClickListener {
                onItemClick(this)
            }
            // Returning true marks the long press as handled.
            itemView.setOnLongClickListener { onItemLongClick(this) }
        }

        private fun onItemClick(holder: MessageHolder) {
            holder.actionHandler.toggleSelection(holder.notification, holder.itemView.context)
        }

        private fun onItemLongClick(holder: MessageHolder): Boolean {
            holder.actionHandler.onNotificationClick(holder.notification)
            return true
        }

        fun bindNotification(item: Entity) {
            val n = item as Notification
            notification = n
            // A null message throws here.
            binding.setMessage(MessageFormatter.toSpanned(n.message!!, n.mimeType))
            binding.setNotification(n)
            binding.setTime(MessageFormatter.formatTime(itemView.context, Date(n.date)))
            // The background depends on whether this notification's id is in the selection map, so
            // selection has to be read on every bind.
            val resId =
                if (NotificationSelection.getSelectedItems().containsKey(n.id))
                    ColorRes.messageBackgroundSelected
                else
                    ColorRes.messageBackground
            binding.layoutMessage.background = ContextCompat.getDrawable(itemView.context, resId)
            // The preview is hidden first, so a recycled row does not show the previous item's
            // image while the new one loads.
            binding.imageViewPreview.visibility = View.GONE
            // Pending bindings are run now, so the text view already holds this message when its
            // text is read on the next line.
            binding.executePendingBindings()
            // The image is loaded off the main thread and delivered on it. On success the preview
            // is shown; on error it stays hidden. If nothing is emitted, the preview stays hidden
            // as well.
            LinkUtils.loadImageFromText(binding.textViewNotificationMessage.text.toString()).ioToMain()
                .autoDisposeMaybe(itemView).subscribe(
                    {
                        binding.imageViewPreview.visibility = View.VISIBLE
                        binding.imageViewPreview.setImageDrawable(it)
                    },
                    {
                        binding.imageViewPreview.visibility = View.GONE
                        ActivityResultHelper.log(binding)
                    })

            LinkUtils.linkify(binding.textViewNotificationMessage, object : LinkUtils.LinkActionListener {
                override fun onLinkClick(s: String?) {
                    ActivityResultHelper.log(this)
                    s!!
                }

                // Taps and long presses on the linkified text go to the same selection actions as
                // the row itself.
                override fun onTextClick() {
                    actionHandler.toggleSelection(notification, itemView.context)
                }

                override fun onLongClick() {
                    actionHandler.onNotificationClick(notification)
                }
            })
        }
    }

    inner class ImageHolder(parent: ViewGroup) :
        BaseBindingViewHolder<ItemImageBinding>(
            LayoutInflater.from(parent.context).inflate(Layouts.itemImage, parent, false)
        ) {
        private var notification: Notification? = null
        private val actionHandler = NotificationSelection(binding)

        init {
            itemView.setOnClickListener {
                onItemClick(this)
            }
            itemView.setOnLongClickListener { onItemLongClick(this) }
        }

        private fun onItemClick(holder: ImageHolder) {
            holder.actionHandler.toggleSelection(holder.notification, holder.itemView.context)
        }

        private fun onItemLongClick(holder: ImageHolder): Boolean {
            holder.actionHandler.onNotificationClick(holder.notification)
            return true
        }

        fun bindNotification(item: Entity) {
            val n = item as Notification
            notification = n
            binding.setNotification(n)
            binding.setTime(MessageFormatter.formatTime(itemView.context, Date(n.date)))
            // Unlike the other rows, this one uses Defaults.cardBackground when the item is
            // selected and Defaults.imageBackground when it is not.
            val resId =
                if (NotificationSelection.getSelectedItems().containsKey(n.id))
                    Defaults.cardBackground
                else
                    Defaults.imageBackground
            binding.layoutImage.background = ContextCompat.getDrawable(itemView.context, resId)
        }
    }

    inner class AttachmentHolder(parent: ViewGroup) :
        BaseBindingViewHolder<CardBindingBase>(
            LayoutInflater.from(parent.context).inflate(Layouts.itemAttachment, parent, false)
        ) {
        private var notification: Notification? = null
        private val actionHandler = NotificationSelection(binding)

        init {
            itemView.setOnClickListener {
                onItemClick(this)
            }
            itemView.setOnLongClickListener { onItemLongClick(this) }
        }

        private fun onItemClick(holder: AttachmentHolder) {
            holder.actionHandler.toggleSelection(holder.notification, holder.itemView.context)
        }

        private fun onItemLongClick(holder: AttachmentHolder): Boolean {
            holder.actionHandler.onNotificationClick(holder.notification)
            return true
        }

        fun bindNotification(item: Entity) {
            val n = item as Notification
            notification = n
            binding.setMessage(MessageFormatter.toSpanned(n.message!!, n.mimeType))
            binding.setNotification(n)
            binding.setTime(MessageFormatter.formatTime(itemView.context, Date(n.date)))
            val resId = if (NotificationSelection.getSelectedItems().containsKey(n.id))
                    Defaults.cardBackgroundSelected
                else
                    Defaults.cardBackground
            binding.layoutCard.background = ContextCompat.getDrawable(itemView.context, resId)
            // The body is parsed from the message together with its mime type. A null message is
            // read as an empty string.
            val payload = ResultParser.INSTANCE.parseResult(n.message ?: "", n.mimeType)
            // Payload versions 1 and lower, including 0, are rendered as a title plus a table.
            // Version 2 or higher shows the unsupported-format text and hides the content area.
            if (payload.version <= 1) {
                binding.textViewTitle.text = payload.content.title
                binding.llContent.show(true)
                TableRenderer.render(itemView.context, binding.llContent, payload.content.body)
            } else {
                binding.textViewTitle.text = itemView.context.getString(ResourceIds2.unsupportedFormat)
                binding.llContent.hide(true)
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct from each other, since RecyclerView uses them to
         * choose and reuse holders.
         */
        private const val DATE_TYPE = 111
        private const val MESSAGE = 222
        private const val IMAGE = 333
        private const val JSON = 444
    }
}
