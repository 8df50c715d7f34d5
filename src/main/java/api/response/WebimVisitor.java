package api.response;

import java.util.Map;

/**
 * The chat visitor that the bank signs for the chat service (GET chat/webim/visitor/lite): the visitor's fields (id,
 * display_name, ...), when the signature expires and the signature itself.
 */
public final class WebimVisitor {
    private Map<String, String> fields;
    private Long expires;
    private String hash;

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
