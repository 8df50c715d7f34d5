/*
 * Empty final EventSubject typed to DeviceChange values; adds no own members.
 */
package app.items2;

import app.changes.DeviceChange;
import app.events5.EventSubject;

public final class DeviceItem extends EventSubject<DeviceChange> {
}
