package app.indicator.model;

/**
 * A choice of the recipient's kind when the indicator finds an individual entrepreneur under the INN: the
 * entrepreneur or the private person. The title is what the drop-down shows and what goes to the name.
 */
public final class PartyType {
    private final String name;
    private final Kind kind;

    public PartyType(String name, Kind kind) {
        this.name = name;
        this.kind = kind;
    }

    public final String getName() {
        return name;
    }

    public final Kind getKind() {
        return kind;
    }

    @Override
    public String toString() {
        return name;
    }

    /** The drop-down's positions follow this order. */
    public enum Kind {
        INDIVIDUAL,
        PRIVATE
    }
}
