/*
 * Maps an AccountDetail to a DetailItem through one shared instance. It turns the id into text,
 * formats the date, and replaces a null number or amount with defaults.
 */
package app.payments.detail;

import app.account.AccountDetail;
import app.mapper3.ListMapper;

import app.util.DateFormatter;

import detail.DetailItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItemMapper extends ListMapper<AccountDetail, DetailItem> {
    /**
     * This is the sole instance; the private constructor stops any others from being created.
     */
    public static final DetailItemMapper INSTANCE = new DetailItemMapper();

    private DetailItemMapper() {
    }

    @Override
    public DetailItem map(AccountDetail from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = String.valueOf(from.getId());
        String number = from.getNumber();
        // A null number becomes an empty string, so DetailItem never receives a null number.
        if (number == null) {
            number = "";
        }
        String date = DateFormatter.format(DateFormatter.INSTANCE, from.getDate(), null, 2, null);
        String type = from.getType();
        BigDecimal amount = from.getAmount();
        // A null amount becomes BigDecimal.ZERO, so the non-null check after it cannot fail.
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(amount);
        // Type, currency, status and comment are passed through without any null handling.
        return new DetailItem(id, number, date, type, amount, from.getCurrency(), from.getStatus(), from.getComment());
    }
}
