package device;

import android.content.Context;
import android.hardware.usb.UsbManager;

import app.ui.format.UsbHelper;

/** Whether a USB device is attached, and whether it is the signing token. */
public final class DeviceChecker {
    private DeviceChecker() {
    }

    public static boolean isUsbConnected(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && !manager.getDeviceList().isEmpty();
    }

    /** A signing token attached (the attached device, as UsbHelper finds it); the permission to use it is asked after. */
    public static boolean isSignDeviceReady(Context context) {
        return UsbHelper.findDevice(context) != null;
    }
}
