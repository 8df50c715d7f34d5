/*
 * Shows the notification thread of one sender, whose id comes from the launch intent, in a
 * RecyclerView whose adapter is the injected presenter's selection. The presenter is attached in
 * onPostCreate and detached in onDestroy, and it reports back through the view callbacks, which
 * update the list, the empty-list placeholder and the progress view. While the activity is
 * resumed, the presenter's receiver listens for new-notification broadcasts and this sender is
 * saved as the active one. onPause and onStop reset the active sender to 0. Back navigation either
 * finishes normally or leaves through the PIN screen.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity

import actions.runSafe
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autostart.AutostartHelper
import app.base.BaseActivity
import app.ui.binding.ActivityNotificationVskBinding
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity
import com.melrinia.mobile.presentation.feature.notification.lanletia.viewmodel.NotificationPresenter
import com.melrinia.mobile.lanletia.db.entity.Notification
import di.AppComponent
import ui.dialogs.DialogFactory
import extensions.setVisible
import extensions.hide
import extensions.show
import app.util.ActivityResultHelper
import app.autostart.NotificationHelper
import common.ProgressHelper
import app.autostart.StatusBarStyler
import javax.inject.Inject
import kotlin.properties.Delegates
import messages.MessageListener2 as NotificationsView
import base.ContextProvider
import recycler.RecyclerViewUtils
import com.melrinia.mobile.R

class NotificationVskActivity : BaseActivity<ActivityNotificationVskBinding>(ActivityNotificationVskBinding::inflate), NotificationsView, ContextProvider {

    @Inject
    lateinit var presenter: NotificationPresenter

    private var optionsMenu: Menu? = null
    /**
     * Read lazily from the launch intent and cached for this instance, with 0 when the extra is
     * absent; onNewIntent relaunches the activity instead of changing this value.
     */
    private val senderId: Long by lazy {
        intent.getLongExtra("EXTRA_KEY_SENDER_ID", 0L)
    }

    /**
     * notNull throws IllegalStateException if read before onCodeReceived has assigned it.
     */
    private var senderStatus: Int by Delegates.notNull()

    /**
     * Builds a layer drawable from the status_bar color and applies it to the window through
     * StatusBarStyler.
     */
    private fun openSenderDetails() {
        val color = ContextCompat.getColor(getContext(), R.color.status_bar)
        val toolbarColorDrawable = StatusBarStyler.INSTANCE.makeLayerDrawable(this, color)
        StatusBarStyler.INSTANCE.applyWindowStyle(this, toolbarColorDrawable)
    }

    /**
     * Serves the activity itself as the ContextProvider context.
     */
    override fun getContext(): NotificationVskActivity = this

    override fun showMessage(message: String) {}

    override fun onShown() {
        ProgressHelper.setProgressVisible(this, binding.content.progress, false)
    }

    override fun onHidden() {
        ProgressHelper.setProgressVisible(this, binding.content.progress, true)
    }

    override fun onCodeReceived(code: Int) {
        senderStatus = code
    }

    override fun injectComponent(component: AppComponent) {
        super.injectComponent(component)
        component.notificationVskInjector().injectActivity(this)
    }

    /**
     * Messages from other senders are ignored; a matching one is added, the list scrolls to it and
     * the placeholder is recomputed from the new item count.
     */
    override fun onMessageReceived(message: Notification) {
        if (senderId == message.senderId) {
            RecyclerViewUtils.suppressUpdates(binding.content.rvMessages, true)
            presenter.selection.setData(listOf(message), false)
            RecyclerViewUtils.scrollToEnd(binding.content.rvMessages)
            onFlagChanged(presenter.selection.itemCount == 0)
        }
    }

    /**
     * Turns updates back on after suppressUpdates(true) in onMessageReceived, onCancel or
     * onTimeout, then forces a full rebind.
     */
    fun refreshMessages() {
        RecyclerViewUtils.suppressUpdates(binding.content.rvMessages, false)
        binding.content.rvMessages.adapter?.notifyDataSetChanged()
    }

    fun onNotificationClicked(notificationId: Long) {
        presenter.markAsRead(notificationId)
    }

    override fun onFlagChanged(isEmpty: Boolean)
            = binding.content.llEmptyList.setVisible(isEmpty)

    /**
     * The view is attached before any presenter call, so results have a target.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        presenter.attachView(this)
        if (!NotificationHelper.areNotificationsEnabled(this))
            presenter.showDialog(supportFragmentManager)

        if (AutostartHelper.isAutostartNeeded(this, false))
            AutostartHelper.showAutostartDialog(this)

        if (AutostartHelper.isDozeNeeded(this, false))
            AutostartHelper.openDozeSettings(this)

        // The system notification id is the sender id cut to 32 bits, e.g. 4294967301L.toInt()
        // gives 5.
        NotificationHelper.cancelNotification(this, senderId.toInt())

        // The sender is selected before the counter update broadcast is sent.
        presenter.selectSender(senderId)
        NotificationHelper.sendCounterUpdateBroadcast(this)

        with(presenter) {
            saveActiveSender(senderId, this@NotificationVskActivity)
            // The adapter and layout manager are set before loading starts; this first load is not
            // forced, while onRestart forces one.
            binding.content.rvMessages.adapter = presenter.selection
            binding.content.rvMessages.layoutManager = LinearLayoutManager(this@NotificationVskActivity)
            loadNotifications(senderId, forceLoad = false)
            binding.content.fabScroll.setOnClickListener {
                RecyclerViewUtils.scrollToEnd(binding.content.rvMessages)
            }
            // Shows the scroll button while scrolling down and hides it when scrolling up
            binding.content.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollButton = binding.content.fabScroll
                    // canScrollVertically(0) is true while the list is not at its bottom. With dy
                    // = 12 in the middle of the list and the button hidden, the button is shown;
                    // with dy = 12 at the bottom and the button visible, it is hidden; dy = 0
                    // changes nothing.
                    if (dy >= 0 && (recyclerView.canScrollVertically(0) || scrollButton.visibility != View.VISIBLE)) {
                        if (dy > 0 && scrollButton.visibility != View.VISIBLE)
                            scrollButton.show()
                    } else {
                        scrollButton.hide()
                    }
                }
            })
            binding.toolbar.overflowIcon?.let { original ->
                val wrapped = DrawableCompat.wrap(original).mutate()
                val colorVal = ContextCompat.getColor(this@NotificationVskActivity, R.color.toolbar_icon_tint)
                DrawableCompat.setTint(wrapped, colorVal)
            }
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            openSenderDetails()
            // When the list is empty, the sender's stored notifications are deleted before the
            // activity is left.
            setBackPressedCondition {
                presenter.selectSender(senderId)
                val adapter = binding.content.rvMessages.adapter
                if (adapter != null && adapter.itemCount == 0)
                    presenter.deleteNotification(senderId)

                // Without an active sender, or as the task root, leave through the PIN screen
                if (presenter.isSenderActive() && !isTaskRoot) {
                    true
                } else {
                    startActivity((PinEnterActivity.Companion as PinEnterActivity.Companion).newNotificationIntent(this@NotificationVskActivity, false))
                    finish()
                }
            }
        }
    }

    /**
     * Uses the raw intent extra instead of the cached senderId and clears the active sender again,
     * as onPause does.
     */
    override fun onStop() {
        super.onStop()
        presenter.selectSender(intent.getLongExtra("EXTRA_KEY_SENDER_ID", 0L))
        presenter.saveActiveSender(0L, this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_notification_vsk, menu)
        // The inflated menu is stored in optionsMenu.
        optionsMenu = menu
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Every menu preparation asks the presenter to reload this sender's unread count.
        presenter.loadUnreadCount(senderId)
        return super.onPrepareOptionsMenu(menu)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through onBackPressedDispatcher, the same path as system back.
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        else run {
            runSafe {
                if (item.itemId == R.id.delete_all)
                    DialogFactory.INSTANCE.createDeleteNotificationsDialog(this, emptyList()) { _, _ ->
                        presenter.deleteNotification(senderId)
                        // The adapter clear and the placeholder change are posted to the UI
                        // thread, whichever thread runs the dialog callback.
                        runOnUiThread {
                            with(presenter.selection) {
                                clear()
                                notifyDataSetChanged()
                            }
                            onFlagChanged(true)
                        }
                    }.apply { show(supportFragmentManager, ActivityResultHelper.dialogTag(this)) }
            }

        }
        // The super result is returned for every item, the handled ones included.
        return super.onOptionsItemSelected(item)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from the stopped state reloads with forceLoad set to true.
        presenter.loadNotifications(senderId, forceLoad = true)
    }

    /**
     * Starts a new instance with the new intent and finishes this one, so every extra and all
     * setup come from the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        with(presenter) {
            saveActiveSender(senderId, this@NotificationVskActivity)
            // Registered on each resume and unregistered in onPause. getReceiver() must return the
            // same instance both times, because unregisterReceiver throws IllegalArgumentException
            // for a receiver that is not registered.
            registerReceiver(
                getReceiver(),
                IntentFilter("com.melrinia.mobile.presentation.feature.notification.lanletia.firebase.PushProcessingIntentService.NEW_NOTIFICATION")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // The exit animation is set only when the activity is finishing, not when it is merely
        // paused.
        if (isFinishing)
            overridePendingTransition(R.anim.finish_enter, R.anim.finish_exit)
        with(presenter) {
            unregisterReceiver(getReceiver())
            saveActiveSender(0L, this@NotificationVskActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onCancel() {
        RecyclerViewUtils.suppressUpdates(binding.content.rvMessages, true)
    }

    /**
     * The timed-out item is removed and the placeholder is updated. If items remain, the last one
     * is sent as a reply: with 3 items, one is removed and the last of the remaining 2 is sent.
     * With 1 item the list becomes empty and the sender's notifications are deleted.
     */
    override fun onTimeout(id: Long) {
        RecyclerViewUtils.suppressUpdates(binding.content.rvMessages, true)
        presenter.selection.removeById(id)
        onFlagChanged(presenter.selection.itemCount == 0)

        val notification = presenter.selection.getLastItem() as? Notification
        if (notification != null)
            // message!! throws NullPointerException when the last item has no message.
            presenter.sendReply(senderId, notification.message!!, notification.mimeType, notification.date)
        else presenter.deleteNotification(senderId)
    }

    companion object {
        /**
         * Builds an explicit intent with four extras; EXTRA_KEY_SENDER_ID is the key that senderId
         * and onStop read.
         */
        fun createIntent(ctx : Context, senderId: Long, logo: String, shortName: String, color: String): Intent {
            return Intent(ctx, NotificationVskActivity::class.java)
                .putExtra("EXTRA_KEY_SENDER_ID", senderId)
                .putExtra("EXTRA_KEY_SENDER_LOGO", logo)
                .putExtra("EXTRA_KEY_SENDER_SHORT_NAME", shortName)
                .putExtra("EXTRA_KEY_SENDER_COLOR", color)
        }
    }
}
