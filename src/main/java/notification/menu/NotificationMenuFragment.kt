/*
 * A dialog fragment that offers three actions on one notification: open a report screen, copy its
 * content to the clipboard, or show a delete confirmation dialog. newInstance packs the ids,
 * content and mime type into the arguments Bundle. onCreateView reads them back once and hands
 * them to each button's listener. Each action dismisses this menu after it starts its work. The
 * report action casts the host to NotificationVskActivity, so that action needs that activity as
 * host.
 */
package notification.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.autostart.MessageFormatter
import app.autostart.ResultParser
import app.dialog.SimpleDialogFragment
import app.table.TableFormatter
import app.payment.util.IconResolver
import app.payment.util.ReplaceFragmentWithBackStack
import app.payment.util.FragmentManagerExtensions.commitTransaction
import app.resources.ResourceIds
import app.resources.ResourceIds2
import app.base.dialog.BindingDialogFragment as BaseBindingFragment
import com.melrinia.mobile.databinding.FragmentNotificationMenuDialogBinding
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity
import ui.dialogs.DialogFactory

class NotificationMenuFragment: BaseBindingFragment<FragmentNotificationMenuDialogBinding>(FragmentNotificationMenuDialogBinding::inflate) {
    companion object {
        private const val KEY_NOTIFICATIONS_ID = "KEY_NOTIFICATIONS_ID"
        private const val KEY_SENDER_ID = "KEY_SENDER_ID"
        private const val KEY_CONTENT = "KEY_CONTENT"
        private const val KEY_MIME_TYPE = "KEY_MIME_TYPE"

        /**
         * The values travel in the arguments Bundle rather than in fields, so they survive when
         * the system recreates the fragment. content may be null and is stored as null.
         */
        fun newInstance(
            notificationsId: Long,
            senderId: Long,
            content: String?,
            mimeType: String
        ): NotificationMenuFragment {
            val fragment = NotificationMenuFragment()
            val args = Bundle()
            args.putLong(KEY_NOTIFICATIONS_ID, notificationsId)
            args.putLong(KEY_SENDER_ID, senderId)
            args.putString(KEY_CONTENT, content)
            args.putString(KEY_MIME_TYPE, mimeType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // getLong returns 0 for a missing key, so these two are null only when there is no
        // arguments Bundle at all. A stored id of 0 cannot be told apart from a missing one.
        val senderId: Long? = arguments?.getLong(KEY_SENDER_ID)
        val notificationId: Long? = arguments?.getLong(KEY_NOTIFICATIONS_ID)
        val content = arguments?.getString(KEY_CONTENT)
        val mimeType = arguments?.getString(KEY_MIME_TYPE)
        if (notificationId != null) {
            // For an id of 0 the report button is hidden, so openDialog is never reached from this
            // menu with that id.
            if (notificationId == 0L) {
                binding.buttonReport.visibility = View.GONE
            }
        }

        // Each listener captures the values read above, so later changes to the arguments do not
        // reach the buttons.
        binding.buttonReport.setOnClickListener {
            openDialog(notificationId, senderId, content, mimeType, it)
        }
        binding.buttonCopy.setOnClickListener {
            copyContent(mimeType, content, it)
        }
        binding.buttonDelete.setOnClickListener {
            saveAttachment(notificationId, it)
        }
        return view
    }

    private fun openDialog(notificationId: Long?, senderId: Long?, content: String?, mimeType: String?, view: View) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        val notificationActivity = activity as NotificationVskActivity
        // The ids and mime type must be non-null here. Missing arguments throw before the report
        // screen opens, and a null content is passed as an empty string.
        val fragment = (NotificationReportFragment.Companion as NotificationReportFragment.Companion).newInstance(notificationId!!, senderId!!, content ?: "", mimeType!!)
        // The report screen replaces the fragment container and is added to the back stack under
        // its simple class name, so Back returns to the previous content.
        commitTransaction(
            notificationActivity.supportFragmentManager,
            ReplaceFragmentWithBackStack(
                ResourceIds.fragmentContainer,
                fragment,
                NotificationReportFragment::class.java.simpleName
            )
        )
        this@NotificationMenuFragment.dismiss()
    }

    private fun copyContent(mimeType: String?, content: String?, view: View) {
        // JSON content is parsed by ResultParser and formatted as a table. Any other mime type is
        // rendered by MessageFormatter.
        val clip = if (mimeType == "application/json") {
            var clip: ClipData?
            run document@{
                ResultParser.INSTANCE.parseResult(content ?: "", mimeType ?: "")
                    .let { doc ->
                        if (doc.version > 1) {
                            clip = null
                            // This label leaves only the run block, so the null clip still flows
                            // to the check below.
                            return@document
                        }

                        // The copied text is the title, a blank line, then the formatted body. A
                        // title "Receipt" gives "Receipt\n\n" followed by the table.
                        val spannable = doc.content.let { docReq ->
                            TextUtils.concat(
                                docReq.title,
                                "\n",
                                "\n",
                                TableFormatter.format(docReq.body)
                            )
                        }
                        // The raw content string is used as the clip label, and the formatted text
                        // as the clip data.
                        clip = ClipData.newPlainText(content, spannable)
                    }
            }
            clip
        } else {
            // On this path content and mimeType must be non-null. A null throws
            // NullPointerException before anything reaches the clipboard.
            val spannable = MessageFormatter.toSpanned(content!!, mimeType!!)
            ClipData.newPlainText(content, spannable)
        }

        if (clip != null) {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(clip)
            activity?.let {
                // If the activity is gone by now, the message falls back to an empty string.
                val message = activity?.getString(ResourceIds2.textCopied) ?: ""
                IconResolver.showMessage(it, message)
            }
        } else {
            activity?.let {
                val message = activity?.getString(ResourceIds2.textNotCopied) ?: ""
                IconResolver.showMessage(it, message)
            }
        }
        // The menu closes whether or not the copy succeeded.
        this@NotificationMenuFragment.dismiss()
    }

    private fun saveAttachment(notificationId: Long?, view: View) {
        // The id is passed as a one-element string list. On confirm, the callback forwards the id
        // to onNotificationClicked only when the context is a NotificationVskActivity.
        val dialogFragment : SimpleDialogFragment = DialogFactory.INSTANCE.createDeleteNotificationsDialog(requireActivity(), arrayListOf(notificationId.toString())) { ctx, _ ->
            if (notificationId != null) {
                (ctx as? NotificationVskActivity)?.onNotificationClicked(notificationId)
            }
        }
        dialogFragment.show(parentFragmentManager, dialogFragment.tag)
        // The dialog is shown on parentFragmentManager, so it stays up after this menu dismisses
        // itself.
        dismiss()
    }
}
