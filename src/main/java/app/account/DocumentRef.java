package app.account;

/** One document in the export data of a print form: its id and its type (doc/TYPE). Sent as JSON (Gson, field names are the keys). */
public final class DocumentRef {
    private final String id;
    private final String type;

    public DocumentRef(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public final String getId() {
        return id;
    }

    public final String getType() {
        return type;
    }
}
