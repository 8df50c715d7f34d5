/*
 * Turns a thesaurus record into its id, as the CharSequence that joinToString needs;
 * QrContractorsInteractor uses the single INSTANCE to join matching member ids for its filter.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import thesaurus.model.ThesaurusModel;

final class ContractorIdMapper extends Lambda<CharSequence> implements Function1<ThesaurusModel, CharSequence> {
    public static final ContractorIdMapper INSTANCE = new ContractorIdMapper();

    ContractorIdMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ThesaurusModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (CharSequence) it.getId();
    }
}
