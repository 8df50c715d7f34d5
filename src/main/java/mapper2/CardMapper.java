/*
 * Copies the nine fields of one card response into a CardModel in the same order, with no
 * conversion or null fallback; the private constructor leaves INSTANCE as the only instance.
 */
package mapper2;

import api.response.CardsResponse;
import app.account.CardModel;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CardMapper extends ListMapper<CardsResponse.CardResponse, CardModel> {

    public static final CardMapper INSTANCE = new CardMapper();

    private CardMapper() {
    }

    @Override
    public CardModel map(CardsResponse.CardResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new CardModel(from.getId(), from.getAlias(), from.getCardNumber(), from.getCardType(), from.getExpiryDate(), from.getStatus(), from.getPaymentSystem(), from.getCurrency(), from.getHolderName());
    }
}
