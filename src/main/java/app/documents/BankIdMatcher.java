/*
 * Picks, from a list of SBP banks, the one whose getId() equals the id given at construction.
 * FindSbpBankUseCase applies it to the list its request emits. The scan is linear and stops at the
 * first hit, so with duplicate ids the earliest entry wins. The null-safe equality check lets a
 * null id match only a null id.
 */
package app.documents;

import app.bank.thesaurus.ThesaurusItem;
import thesaurus.model.ThesaurusModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankIdMatcher extends Lambda<ThesaurusModel>
        implements Function1<List<? extends ThesaurusModel>, ThesaurusModel> {

    private final String bankId;

    BankIdMatcher(String bankId) {
        super(1);
        this.bankId = bankId;
    }

    public final ThesaurusModel invoke(List<? extends ThesaurusModel> sbpBanks) {
        Intrinsics.checkNotNullParameter(sbpBanks, "sbpBanks");
        Iterable iterable = sbpBanks;
        String id = this.bankId;

        Object o = null;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((ThesaurusModel) next).getId(), id)) {
                o = next;
                break;
            }
        }

        ThesaurusModel bank = (ThesaurusModel) o;

        // An empty list, or one with no matching id, gives a new ThesaurusItem built from null
        // arguments instead of null, so callers always receive a model.
        return bank == null ? new ThesaurusItem(null, null, null, null, null, null, 15, null) : bank;
    }
}
