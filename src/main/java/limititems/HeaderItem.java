package limititems;

import app.model.identified.IdentifiedContent;

import java.util.Objects;

/**
 * The header above one group of card limits: the group's title (a limit period), which may be null.
 */
public final class HeaderItem implements IdentifiedContent {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public Object content() {
        return title;
    }

    @Override
    public Object id() {
        return "header:" + title;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderItem && Objects.equals(title, ((HeaderItem) o).title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
