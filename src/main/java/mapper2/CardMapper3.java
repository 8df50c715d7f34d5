/*
 * Copies a card response field by field into a Card through one shared instance. Only the
 * cash-flow type is converted, using CashFlowType's lookup by value.
 */
package mapper2;

import api.response.CardResponse;
import app.account.Card;
import app.account.types.CashFlowType;
import app.mapper3.ListMapper;

public final class CardMapper3 extends ListMapper<CardResponse, Card> {

    public static final CardMapper3 INSTANCE = new CardMapper3();

    private CardMapper3() {
    }

    @Override
    public Card map(CardResponse from) {
        // Apart from the cash-flow type, every value goes through unchanged, nulls included.
        return new Card(
                from.getId(),
                from.getCardNumber(),
                CashFlowType.Companion.findByValue(from.getCashFlowType()),
                from.getName(),
                from.getAccountNumber(),
                from.getBalance(),
                from.getCurrency(),
                from.getExpiryDate(),
                from.getHolderName(),
                from.getPaymentSystem(),
                from.getAvailableAmount(),
                from.getStatus(),
                from.getProductName(),
                from.getType()
        );
    }
}
