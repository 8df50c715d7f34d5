/*
 * Kotlin predicate over notification items that keeps an item when the fixed query occurs in its
 * subject or body.
 */
package app.search.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import notification.model.NotificationItemModel;

import app.util.StringUtils;

public final class ItemQueryFilter implements Function1<NotificationItemModel, Boolean> {

    private final String query;

    public ItemQueryFilter(String query) {
        // A null query is rejected here, so invoke never has to check it.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    // Matches items whose subject or body contains the query.
    @Override
    public Boolean invoke(NotificationItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The body is tested only when the subject gives no match, because || short-circuits.
        return StringUtils.contains(item.getSubject(), query)
                || StringUtils.contains(item.getBody(), query);
    }
}
