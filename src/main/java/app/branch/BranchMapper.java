/*
 * Turns a thesaurus response into a list of full-screen thesaurus items, one per content row. Each
 * row is a string map, and the branch id, name and branch code are read from it. The mapper holds
 * no state and is reached through the single INSTANCE.
 */
package app.branch;

import api.response.ThesaurusResponse;
import app.mapper3.Mapper;
import thesaurus.model.FullScreenThesaurusItem;
import thesaurus.model.ThesaurusModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BranchMapper implements Mapper<ThesaurusResponse, List<? extends ThesaurusModel>> {
    public static final BranchMapper INSTANCE = new BranchMapper();

    private BranchMapper() {
    }

    @Override
    public List<ThesaurusModel> map(ThesaurusResponse from) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(from, "from");
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            List<Map<String, String>> list = content;
            // Presized to the number of rows, because every row yields exactly one item.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Map<String, String> map : list) {
                // A missing key gives an empty string rather than null, so every item gets a
                // non-null id, name and code.
                String branchId = map.get("branch_id");
                if (branchId == null) {
                    branchId = "";
                }
                String name = map.get("name");
                if (name == null) {
                    name = "";
                }
                String branchCode = map.get("branch_code");
                if (branchCode == null) {
                    branchCode = "";
                }
                // Mask 4 tells the Kotlin default-arguments constructor to use its own default for
                // the third parameter, so the null passed there is ignored; the trailing null is
                // the marker.
                arrayList2.add(new FullScreenThesaurusItem(branchId, name, null, branchCode, 4, null));
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        // Null content gives an empty list, so callers never receive null; an empty content list
        // also ends here as an empty list.
        return arrayList != null ? arrayList : CollectionsKt.emptyList();
    }
}
