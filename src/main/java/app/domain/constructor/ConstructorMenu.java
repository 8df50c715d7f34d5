package app.domain.constructor;

import java.util.List;

/**
 * An item of the constructor documents menu (menu/weblite): its id ("doc/<type>" when it opens one document
 * type), title, icon, link, the counter shown on it, and its child items.
 */
public final class ConstructorMenu {
    private final String id;
    private final String title;
    private final String icon;
    private final String link;
    private final Badge badge;
    private final List<ConstructorMenu> items;

    public ConstructorMenu(String id, String title, String icon, String link, Badge badge, List<ConstructorMenu> items) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.link = link;
        this.badge = badge;
        this.items = items;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getLabel() {
        return title;
    }

    public final String getIcon() {
        return icon;
    }

    public final String getLink() {
        return link;
    }

    public final Badge getBadge() {
        return badge;
    }

    public final List<ConstructorMenu> getItems() {
        return items;
    }

    /** The counter on a menu item: the node it watches and its value (-1 when it shows none). */
    public static final class Badge {
        private final String watchNode;
        private final Integer value;

        public Badge(String watchNode, Integer value) {
            this.watchNode = watchNode;
            this.value = value;
        }

        public final String getWatchNode() {
            return watchNode;
        }

        public final Integer getValue() {
            return value;
        }
    }
}
