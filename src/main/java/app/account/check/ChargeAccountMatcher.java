/*
 * Decides whether the BIC and account in one Params fit any charge account row, each row being a
 * map with "bic_mask" and "acc_mask" entries. Rows are ordered with BicMaskLength and
 * AccountMaskLength so that rows with more literal characters are tried first. The scan stops at
 * the first row that fits, and the result is true exactly when such a row exists.
 */
package app.account.check;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

final class ChargeAccountMatcher extends Lambda implements Function1 {
    final /* synthetic */ BicAccountChecker.Params $params;

    ChargeAccountMatcher(BicAccountChecker.Params params) {
        super(1);
        this.$params = params;
    }

    // True when some charge account's BIC mask and account mask ("*" standing for a digit) fit the params.
    public final Boolean matches(List<? extends Map<String, String>> list) {
        Intrinsics.checkNotNullParameter(list, "chargeAccounts");
        Object obj = null;
        // Sorting ascending and then reversing puts the longest literal BIC masks first, with ties
        // broken by longer account masks; the Boolean result does not depend on this order.
        Iterable sorted = (Iterable) CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(list, ComparisonsKt.compareBy(BicMaskLength.INSTANCE, AccountMaskLength.INSTANCE)));
        BicAccountChecker.Params params = this.$params;
        Iterator it = sorted.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Map map = (Map) next;
            String str = (String) map.get("bic_mask");
            if (str == null) {
                str = "";
            }
            String str2 = (String) map.get("acc_mask");
            if (str2 == null) {
                str2 = "";
            }
            // Each "*" becomes \d and the rest is used as a regex that must match the whole value,
            // so BIC mask "12*" fits "123" but not "1234". An account mask without "*" is a prefix
            // test instead, so an empty or missing one fits any account.
            if (new Regex(StringsKt.replace(str, "*", "\\d", false)).matches(params.getBic())
                    && (StringsKt.contains(str2, "*", false) ? new Regex(StringsKt.replace(str2, "*", "\\d", false)).matches(params.getAccount()) : StringsKt.startsWith(params.getAccount(), str2, false))) {
                obj = next;
                break;
            }
        }
        if (obj != null) {
            return true;
        }
        return false;
    }

    @Override
    public Object invoke(Object o) {
        return matches((List) o);
    }
}
