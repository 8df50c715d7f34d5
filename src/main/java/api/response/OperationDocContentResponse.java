package api.response;

import java.util.Map;

public final class OperationDocContentResponse {
    private Map<String,?> it;

    public OperationDocContentResponse(Map<String,?> it) {
        this.it = it;
    }
}
