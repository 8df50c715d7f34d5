package api.response;

import java.util.Map;

public final class OperationDocContentResponse {
    public OperationDocContentResponse(Map<String,CAP#1> it) {
        this.it = it;
    }
}
