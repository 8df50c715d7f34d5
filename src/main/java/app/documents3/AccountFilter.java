/*
 * Narrows a thesaurus list to its BankWithMailboxesItemModel entries, keeping their order and
 * dropping every other model type. getBeneficiaries applies the shared INSTANCE to the mailbox
 * tree it loads. Each call builds a new list, so an input with no matching items gives an empty
 * list, and a null input fails the parameter check.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.bank.mailboxes.BankWithMailboxesItemModel;
import thesaurus.model.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;

final class AccountFilter extends Lambda<List<? extends BankWithMailboxesItemModel>> implements Function1<List<? extends ThesaurusModel>, List<? extends BankWithMailboxesItemModel>> {

    @Override
    public final List<BankWithMailboxesItemModel> invoke(List<? extends ThesaurusModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Iterable<Object> iterable = (Iterable<Object>) (Iterable<?>) it;
        List<BankWithMailboxesItemModel> list = new ArrayList<>();
        for (Object item : iterable) {
            if (item instanceof BankWithMailboxesItemModel) {
                list.add((BankWithMailboxesItemModel) item);
            }
        }
        return list;
    }

    public static final AccountFilter INSTANCE = new AccountFilter();

    AccountFilter() {
        super(1);
    }
}
