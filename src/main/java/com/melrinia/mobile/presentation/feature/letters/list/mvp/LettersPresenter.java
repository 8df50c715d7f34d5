/*
 * Drives a ProgressView from the interactor. Binding starts two Rx subscriptions: one asks whether
 * saving a letter is permitted and hides progress when it is, and the other streams a state value
 * into the view's inbox item. Both do their work on an I/O scheduler and deliver results on the
 * main thread. Both disposables are passed to addDisposable. Each callback fetches the view again
 * and checks it for null, because a result can arrive when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.letters.list.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.documents.access.DocumentAction;

import app.bank.view.BankView;

import app.document.status.DeliveryDocTypes;

import kotlin.jvm.internal.Intrinsics;

import folders.MailFolder;

import app.data.api.StatusProvider;


import app.progress.ProgressView;

import app.resources.ResourceIds2;

import app.rx.ext.FlowableNotificationsKt;
import app.rx.ext.SingleSchedulersKt;
import io.reactivex.disposables.Disposable;

public final class LettersPresenter extends BasePresenter<ProgressView, StatusProvider> {

    public LettersPresenter(StatusProvider statusProvider) {
        super(statusProvider);
    }

    public void bindView(ProgressView view) {
        super.attachView(view);
        // The view is attached first because both subscriptions read getView() in their callbacks.
        subscribeSaveLetter();
        loadInboxCount();
    }

    private void subscribeSaveLetter() {
        Disposable disposable = SingleSchedulersKt.ioToMain(getInteractor().checkPermission(DeliveryDocTypes.Companion.fromName("letter"), DocumentAction.SAVE))
                .subscribe(result -> {
                    Intrinsics.checkNotNull(result);
                    // A false result does nothing, so progress stays visible; only true hides it.
                    if ((Boolean) result) {
                        ProgressView view = getView();
                        if (view != null) {
                            view.hideProgress();
                        }
                    }
                }, it -> {
                    // Permission check errors are ignored
                });
        addDisposable(disposable);
    }

    private void loadInboxCount() {
        Disposable disposable = FlowableNotificationsKt.ioToMain(getInteractor().observeState())
                .subscribe(state -> {
                    ProgressView view = getView();
                    if (view != null) {
                        view.showDelayedItem(MailFolder.INBOX, (Long) state);
                    }
                }, it -> {
                    // On failure the attached view is cast to BankView, so it must also implement
                    // BankView for the load error to be shown.
                    if (getView() != null) {
                        ((BankView) getView()).showErrorResource(ResourceIds2.loadError);
                    }
                });
        addDisposable(disposable);
    }
}
