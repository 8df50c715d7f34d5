/*
 * Makes sure the app holds permission for the USB device that UsbHelper finds, as an RxJava
 * Completable. With no device it fails with a usbDeviceMissing AppError, and with permission
 * already granted it completes at once. Otherwise, on subscription, a receiver for the
 * ACTION_USB_PERMISSION action is registered and UsbManager is asked for permission with a pending
 * intent that broadcasts that action. The receiver then completes the Completable or fails it. The
 * device lookup, the pending intent and the permission check all happen when createObservable is
 * called, not when it is subscribed.
 */
package app.bravizo.usecases;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.os.Build;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;


import app.api.AppError;
import app.ui.format.UsbHelper;

import app.payment.util.IconResolver;

import app.scenario.usecase.CompletableUseCase;

public final class UsbPermissionUseCase extends CompletableUseCase<UsbPermissionUseCase.Params> {
    public static final Companion Companion = new Companion(null);

    public static final class Params {
        private final Context context;

        public Params(Context context2) {
            Intrinsics.checkNotNullParameter(context2, "context");
            this.context = context2;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            return Intrinsics.areEqual(this.context, ((Params) other).context);
        }

        @Override
        public int hashCode() {
            return this.context.hashCode();
        }

        @Override
        public String toString() {
            return "Params(context=" + this.context + ")";
        }

        public final Context getContext() {
            return this.context;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected Completable createObservable(Params params) {
        Completable completable;
        if (params != null) {
            UsbDevice device = UsbHelper.findDevice(params.getContext());
            // API level 31 and above gets a different flag value than older versions. Both
            // variants use request code 0 and the same action string that the filter and the
            // receiver match.
            PendingIntent permissionIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(params.getContext(), 0, new Intent("ACTION_USB_PERMISSION"), 33554432) : PendingIntent.getBroadcast(params.getContext(), 0, new Intent("ACTION_USB_PERMISSION"), 134217728);
            IntentFilter filter = new IntentFilter("ACTION_USB_PERMISSION");
            // The device is checked before permission, so a missing device always reports
            // usbDeviceMissing whatever hasPermission would return.
            if (device == null) {
                completable = Completable.error(new AppError(ResourceIds.usbDeviceMissing));
                Intrinsics.checkNotNullExpressionValue(completable, "error(...)");
            } else if (UsbHelper.hasPermission(params.getContext())) {
                completable = Completable.complete();
                Intrinsics.checkNotNullExpressionValue(completable, "complete(...)");
            } else {
                // The receiver and the request are set up per subscription, so each subscriber
                // triggers its own permission request.
                completable = Completable.create(emitter -> subscribePermission(params, filter, device, permissionIntent, emitter));
                Intrinsics.checkNotNullExpressionValue(completable, "create(...)");
            }
            return completable;
        }
        // Null params end here with an IllegalStateException thrown from createObservable itself,
        // not with an error inside the Completable.
        throw new IllegalStateException("Не заданы параметры сценария".toString());
    }

    private static final void subscribePermission(Params params, IntentFilter filter, UsbDevice device, PendingIntent permissionIntent, CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(filter, "$filter");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Cancellation is wired before registration, so disposing the Completable at any later
        // point hands this receiver to releaseReceiver.
        UsbPermissionReceiver usbReceiver = new UsbPermissionReceiver(emitter);
        emitter.setCancellable(() -> releaseReceiver(params, usbReceiver));
        // Registering before requestPermission means the receiver is already listening when the
        // broadcast answering the request is sent.
        params.getContext().registerReceiver(usbReceiver, filter);
        UsbHelper.usbManager(params.getContext()).requestPermission(device, permissionIntent);
    }

    private static final void releaseReceiver(Params params, UsbPermissionReceiver usbReceiver) {
        Intrinsics.checkNotNullParameter(usbReceiver, "$usbReceiver");
        IconResolver.unregisterReceiver(params.getContext(), usbReceiver);
    }

    /**
     * Ignores broadcasts with any other action. On a match it unregisters itself first and then
     * reports the result.
     */
    public static final class UsbPermissionReceiver extends BroadcastReceiver {
        final CompletableEmitter emitter;

        UsbPermissionReceiver(CompletableEmitter emitter2) {
            this.emitter = emitter2;
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual("ACTION_USB_PERMISSION", intent.getAction())) {
                IconResolver.unregisterReceiver(context, this);
                // Example: permission=true completes the Completable, while permission=false or a
                // missing extra fails it with usbPermissionDenied.
                if (intent.getBooleanExtra("permission", false)) {
                    this.emitter.onComplete();
                } else {
                    this.emitter.onError(new AppError(ResourceIds.usbPermissionDenied));
                }
            }
        }
    }
}
