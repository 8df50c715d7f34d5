/*
 * Drives the settings tab screen. Once the view is attached, and only if the interactor reports
 * isMuted(), it requests a message through ioToMain. A non-empty result adds a third tab named
 * after it, while an empty string or any error leaves two tabs. Tab selections from the view come
 * straight back to it as showTab calls.
 */
package com.melrinia.mobile.presentation.feature.notification.settings.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import contract.NotificationSettingsContract;
import app.data.api.Notifier;
import app.rx.ext.SingleSchedulersKt;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsContract, Notifier> {

    /**
     * Adapts a Kotlin function to the success Consumer used in observeSettings.
     */
    private static final void invokeOnSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Adapts a Kotlin function to the error Consumer used in observeSettings.
     */
    private static final void invokeOnError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public NotificationSettingsPresenter(Notifier interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    private final void observeSettings() {
        // When isMuted() is false, no request is made and the view keeps its two tabs.
        if (((Notifier) getInteractor()).isMuted()) {
            Single messageSource = SingleSchedulersKt.ioToMain(((Notifier) getInteractor()).getMessage());
            // A non-empty name adds the third tab and sets its title.
            final Function1<String, Unit> function1 = new Function1<String, Unit>() {
                @Override
                public Unit invoke(String str) {
                    String str2 = str;
                    // A null value would throw here. An empty string passes, but the length check
                    // skips it.
                    Intrinsics.checkNotNull(str2);
                    if (str2.length() > 0) {
                        // The view is read again at delivery time because it may have been
                        // detached while the request was running.
                        NotificationSettingsContract view = NotificationSettingsPresenter.this.getView();
                        if (view != null) {
                            view.addTab(str2);
                        }
                        NotificationSettingsContract view2 = NotificationSettingsPresenter.this.getView();
                        if (view2 != null) {
                            view2.setTabTitle(str2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            };
            // Errors are dropped on purpose. Supplying this handler keeps RxJava from reporting
            // them as unhandled.
            final Function1<Throwable, Unit> errorFunction = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    return Unit.INSTANCE;
                }
            };
            Disposable disposableSubscribe = messageSource.subscribe(new Consumer() {
                @Override
                public final void accept(Object obj) {
                    NotificationSettingsPresenter.invokeOnSuccess(function1, obj);
                }
            }, new Consumer() {
                @Override
                public final void accept(Object obj) {
                    NotificationSettingsPresenter.invokeOnError(errorFunction, obj);
                }
            });
            Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
            // The subscription is handed to the base presenter so it can be tracked with the
            // presenter's other subscriptions.
            addDisposable(disposableSubscribe);
        }
    }

    public void attachSettingsView(NotificationSettingsContract view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view is attached before observeSettings, so getView() is already set when the result
        // arrives.
        super.attachView(view);
        observeSettings();
    }

    /**
     * Returns null when no view is attached and Unit.INSTANCE once showTab has been called.
     */
    public final Unit onTabSelected(Integer num) {
        NotificationSettingsContract view = getView();
        if (view == null) {
            return null;
        }
        view.showTab(num);
        return Unit.INSTANCE;
    }
}
