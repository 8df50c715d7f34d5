package api.response;

import java.util.Map;

public final class OperationDocContentResponse {
    private Map<String,?> it;

    public OperationDocContentResponse(Map<String,?> it) {
        this.it = it;
    }

    /** The content of the payment made from the operation, by document field. */
    public Map<String, ?> getParams() {
        return it;
    }
}
