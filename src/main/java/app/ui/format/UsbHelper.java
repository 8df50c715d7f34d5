package app.ui.format;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Iterator;

/**
 * The USB signing token as the token use cases reach it: the attached USB device (the first one; the token is the
 * only device that the app expects), the system's USB manager and whether the user has allowed the app to use it.
 */
public final class UsbHelper {
    private UsbHelper() {
    }

    public static UsbManager usbManager(Context context) {
        return (UsbManager) context.getSystemService(Context.USB_SERVICE);
    }

    /** The attached device, or null when none is attached. */
    public static UsbDevice findDevice(Context context) {
        UsbManager manager = usbManager(context);
        if (manager == null) {
            return null;
        }
        Iterator<UsbDevice> devices = manager.getDeviceList().values().iterator();
        return devices.hasNext() ? devices.next() : null;
    }

    /** Whether the attached device may be used (false when none is attached). */
    public static boolean hasPermission(Context context) {
        UsbDevice device = findDevice(context);
        return device != null && usbManager(context).hasPermission(device);
    }
}
