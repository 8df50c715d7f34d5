package api.response;

import java.util.List;
import java.util.Map;

public final class ChargeAccountsResponse {
    private List<Map<String, String>> content;

    public List<Map<String, String>> getContent() {
        return content;
    }
}
