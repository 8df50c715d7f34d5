package api.response;

import java.util.List;

public final class DocMetaResponse {
    private List<?> properties;
    private String title;

    public List<?> getProperties() {
        return properties;
    }

    public String getTitle() {
        return title;
    }
}
