/*
 * Function object that filters a list of thesaurus models down to those whose id equals one bank
 * branch id, fixed at construction.
 */
package app.payment2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import thesaurus.model.ThesaurusModel;

// Keeps only the entries whose id equals the selected bank branch id
final class BranchIdFilter extends Lambda<List<? extends ThesaurusModel>>
        implements Function1<List<? extends ThesaurusModel>, List<? extends ThesaurusModel>> {
    /**
     * Compared with each model's id using a null-safe equality, so a null id matches only null
     * ids.
     */
    final String bankBranchId;

    BranchIdFilter(String bankBranchId) {
        super(1);
        this.bankBranchId = bankBranchId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<ThesaurusModel> invoke(List<? extends ThesaurusModel> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        String id = this.bankBranchId;
        // Builds a new list in the input's order. When nothing matches, the list is empty.
        ArrayList list = new ArrayList();
        for (Object o : (Iterable) items) {
            if (Intrinsics.areEqual(((ThesaurusModel) o).getId(), id)) {
                list.add(o);
            }
        }
        return list;
    }
}
