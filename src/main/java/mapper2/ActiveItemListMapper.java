/*
 * Turns a thesaurus response into display items, keeping only rows that are not deprecated and
 * whose id IdentityDocType supports. A first pass filters the raw row maps into a temporary list.
 * A second pass builds one FullScreenThesaurusItem per kept row, in the original order, from its
 * "id" and "description" values. INSTANCE is the single shared mapper because the constructor is
 * private.
 */
package mapper2;

import api.response.ThesaurusResponse;
import app.config.IdentityDocType;
import app.mapper3.Mapper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

public final class ActiveItemListMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final ActiveItemListMapper INSTANCE = new ActiveItemListMapper();

    private ActiveItemListMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        List list;
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            Iterable<Map> iterable = (Iterable) content;
            Collection arrayList = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (true) {
                boolean isActive = false;
                if (!iterator.hasNext()) {
                    break;
                }
                Map map = (Map) iterator.next();
                // An entry is kept only when "isDeprecated" is exactly "false" and IdentityDocType
                // supports its "id". A missing flag or another casing such as "False" drops it.
                if (!(!Intrinsics.areEqual((String) map.get("isDeprecated"), "false") || !IdentityDocType.Companion.isSupported((String) map.get("id")))) {
                    isActive = true;
                }
                if (isActive) {
                    arrayList.add(map);
                }
            }
            // Presized to the filtered count, since collectionSizeOrDefault returns a collection's
            // own size and falls back to 10 only for non-collections.
            list = new ArrayList(CollectionsKt.collectionSizeOrDefault((List) arrayList, 10));
            Iterator activeIterator = ((List) arrayList).iterator();
            while (activeIterator.hasNext()) {
                Map activeItem = (Map) activeIterator.next();
                String id = (String) activeItem.get("id");
                // A missing id or description becomes "", so every built item gets non-null text.
                if (id == null) {
                    id = "";
                }
                String description = (String) activeItem.get("description");
                if (description == null) {
                    description = "";
                }
                list.add(new FullScreenThesaurusItem(id, description, null, null, 12, null));
            }
        } else {
            // A null content list gives an empty list rather than null, so callers can iterate the
            // result without a check.
            list = CollectionsKt.emptyList();
        }
        return list;
    }
}
