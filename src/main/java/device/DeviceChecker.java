package device;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/** Whether a USB device (the signing token) is attached, and whether the app may talk to it. */
public final class DeviceChecker {
    private DeviceChecker() {
    }

    public static boolean isUsbConnected(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager != null && !manager.getDeviceList().isEmpty();
    }

    /** An attached device that the app has the user's permission for. */
    public static boolean isSignDeviceReady(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) {
            return false;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            if (manager.hasPermission(device)) {
                return true;
            }
        }
        return false;
    }
}
