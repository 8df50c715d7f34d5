/*
 * Singleton mapper that turns the list of names in the account details into NamedItem objects, one
 * per name and in the same order. It returns null, not an empty list, when the names are absent.
 */
package app.thesaurus.mapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.AccountDetails;

import app.mapper3.Mapper;

import kotlin.collections.CollectionsKt;

import app.model.named.NamedItem;

public final class ThesaurusItemMapper implements Mapper<AccountDetails, List<? extends NamedItem>> {
    public static final ThesaurusItemMapper INSTANCE = new ThesaurusItemMapper();

    private ThesaurusItemMapper() {
    }

    @Override
    public List<NamedItem> map(AccountDetails from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<String> names = from.getNames();
        if (names != null) {
            Iterable<String> iterable = names;
            // The list is sized to the source collection, or to 10 when the source is not a
            // Collection; for example, names [a, b] give a list of two NamedItems.
            ArrayList<NamedItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<String> it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(new NamedItem(it.next()));
            }
            return arrayList;
        }
        return null;
    }
}
