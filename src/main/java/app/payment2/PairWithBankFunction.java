/*
 * Pairs a list of EKS accounts with the thesaurus model captured at construction, giving the
 * (bank, accounts) pair that ResultBuilder later unpacks. The untyped invoke casts its argument to
 * List, so other input throws.
 */
package app.payment2;

import account.EksAccount;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.TuplesKt;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class PairWithBankFunction extends Lambda implements Function1 {

    final ThesaurusRussianSwiftModel model;

    PairWithBankFunction(ThesaurusRussianSwiftModel thesaurusRussianSwiftModel) {
        super(1);
        this.model = thesaurusRussianSwiftModel;
    }

    public final Pair<ThesaurusRussianSwiftModel, List<EksAccount>> invoke(List<EksAccount> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(this.model, it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
