/*
 * Presenter that turns DepositApi calls into updates for a MessageListener2 view. Each action
 * builds an Rx chain that does its work on the io scheduler, delivers results on the main thread,
 * and hands the subscription to the base class through trackDisposable. The view is read with a
 * safe call at the moment each result arrives, so a result with no view attached is dropped.
 * Loaded items go into the shared selection adapter, and a lazily created broadcast receiver
 * fetches one item by id and passes it to the view.
 */
package com.melrinia.mobile.presentation.feature.notification.lanletia.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.autostart.PrefsHelper
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import app.data.api.DepositApi
import app.dialog.SimpleDialogFragment
import app.util.ActivityResultHelper
import messages.MessageListener2
import app.notifications2.NotificationAdapter
import app.resources.ResourceIds2
import app.rx.ext.ioToMain
import tasks.TaskRunner
import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
class NotificationPresenter(interactor: DepositApi,
                            private val context: Context):
    BasePresenter<MessageListener2, DepositApi>(interactor) {

    /**
     * Filled only by loadNotifications; its item count after each load decides the empty-state
     * flag.
     */
    val selection: NotificationAdapter = NotificationAdapter()

    private val depositRepository: DepositApi get() = interactor

    /**
     * Passes every subscription to addDisposable from BasePresenter, so all the chains below share
     * the base class's disposal.
     */
    private fun Disposable.trackDisposable() = addDisposable(this)

    private var receiver: BroadcastReceiver? = null

    /**
     * Creates the receiver on the first call and returns that same instance afterwards, so
     * registering and unregistering work with one object.
     */
    fun getReceiver(): BroadcastReceiver {
        if (receiver == null) {
            receiver = NotificationReceiver()
        }
        return receiver as BroadcastReceiver
    }

    fun isSenderActive(): Boolean =
        depositRepository.hasDeposits()

    /**
     * The context parameter shadows the constructor field, so the value is written through the
     * context passed by the caller.
     */
    fun saveActiveSender(id: Long, context: Context) =
        PrefsHelper.putLongPref(context, "ACTIVE_SENDER_KEY", id)

    fun selectSender(senderId: Long) {
        // The cancel chain is started only inside TaskRunner.ok, and its result is ignored by an
        // empty subscriber.
        TaskRunner.ok {
            depositRepository
                .cancelDeposit(senderId)
                .ioToMain()
                .subscribe { }
                .trackDisposable()
        }
    }

    fun markAsRead(id: Long) {
        // When the close completes, the view gets onTimeout with the same id; no error callback is
        // given.
        depositRepository
            .closeDeposit(id)
            .ioToMain()
            .subscribe { view?.onTimeout(id) }
            .trackDisposable()
    }

    fun loadNotifications(start: Long, forceLoad: Boolean) {
        // onHidden fires on subscribe and onShown in doFinally, after either success or error.
        depositRepository.getDeposits(start)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.onHidden() }
                .doFinally { view?.onShown() }
                .subscribe({
                    selection.setData(it, forceLoad)
                    view?.onCancel()
                    // An empty result gives getItemCount() of 0, so onFlagChanged(true) is sent.
                    view?.onFlagChanged(selection.getItemCount() == 0)
                }, { view?.showMessage(it.localizedMessage ?: "Ошибка загрузки уведомлений") })
                .trackDisposable()
    }

    fun showDialog(supportFragmentManager: FragmentManager) {
        val dialog = SimpleDialogFragment.FACTORY.create(
            context.getString(ResourceIds2.notificationsDialogTitle),
            context.getString(ResourceIds2.notificationsDialogText),
            context.getString(ResourceIds2.notificationsDialogButton),
            null, false, false,
            false
        )
        // The tag passed to show comes from ActivityResultHelper.handle(dialog).
        dialog.show(supportFragmentManager, ActivityResultHelper.handle(dialog))
    }


    fun sendReply(
        endpointId: Long,
        lastMessage: String,
        mimeType: String,
        sendId: Long,
    ) {
        depositRepository
            .updateDeposit(endpointId, lastMessage, mimeType, sendId)
            .ioToMain()
            .subscribe { }
            .trackDisposable()
    }

    fun deleteNotification(endpointId: Long) {
        depositRepository
            .renewDeposit(endpointId)
            .ioToMain()
            .subscribe { }
            .trackDisposable()
    }

    fun loadUnreadCount(endpointId: Long) {
        depositRepository
        .countDeposits(endpointId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ view?.onCodeReceived(it) }, { ActivityResultHelper.handle(this) })
        .trackDisposable()
    }


    /* Получает id уведомления и передаёт загруженное уведомление во вью */
    private inner class NotificationReceiver: BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A missing "id" extra becomes 0L, and getDeposit is still called with that value.
            val id = intent.getLongExtra("id", 0L)

            depositRepository
                .getDeposit(id)
                .ioToMain()
                .subscribe({ view?.onMessageReceived(it) }, { ActivityResultHelper.handle(this) })
                .trackDisposable()
        }
    }
}
