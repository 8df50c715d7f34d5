package api.response;

import java.util.Map;

public final class NewDocResponse {
    public NewDocResponse(Map<String,CAP#1> map) {
        this.map = map;
    }
}
