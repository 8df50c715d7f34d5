package usb;

/** What happened to a USB device (a signing token): it was detached. */
public enum UsbEvent {
    DETACHED
}
