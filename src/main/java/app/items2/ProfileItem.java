/*
 * Empty final EventSubject typed to ProfileChange values; adds no own members.
 */
package app.items2;

import app.changes.ProfileChange;
import app.events5.EventSubject;

public final class ProfileItem extends EventSubject<ProfileChange> {
}
