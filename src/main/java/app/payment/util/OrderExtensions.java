/*
 * Reads an Operation for display: three predicates report whether any field of a group is filled,
 * two formatters build name and price text from resources, and two checks test the date against a
 * fixed cutoff and the status code against "16". The predicates accept null and return false; the
 * other methods require a non-null Operation.
 */
package app.payment.util;

import android.content.Context;
import android.text.Spannable;

import java.util.Date;

import app.account.Operation;
import app.util.StringUtils;
import app.resources.Defaults;
import app.resources.ResourceIds2;
import app.ui.format.AmountFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderExtensions {
    public static final boolean hasFilledAddressField(Operation operation) {
        boolean filled = false;
        if (operation == null) {
            return false;
        }
        // Seven fields come from getDetails() and the note from the operation itself, so with null
        // details only the note can make this true.
        String[] strArr = new String[8];
        Operation.Details details = operation.getDetails();
        String str = null;
        strArr[0] = details != null ? details.getCity() : null;
        Operation.Details details2 = operation.getDetails();
        strArr[1] = details2 != null ? details2.getStreet() : null;
        Operation.Details details3 = operation.getDetails();
        strArr[2] = details3 != null ? details3.getHouse() : null;
        Operation.Details details4 = operation.getDetails();
        strArr[3] = details4 != null ? details4.getFlat() : null;
        strArr[4] = operation.getNote();
        Operation.Details details5 = operation.getDetails();
        strArr[5] = details5 != null ? details5.getZip() : null;
        Operation.Details details6 = operation.getDetails();
        strArr[6] = details6 != null ? details6.getRegion() : null;
        Operation.Details details7 = operation.getDetails();
        if (details7 != null) {
            str = details7.getCountry();
        }
        strArr[7] = str;
        for (String str2 : strArr) {
            // A field counts as filled when it is non-null and non-empty; whitespace such as " "
            // counts as filled.
            if (!(str2 == null || str2.length() == 0)) {
                filled = true;
                break;
            }
        }
        return filled;
    }

    public static final boolean hasFilledDetails(Operation operation) {
        boolean filled = false;
        if (operation == null) {
            return false;
        }
        // Unlike the address check, all eight fields are read straight from the operation.
        String[] strArr = new String[8];
        strArr[0] = operation.getSeries();
        strArr[1] = operation.getDate();
        strArr[2] = operation.getIssuer();
        strArr[3] = operation.getIssuePlace();
        strArr[4] = operation.getBirthPlace();
        strArr[5] = operation.getPatronymic();
        strArr[6] = operation.getFirstNameDoc();
        strArr[7] = operation.getLastNameDoc();
        for (String str : strArr) {
            if (!(str == null || str.length() == 0)) {
                filled = true;
                break;
            }
        }
        return filled;
    }

    public static final String formatPair(Operation formatPair, Context context) {
        Intrinsics.checkNotNullParameter(formatPair, "<this>");
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Either name being null gives null; empty names still pass and are formatted.
        if (formatPair.getFirstName() == null) {
            return null;
        }
        if (formatPair.getLastName() == null) {
            return null;
        }
        return context.getString(ResourceIds2.nameFormat, formatPair.getFirstName(), formatPair.getLastName());
    }

    public static final Spannable formatPrice(Operation formatPrice, Context ctx) {
        Intrinsics.checkNotNullParameter(formatPrice, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (formatPrice.getAmount() == null) {
            return null;
        }
        String currency = formatPrice.getCurrency();
        if (currency == null) {
            // A null currency falls back to the fixed code "RUB".
            currency = "RUB";
        }
        // toBigDecimalOrNull turns text that is not a number, such as "12,50", into null, which is
        // then passed to the formatter as the amount.
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, StringsKt.toBigDecimalOrNull(formatPrice.getAmount()), currency, Defaults.amountText, Defaults.amountText, null, 32, null);
    }

    public static final boolean hasFilledSingleField(Operation operation) {
        boolean filled = false;
        if (operation == null) {
            return false;
        }
        // Only getNumber() is checked, so this is true exactly when the number is non-null and
        // non-empty.
        String[] strArr = {operation.getNumber()};
        for (String str : strArr) {
            if (!(str == null || str.length() == 0)) {
                filled = true;
                break;
            }
        }
        return filled;
    }

    public static final boolean isDateAfterCutoff(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        String date = operation.getDate();
        if (date != null) {
            // An absent or unparseable date gives false.
            Date parsedDate = StringUtils.parseDate$default(date, null, 1, null);
            if (parsedDate != null) {
                // after() is strict, so a date equal to the cutoff gives false; the cutoff literal
                // is parsed anew on each call with the same defaulted second argument as the
                // operation's date.
                return parsedDate.after(StringUtils.parseDate$default("08.08.2017", null, 1, null));
            }
        }
        return false;
    }

    public static final boolean hasStatusCode16(Operation operation) {
        Intrinsics.checkNotNullParameter(operation, "<this>");
        // areEqual tolerates null, so a missing status code gives false; the match is on exact
        // text, so "016" also gives false.
        return Intrinsics.areEqual(operation.getStatusCode(), "16");
    }
}
