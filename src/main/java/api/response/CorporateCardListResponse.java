package api.response;

import java.util.List;

/** The organisation's corporate cards (GET raltaTia). */
public final class CorporateCardListResponse {
    private List<CorporateCardResponse> cards;

    public List<CorporateCardResponse> getCards() {
        return cards;
    }
}
