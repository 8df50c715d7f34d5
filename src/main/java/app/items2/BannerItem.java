/*
 * Empty final EventSubject typed to BannerChange values; adds no own members.
 */
package app.items2;

import app.changes.BannerChange;
import app.events5.EventSubject;

public final class BannerItem extends EventSubject<BannerChange> {
}
