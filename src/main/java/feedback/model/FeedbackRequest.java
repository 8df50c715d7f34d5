/*
 * Incoming feedback request with a version, an external id, a type, content and a group of
 * actions; the type has no getter and only toString shows it.
 */
package feedback.model;

public class FeedbackRequest {

    /**
     * Defaults to 1 when nothing else assigns it.
     */
    private int version = 1;
    private long externalId;
    private String type;
    private Content content;
    private Actions actions;

    public Actions getActions() {
        return actions;
    }

    public Content getContent() {
        return content;
    }

    public long getExternalId() {
        return externalId;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "FeedbackRequest{" +
            "version=" + version +
            ", externalId=" + externalId +
            ", type='" + type + '\'' +
            ", content=" + content +
            ", actions=" + actions +
            '}';
    }

}
