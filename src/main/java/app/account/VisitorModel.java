package app.account;

import java.util.Map;

/** The signed chat visitor handed to the chat service as its visitor fields JSON (fields, expires, hash). */
public final class VisitorModel {
    private final Map<String, String> fields;
    private final Long expires;
    private final String hash;

    public VisitorModel(Map<String, String> fields, Long expires, String hash) {
        this.fields = fields;
        this.expires = expires;
        this.hash = hash;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public Long getExpires() {
        return expires;
    }

    public String getHash() {
        return hash;
    }
}
