package com.melrinia.mobile.presentation.receivers.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import usb.UsbDetachListener;

/** Hears that a USB device was detached (the system's USB_DEVICE_DETACHED) and tells its listener. */
public final class UsbDetachReceiver extends BroadcastReceiver {
    private final UsbDetachListener listener;

    public UsbDetachReceiver(UsbDetachListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction())) {
            listener.onUsbDetached(this);
        }
    }
}
