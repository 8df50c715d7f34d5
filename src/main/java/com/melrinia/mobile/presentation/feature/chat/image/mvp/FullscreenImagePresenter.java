/*
 * Drives the full-screen image screen from a file name, a url and a context supplied at
 * construction. Binding pushes the url and title to the view. downloadImage hands the name and url
 * to the ServiceNotifier, shows a saved toast and restores the system bars. Below API 29 it first
 * asks the view for storage permission and shows a denial message if refused. Every view call goes
 * through getView with a null check, because the view may already be detached.
 */
package com.melrinia.mobile.presentation.feature.chat.image.mvp;

import android.content.Context;
import android.os.Build;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import fullscreen.FullscreenImageView;

import app.data.api.ServiceNotifier;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;


import app.resources.ResourceIds2;

public final class FullscreenImagePresenter extends BasePresenter<FullscreenImageView, ServiceNotifier> {
    /**
     * The context is used here only to format the saved message with the file name.
     */
    private final Context context;
    private final String fileName;
    private final String fileUrl;

    public FullscreenImagePresenter(ServiceNotifier interactor, String fileName, String fileUrl, Context ctx) {
        super(interactor);
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.context = ctx;
    }

    public void bindView(FullscreenImageView view) {
        // The view is attached first so getView is non-null during the two calls that follow, and
        // the image load starts before the title is set.
        super.attachView(view);
        view.showImage(this.fileUrl);
        view.showTitle(this.fileName);
    }

    public final void downloadImage() {
        // from API 29 saving needs no storage permission
        if (Build.VERSION.SDK_INT >= 29) {
            // The toast is shown right after the request is handed to the interactor, and this
            // code waits for no completion signal.
            getInteractor().notifyService(this.fileName, this.fileUrl);
            FullscreenImageView view = getView();
            if (view != null) {
                String message = this.context.getString(ResourceIds2.image_saved, this.fileName);
                view.showToast(message);
            }

            // The view is read again instead of reusing the earlier reference, with the same null
            // check.
            FullscreenImageView currentView = getView();
            if (currentView != null) {
                currentView.showSystemBars();
            }
        } else {
            FullscreenImageView view = getView();
            if (view != null) {
                // The permission request comes from the view, so nothing is requested if the view
                // is detached.
                Observable<Boolean> permissionRequest = view.requestStoragePermission();
                if (permissionRequest != null) {
                    Disposable disposable = permissionRequest.subscribe(isGranted -> {
                        // The granted branch repeats the API 29 path: notify, toast, then show the
                        // system bars.
                        if (isGranted) {
                            getInteractor().notifyService(this.fileName, this.fileUrl);
                            FullscreenImageView grantedView = getView();
                            if (grantedView != null) {
                                String message = this.context.getString(ResourceIds2.image_saved, this.fileName);
                                grantedView.showToast(message);
                            }

                            FullscreenImageView currentView = getView();
                            if (currentView != null) {
                                currentView.showSystemBars();
                            }
                        } else {
                            // When permission is denied nothing is sent to the interactor and the
                            // system bars stay as they are, and a message resource is shown
                            // instead.
                            FullscreenImageView deniedView = getView();
                            if (deniedView != null) {
                                deniedView.showMessageResource(ResourceIds2.storage_permission_denied);
                            }
                        }
                    });
                    if (disposable != null) {
                        // The subscription is kept in the presenter's disposables through
                        // addDisposable rather than being dropped.
                        addDisposable(disposable);
                    }
                }
            }
        }
    }
}
