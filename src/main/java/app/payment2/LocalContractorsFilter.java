/*
 * Filters the locally stored contractor list by an INN prefix and returns the matches as
 * contractor items sorted by INN, wrapped in a result. An empty input list gives an error result
 * with empty text instead of an empty success.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import api.response.ContractorDto;

import app.indicator.model.ContractorItem;
import app.result.ResultWrapper;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import mapping2.ListMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class LocalContractorsFilter extends Lambda<ResultWrapper<List<ContractorItem>>> implements Function1<List<ContractorDto>, ResultWrapper<List<ContractorItem>>> {
    /**
     * Compared case-sensitively with the start of each contractor's g() value.
     */
    private final String innPrefix;

    LocalContractorsFilter(String innPrefix) {
        super(1);
        this.innPrefix = innPrefix;
    }

    @Override
    public final ResultWrapper<List<ContractorItem>> invoke(List<ContractorDto> localContractors) {
        ResultWrapper<List<ContractorItem>> result;
        // Both this error and a success with no matches make searchContractors close the popup, so
        // the two cases behave the same for the user.
        if (localContractors.isEmpty()) {
            result = ResultWrapper.Companion.error$default(ResultWrapper.Companion, "", null, 2, null);
        } else {
            ArrayList<ContractorDto> matching = new ArrayList<>();
            for (ContractorDto contractor : localContractors) {
                if (StringsKt.startsWith(contractor.g(), innPrefix, false)) {
                    matching.add(contractor);
                }
            }
            ListMapper mapper = ListMapper.INSTANCE;
            Collection<ContractorItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
            for (ContractorDto contractor : matching) {
                items.add(mapper.map(contractor));
            }
            // Ascending by INN, with compareValues putting a null INN before any non-null one;
            // items with INN 7799 and 7701 come out as 7701, 7799.
            List<ContractorItem> sorted = CollectionsKt.sortedWith(items, (first, second) -> ComparisonsKt.compareValues(((ContractorItem) first).getInn(), ((ContractorItem) second).getInn()));
            result = ResultWrapper.Companion.success(sorted);
        }
        return result;
    }
}
