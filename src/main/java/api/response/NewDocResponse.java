package api.response;

import java.util.Map;

public final class NewDocResponse {
    private Map<String,?> map;

    public NewDocResponse(Map<String,?> map) {
        this.map = map;
    }
}
