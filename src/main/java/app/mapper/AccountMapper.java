/*
 * Converts an AccountResponse tree into a ConstructorDocModel, replacing each null string with "",
 * null flags with false, null maps with an empty map and null lists with an empty list. map fills
 * the root fields and hands the entry list to mapEntries, which recurses through nested entries
 * via the shared INSTANCE.
 */
package app.mapper;

import api.response.AccountResponse;
import app.mapper3.ListMapper;
import kotlin.jvm.internal.Intrinsics;
import app.domain.constructor.ConstructorDocModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AccountMapper extends ListMapper<AccountResponse, ConstructorDocModel> {
    public static final AccountMapper INSTANCE = new AccountMapper();

    private AccountMapper() {
        super();
    }

    /**
     * Recursion ends at any entry whose getEntries is null, since that yields an empty list; for
     * example an entry with only id "7" set maps to Entry("", "7", "", [], false, {}).
     */
    private final List<ConstructorDocModel.Entry> mapEntries(List<AccountResponse.Entry> entries) {
        List<ConstructorDocModel.Entry> result;
        if (entries != null) {
            // collectionSizeOrDefault gives the list's size as the initial capacity, falling back
            // to 10 only for iterables that are not Collections.
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (AccountResponse.Entry entry : entries) {
                String name = entry.getName();
                String id = entry.getId();
                String description = entry.getDescription();
                Boolean enabled = entry.isEnabled();
                Map params = entry.getParams();
                ConstructorDocModel.Entry mapped = new ConstructorDocModel.Entry(name == null ? "" : name, id == null ? "" : id,
                        description == null ? "" : description, INSTANCE.mapEntries(entry.getEntries()),
                        enabled != null ? enabled.booleanValue() : false,
                        params == null ? MapsKt.emptyMap() : params);
                result.add(mapped);
            }
        } else {
            result = null;
        }
        return result == null ? CollectionsKt.emptyList() : result;
    }

    @Override
    public ConstructorDocModel map(AccountResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        if (id == null) {
            id = "";
        }
        String name = from.getName();
        if (name == null) {
            name = "";
        }
        Boolean rootValue = from.isRoot();
        boolean root = rootValue != null ? rootValue.booleanValue() : false;
        String typeValue = from.getType();
        String type = typeValue != null ? typeValue : "";
        List<ConstructorDocModel.Entry> entries = this.mapEntries(from.getEntries());

        // Kotlin default-argument constructor: mask 32 leaves the sixth argument at its default
        return new ConstructorDocModel(id, name, root, type, entries, null, 32, null);
    }
}
