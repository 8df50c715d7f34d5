/*
 * Immutable holder of a declaration number, an amount and a currency, all checked to be non-null,
 * for list display. id() returns only the number while content() covers all three fields, so two
 * entries with the same number but different amounts share an id and differ in content.
 */
package synevex;

import app.model.identified.IdentifiedContent;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class CustomsDeclarationModel implements IdentifiedContent {
    private final String number;
    private final String amount;
    private final String currency;

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public Object content() {
        // List of the field values, so instances with the same number, amount and currency compare equal.
        return Arrays.asList(this.number, this.amount, this.currency);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getNumber() {
        return this.number;
    }

    @Override
    public Object id() {
        // Entries with duplicate numbers get duplicate ids.
        return this.number;
    }

    public CustomsDeclarationModel(String number, String amount, String currency) {
        super();
        // Nulls are rejected before any field is set.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.number = number;
        this.amount = amount;
        this.currency = currency;
    }
}
