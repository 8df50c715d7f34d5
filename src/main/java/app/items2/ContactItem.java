/*
 * Empty final EventSubject typed to ContactChange values; adds no own members.
 */
package app.items2;

import app.changes.ContactChange;
import app.events5.EventSubject;

public final class ContactItem extends EventSubject<ContactChange> {
}
