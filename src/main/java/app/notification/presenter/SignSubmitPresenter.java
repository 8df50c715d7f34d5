/*
 * Sends a notification rejection with a reason and a signature through the notifications
 * repository, and reports progress and outcome to a NotificationView. The call is subscribed on
 * the io scheduler and observed on the Android main thread. Progress appears on subscribe and is
 * hidden in doFinally, after success, error or disposal. setView must come first, because each
 * view access throws UninitializedPropertyAccessException while the view is null.
 */
package app.notification.presenter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.network.BillingApiHolder;

import app.notifications.NotificationsRepository;

import notification.menu.NotificationView;

public final class SignSubmitPresenter extends DisposablePresenter<NotificationView> {
    /**
     * Obtained from BillingApiHolder once, when the presenter is constructed.
     */
    private NotificationsRepository repository = BillingApiHolder.INSTANCE.getApi().getNotificationsRepository();
    private NotificationView view;

    /**
     * Accepts null, after which every view access throws again.
     */
    public void setView(NotificationView view) {
        this.view = view;
    }

    private static final void hideLoadingViewOnFinish(SignSubmitPresenter signSubmitPresenter) {
        Intrinsics.checkNotNullParameter(signSubmitPresenter, "this$0");
        NotificationView notificationView = signSubmitPresenter.view;
        if (notificationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            notificationView = null;
        }
        notificationView.hideProgress();
    }

    /**
     * Runs as the completion callback of submitSignature, and doFinally's hideProgress follows it.
     */
    private static final void showSuccessMessage(SignSubmitPresenter signSubmitPresenter) {
        Intrinsics.checkNotNullParameter(signSubmitPresenter, "this$0");
        NotificationView notificationView = signSubmitPresenter.view;
        if (notificationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            notificationView = null;
        }
        notificationView.showErrorAndClose();
    }

    /**
     * All five arguments go to rejectNotification unchanged, and reason and sign must be non-null.
     * The Disposable is registered with addDisposable, so it is tracked with the presenter's other
     * subscriptions.
     */
    public final void submitSignature(long senderId, long notificationId, long receiverId, String reason, String sign) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(sign, "sign");
        Disposable disposable = this.repository.rejectNotification(senderId, notificationId, receiverId, reason, sign).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(upstream -> {
            NotificationView notificationView = this.view;
            if (notificationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                notificationView = null;
            }
            notificationView.showProgress();
        }).doFinally(() -> hideLoadingViewOnFinish(this)).subscribe(() -> showSuccessMessage(this), throwable -> {
            NotificationView notificationView = this.view;
            if (notificationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                notificationView = null;
            }
            notificationView.showErrorMessage();
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }
}
