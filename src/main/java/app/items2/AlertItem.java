/*
 * Empty final EventSubject typed to ClientNotificationsChange values; adds no members.
 */
package app.items2;

import app.changes.ClientNotificationsChange;
import app.events5.EventSubject;

public final class AlertItem extends EventSubject<ClientNotificationsChange> {
}
