/*
 * Empty final EventSubject typed to NoticeChange values; adds no own members.
 */
package app.items2;

import app.changes.NoticeChange;
import app.events5.EventSubject;

public final class NoticeItem extends EventSubject<NoticeChange> {
}
