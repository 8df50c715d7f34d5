/*
 * Gives the number of literal characters in a charge account's account mask, used as the second
 * sort key when charge accounts are ordered by how specific their masks are.
 */
package app.account.check;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

final class AccountMaskLength extends Lambda implements Function1 {
    public static final AccountMaskLength INSTANCE = new AccountMaskLength();

    AccountMaskLength() {
        super(1);
    }

    public final Comparable<?> maskLength(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "it");
        String str = map.get("acc_mask");
        if (str == null) {
            str = "";
        }
        // A missing "acc_mask" counts as empty, and every "*" wildcard is dropped before counting,
        // so "12**34" gives 4 and "***" gives 0.
        return StringsKt.replace(str, "*", "", false).length();
    }

    @Override
    public Object invoke(Object o) {
        return maskLength((Map) o);
    }
}
