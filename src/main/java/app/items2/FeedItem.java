/*
 * Empty final EventSubject typed to FeedChange values; adds no own members.
 */
package app.items2;

import app.changes.FeedChange;
import app.events5.EventSubject;

public final class FeedItem extends EventSubject<FeedChange> {
}
