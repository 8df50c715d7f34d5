package app.account;

import app.account.types.ThesaurusKey;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ThesaurusColumns {
    public static final ThesaurusColumns INSTANCE = new ThesaurusColumns();

    private ThesaurusColumns() {
    }

    /**
     * A null key throws before the switch. Each call builds a new list from a new array. Several
     * keys share one result by falling through: PURPOSE and INCOME_SOURCE run on into the
     * CODE_PURPOSE branch.
     */
    public final List<String> getColumns(ThesaurusKey thesaurusType) {
        List<String> columns;
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        switch (thesaurusType) {
            case KBK:
                columns = CollectionsKt.listOf(new String[]{"kbk", "description"});
                return columns;
            case BRANCHES:
                columns = CollectionsKt.listOf(new String[]{"branch_id", "name", "branch_code"});
                return columns;
            case SWIFT:
                columns = CollectionsKt.listOf(new String[]{"bic", "name", "country_code", "address", "city"});
                return columns;
            case COUNTRY:
                columns = CollectionsKt.listOf(new String[]{"code", "country"});
                return columns;
            case PURPOSE:
            case INCOME_SOURCE:
            // The purpose codes too: their mapper (EntryListMapper) reads id and description.
            case CODE_PURPOSE:
                columns = CollectionsKt.listOf(new String[]{"id", "description"});
                return columns;
            // The identity documents' book: the mapper keeps the rows not deprecated and shows their description.
            case IDENTITY_TYPE:
                columns = CollectionsKt.listOf(new String[]{"id", "description", "isDeprecated"});
                return columns;
            case RUSSIAN_SWIFT:
                columns = CollectionsKt.listOf(new String[]{"bik", "bank_name", "bill_corr"});
                return columns;
            // A key with no case of its own lands here without any error. For example, a newly
            // added key would get id and name until a case is written for it.
            default:
                columns = CollectionsKt.listOf(new String[]{"id", "name"});
                return columns;
        }
    }
}
