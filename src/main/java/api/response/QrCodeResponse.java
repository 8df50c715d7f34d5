package api.response;

import java.util.List;

public final class QrCodeResponse {
    private List<?> fields;

    public List<?> getFields() {
        return fields;
    }
}
