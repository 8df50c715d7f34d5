package usb;

import app.events5.EventSubject;
import io.reactivex.Observable;

/** Tells the screens that show token keys when a USB device (the token) is detached; UsbDetachReceiver feeds it. */
public final class UsbDetachNotifier extends EventSubject<UsbEvent> implements UsbDetachListener {

    public final Observable<UsbEvent> observeUsbDetach() {
        return asObservable();
    }

    @Override
    public void onUsbDetached(com.melrinia.mobile.presentation.receivers.usb.UsbDetachReceiver receiver) {
        publish(UsbEvent.DETACHED);
    }
}
