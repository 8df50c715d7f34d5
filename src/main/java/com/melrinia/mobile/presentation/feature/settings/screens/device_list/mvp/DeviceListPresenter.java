/*
 * Drives the device list screen. Attaching a view loads device entries from the GroupIndex
 * interactor. Terminating a device removes it, then either resets the session or reloads the list.
 * Each of the two chains maps errors, toggles a view indicator on subscribe and in doFinally, and
 * hands its subscription to addDisposable. Every callback looks the view up again and skips its UI
 * update when none is attached.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.ralnelia.EntrySorter;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import rxerrors.CompletableErrorMapping;
import errormapping.SingleErrorMapping;

import app.util.ErrorMessageFormatter;

import app.data.api.GroupIndex;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import logging.AppLogger;

import app.resources.Strings;

import app.resources.ResourceManager;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.session.SessionManager;
import io.reactivex.functions.Action;

/**
 * Here getGroupNames feeds the list and removeGroups performs termination. session is used only to
 * reset the session after the current device is removed.
 */
public final class DeviceListPresenter extends BasePresenter<DeviceListView, GroupIndex> {
    private final SessionManager session;
    private final ResourceManager resourceManager;
    private String title;

    public DeviceListPresenter(GroupIndex interactor, SessionManager session, ResourceManager rm) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(rm, "rm");
        this.session = session;
        this.resourceManager = rm;
        this.title = rm.getString(Strings.device_list_title);
    }

    /**
     * attachView runs before loading so the callbacks can reach the view. Each attach starts a new
     * request.
     */
    public void attach(DeviceListView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        this.loadDevices();
    }

    /**
     * Sends a one-element list holding the device id to removeGroups. showProgress(true) runs on
     * subscribe and showProgress(false) in doFinally. On completion onDeviceAction picks logout or
     * reload. On failure the view shows a message formatted with error_terminate_device.
     */
    public final void terminateDevice(final DeviceInfoItemModel device) {
        Intrinsics.checkNotNullParameter(device, "device");
        Completable obs = getInteractor().removeGroups(CollectionsKt.listOf(device.getId()));
        obs = CompletableErrorMapping.mapError(obs, DeviceErrorMapper.INSTANCE);
        obs = CompletableSchedulersKt.ioToMain(obs);
        // The local Lambda classes adapt typed callbacks to raw Function1. Their invoke casts the
        // argument and returns Unit, and the static helpers at the end of the class forward Rx
        // callbacks into them.
        final class SelectStart extends Lambda implements Function1 {
            SelectStart() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                DeviceListView view = viewOf(DeviceListPresenter.this);
                if (view != null) {
                    view.showProgress(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Disposable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onStart = new SelectStart();
        final DeviceListPresenter presenter = this;

        // Rx runs doFinally after completion, after error, or on disposal, so a failed or
        // cancelled removal never leaves the progress indicator shown.
        Completable disposable = obs.doOnSubscribe(p0 -> onSubscribeLoading(onStart, p0)).doFinally(() -> onSelectFinally(presenter));

        Action onAction = () -> onDeviceAction(device, presenter);


        final class SelectFailed extends Lambda implements Function1 {
            SelectFailed() {
                super(1);
            }

            public final void accept(Throwable e) {
                DeviceListView view = viewOf(DeviceListPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    view.showError(ErrorMessageFormatter.format(e, Strings.error_terminate_device));
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new SelectFailed();

        Disposable result = disposable.subscribe(onAction, p0 -> onSelectError(onError, p0));
        Intrinsics.checkNotNullExpressionValue(result, "subscribe(...)");
        this.addDisposable(result);
    }

    /**
     * Only asks the view to confirm termination of the tapped device. Nothing reaches the
     * interactor until terminateDevice is called.
     */
    public final void openDevice(DeviceInfoItemModel device) {
        Intrinsics.checkNotNullParameter(device, "device");
        DeviceListView v = this.getView();
        if (v != null) {
            v.showTerminateConfirmation(device);
        }
    }

    private final void logoutCurrentDevice() {
        this.resetSession();
    }

    /**
     * Issues the same request as attach without re-attaching the view. Each call starts its own
     * subscription.
     */
    public final void refresh() {
        this.loadDevices();
    }

    /**
     * Static accessor the local callback classes use to read this presenter's view. It can return
     * null.
     */
    public static final DeviceListView viewOf(DeviceListPresenter presenter) {
        return presenter.getView();
    }

    private final void resetSession() {
        AppLogger.log(this, "Сброс сессии пользователя и выход", null, 2, null);
        this.session.resetSession();
    }

    /**
     * Fetches the interactor's pair and maps its errors with ListErrorMapper. It then turns the
     * pair into DeviceInfoItemModel entries, shows them on success, and shows a message formatted
     * with error_load_devices on failure.
     */
    private final void loadDevices() {
        Single obs = getInteractor().getGroupNames();
        obs = SingleErrorMapping.mapErrors(obs, ListErrorMapper.INSTANCE);
        // Bound to DeviceMapper.INSTANCE. It turns the interactor's Pair of String and
        // DeviceInfoModel list into List<DeviceInfoItemModel>.
        Function1 fun = new DevicePairMapper(EntrySorter.instance);
        // fun is bound to EntrySorter.instance. Its invoke casts that receiver to EntrySorter and
        // calls buildEntries, and mapDevices casts the result to List.
        obs = obs.map(p0 -> mapDevices(fun, p0));
        Intrinsics.checkNotNullExpressionValue(obs, "map(...)");



        obs = SingleSchedulersKt.ioToMain(obs);
        final class LoadStart extends Lambda implements Function1 {
            LoadStart() {
                super(1);
            }

            public final void accept(Disposable disposable) {
                DeviceListView view = viewOf(DeviceListPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                accept((Disposable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onStart = new LoadStart();
        final DeviceListPresenter presenter = this;

        // setLoading(true) runs at subscription. doFinally clears it after showDevices or
        // showError has run, or on disposal.
        Single disposable = obs.doOnSubscribe(p0 -> onLoadStart(onStart, p0)).doFinally(() -> hideLoading(presenter));


        final class LoadDevicesSucceeded extends Lambda implements Function1 {
            LoadDevicesSucceeded() {
                super(1);
            }

            public final void accept(List<DeviceInfoItemModel> devices) {
                DeviceListView v = viewOf(DeviceListPresenter.this);
                if (v != null) {
                    Intrinsics.checkNotNull(devices);
                    v.showDevices(devices);
                }

            }

            @Override
            public Object invoke(Object p1) {
                accept((List<DeviceInfoItemModel>) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new LoadDevicesSucceeded();


        final class LoadFailed extends Lambda implements Function1 {
            LoadFailed() {
                super(1);
            }

            public final void accept(Throwable e) {
                DeviceListView view = viewOf(DeviceListPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(e);
                    view.showError(ErrorMessageFormatter.format(e, Strings.error_load_devices));
                }

            }

            @Override
            public Object invoke(Object p1) {
                accept((Throwable) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 onError = new LoadFailed();

        // Single delivers exactly one of success or error, so only one of these forwarders fires
        // per load.
        Disposable result = disposable.subscribe(p0 -> onDevicesLoaded(
                onSuccess,
                p0), p0 -> onLoadError(
                onError,
                p0));
        Intrinsics.checkNotNullExpressionValue(result, "subscribe(...)");
        this.addDisposable(result);
    }

    /**
     * Each static forwarder rejects a null function, passes the raw Rx value to it and drops the
     * Unit result.
     */
    private static final void onLoadStart(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Also rejects a null emission. A non-List result from the mapper fails here with
     * ClassCastException.
     */
    private static final List mapDevices(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function1.invoke(p0);
    }

    private static final void onDevicesLoaded(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void onLoadError(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static final void onSubscribeLoading(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

         function1.invoke(p0);
    }

    // Terminating this device's own session logs the user out; otherwise the list is reloaded.
    private static final void onDeviceAction(DeviceInfoItemModel device, DeviceListPresenter this$0) {
        Intrinsics.checkNotNullParameter(device, "$device");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When the removed device is the current one, logoutCurrentDevice resets the session
        // through resetSession and the list is not reloaded.
        if (device.isCurrent()) {
            this$0.logoutCurrentDevice();
        } else {
            this$0.loadDevices();
        }

    }

    private static final void onSelectError(final Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");

        function1.invoke(p0);
    }

    /**
     * Looks the view up again because it may have been detached since subscription.
     */
    private static final void onSelectFinally(DeviceListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DeviceListView v = this$0.getView();
        if (v != null) {
            v.showProgress(false);
        }

    }

    /**
     * Clears the loading state that LoadStart set when loadDevices subscribed.
     */
    private static final void hideLoading(DeviceListPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        DeviceListView v = this$0.getView();
        if (v != null) {
            v.setLoading(false);
        }

    }
}
