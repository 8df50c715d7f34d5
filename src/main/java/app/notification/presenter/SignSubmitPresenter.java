package app.notification.presenter;

import kotlin.jvm.internal.Intrinsics;

import mk0.Schedulers;

import oj0.AndroidSchedulers;

import pj0.Disposable;

import app.notifications.NotificationsRepository;

import notification.menu.NotificationView;

/**
 * Submits a signed rejection for a notification and reflects the request state on the
 * NotificationView.
 */
public final class SignSubmitPresenter extends DisposablePresenter<NotificationView> {
    private NotificationsRepository repository;
    private NotificationView view;

    /**
     * Runs from the rejection chain's callbacks, so the view must be assigned before
     * submitSignature is called.
     */
    private static final void hideLoadingViewOnFinish(SignSubmitPresenter signSubmitPresenter) {
        Intrinsics.f(signSubmitPresenter, "this$0");
        NotificationView notificationView = signSubmitPresenter.view;
        if (notificationView == null) {
            Intrinsics.r("view");
            notificationView = null;
        }
        notificationView.hideProgress();
    }

    private static final void showSuccessMessage(SignSubmitPresenter signSubmitPresenter) {
        Intrinsics.f(signSubmitPresenter, "this$0");
        NotificationView notificationView = signSubmitPresenter.view;
        if (notificationView == null) {
            Intrinsics.r("view");
            notificationView = null;
        }
        notificationView.showErrorAndClose();
    }

    public final void submitSignature(long notificationId, long senderId, long receiverId, String reason, String sign) {
        Intrinsics.f(reason, "reason");
        Intrinsics.f(sign, "sign");
        // Progress is shown when the request is subscribed to. Each outcome then updates the same
        // view.
        Disposable disposable = this.repository.rejectNotification(notificationId, senderId, receiverId, reason, sign).D(Schedulers.b()).u(AndroidSchedulers.a()).n(upstream -> {
            NotificationView notificationView = this.view;
            if (notificationView == null) {
                Intrinsics.r("view");
                notificationView = null;
            }
            notificationView.showProgress();
        }).j(() -> hideLoadingViewOnFinish(this)).B(() -> showSuccessMessage(this), throwable -> {
            NotificationView notificationView = this.view;
            if (notificationView == null) {
                Intrinsics.r("view");
                notificationView = null;
            }
            notificationView.showError();
        });
        Intrinsics.e(disposable, "subscribe(...)");
        // Registered with the presenter so the request can be disposed along with it rather than
        // outliving the screen.
        addDisposable(disposable);
    }
}
