/*
 * Converts a ConstructorMenuResponse into a ConstructorMenu, replacing null strings with "" and
 * mapping its badge and nested items. The child items go through mapList inherited from
 * ListMapper.
 */
package app.mapper;

import api.response.ConstructorMenuResponse;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import app.domain.constructor.ConstructorMenu;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StatementMapper extends ListMapper<ConstructorMenuResponse, ConstructorMenu> {

    public static final StatementMapper INSTANCE = new StatementMapper();

    private StatementMapper() {
        super();
    }

    /**
     * A badge is produced even when none was sent: a null badge gives Badge("", -1), and a badge
     * with watch node "x" but no value gives Badge("x", -1).
     */
    private final ConstructorMenu.Badge mapStatus(ConstructorMenuResponse.Badge badge) {
        String watchNode = badge != null ? badge.getWatchNode() : null;
        if (watchNode == null) {
            watchNode = "";
        }

        String param = watchNode;
        Integer badgeValue;
        int value;
        if (badge != null && (badgeValue = badge.getValue()) != null) {
            value = badgeValue;
        } else {
            // A missing value falls back to -1 rather than 0.
            value = -1;
        }

        return new ConstructorMenu.Badge(param, Integer.valueOf(value));
    }

    @Override
    public ConstructorMenu map(ConstructorMenuResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }

        String label = from.getLabel();
        if (label == null) {
            label = "";
        }

        String icon = from.getIcon();
        if (icon == null) {
            icon = "";
        }

        String link = from.getLink();
        if (link == null) {
            link = "";
        }

        ConstructorMenu.Badge badge = this.mapStatus(from.getBadge());
        List items = from.getItems();
        if (items == null) {
            // A null item list becomes empty, so mapList always receives a list and the menu gets
            // no children.
            items = CollectionsKt.emptyList();
        }

        List children = this.mapList(items);
        return new ConstructorMenu(id, label, icon, link, badge, children);
    }
}
