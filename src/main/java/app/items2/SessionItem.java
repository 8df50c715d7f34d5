/*
 * Empty final EventSubject typed to ConfirmationChange values; adds no own members.
 */
package app.items2;

import app.changes.ConfirmationChange;
import app.events5.EventSubject;

public final class SessionItem extends EventSubject<ConfirmationChange> {
}
