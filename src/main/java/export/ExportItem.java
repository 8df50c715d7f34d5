package export;

import app.model.identified.IdentifiedContent;

/**
 * One client (organisation) that the account may work for, as the choice of client lists it: the
 * organisation's id, which the organisation's token is asked for with, and its name.
 */
public final class ExportItem implements IdentifiedContent {

    private final long id;
    private final String name;

    public ExportItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object content() {
        return name;
    }

    @Override
    public Object id() {
        return id;
    }
}
