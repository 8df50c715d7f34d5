package api.response;

import java.util.List;

/** The organisation's corporate cards (GET raltaTia). */
public final class ObdeDexListResponse {
    private List<ObdeDexResponse> cards;

    public List<ObdeDexResponse> getCards() {
        return cards;
    }
}
