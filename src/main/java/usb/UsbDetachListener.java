/*
 * Callback contract whose single method, onUsbDetached, takes a UsbDetachReceiver.
 */
package usb;

import com.melrinia.mobile.presentation.receivers.usb.UsbDetachReceiver;

public interface UsbDetachListener {

    void onUsbDetached(UsbDetachReceiver receiver);
}
