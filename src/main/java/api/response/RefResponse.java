package api.response;

import java.util.List;
import java.util.Map;

/**
 * The answer to refs/{refName}: one whole reference book.
 */
public final class RefResponse implements ThesaurusResponse {
    private Map<String, String> header;
    private List<Map<String, String>> content;

    public RefResponse(Map<String, String> header, List<Map<String, String>> content) {
        this.header = header;
        this.content = content;
    }

    @Override
    public Map<String, String> getHeader() {
        return header;
    }

    @Override
    public List<Map<String, String>> getContent() {
        return content;
    }
}
