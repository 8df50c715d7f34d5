/*
 * Merges the indicator's contractor search response with the local contractor list into one
 * INN-sorted list of contractor items for the popup. Both sides are filtered by the INN prefix,
 * remote checks are expanded through ContractorListMapper, and a local item is kept only where no
 * remote item has its INN. The result is an error only when the remote response reports an error
 * and no local contractors exist.
 */
package app.payment2;

import kotlin.collections.CollectionsKt;

import api.response.ContractorDto;
import api.response.IndicatorCheckResponse;
import api.response.IndicatorContractorResponse;

import app.indicator.model.ContractorItem;
import app.result.ResultWrapper;

import io.reactivex.functions.BiFunction;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mapping2.ContractorListMapper;
import mapping2.ListMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The type parameters exist only for BiFunction; apply casts the first argument to the remote
 * response, the second to the local list, and its result to R.
 */
public final class RemoteContractorsZipper<T1, T2, R> implements BiFunction<T1, T2, R> {
    private final String innPrefix;

    public RemoteContractorsZipper(String innPrefix) {
        this.innPrefix = innPrefix;
    }

    @Override
    public final R apply(T1 t, T2 u) {
        List<ContractorDto> localContractors = (List<ContractorDto>) u;
        IndicatorContractorResponse response = (IndicatorContractorResponse) t;
        CharSequence error = response.getErrorMessage();
        ResultWrapper result;
        // A remote error alone does not fail the merge while local contractors exist, and local
        // contractors alone do not fail it either.
        if ((error == null ? "" : error).length() > 0 && localContractors.isEmpty()) {
            result = ResultWrapper.Companion.error$default(ResultWrapper.Companion, "", null, 2, null);
        } else {
            ArrayList<IndicatorCheckResponse> matchingRemote = new ArrayList<>();
            for (IndicatorCheckResponse item : (Iterable<IndicatorCheckResponse>) response.getData()) {
                String inn = item.getInn();
                // A null INN becomes empty, which starts with the prefix only when the prefix is
                // empty.
                if (inn == null) {
                    inn = "";
                }
                if (StringsKt.startsWith(inn, innPrefix, false)) {
                    matchingRemote.add(item);
                }
            }
            // Each check gives one suggestion, or two where its second address differs; flattened below.
            ContractorListMapper itemMapper = ContractorListMapper.INSTANCE;
            Collection mappedRemote = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingRemote, 10));
            for (IndicatorCheckResponse item : matchingRemote) {
                mappedRemote.add(itemMapper.map(item));
            }
            List<ContractorItem> remoteItems = CollectionsKt.flatten(mappedRemote);
            ArrayList<ContractorDto> matchingLocal = new ArrayList<>();
            for (ContractorDto contractor : localContractors) {
                // Local entries are matched on g(), the same test LocalContractorsFilter applies.
                if (StringsKt.startsWith(contractor.g(), innPrefix, false)) {
                    matchingLocal.add(contractor);
                }
            }
            ListMapper listMapper = ListMapper.INSTANCE;
            ArrayList<ContractorItem> localItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingLocal, 10));
            for (ContractorDto contractor : matchingLocal) {
                localItems.add(listMapper.map(contractor));
            }
            // INNs of all remote items, used below to skip local duplicates by exact equality,
            // where two null INNs also count as equal.
            ArrayList<String> remoteInns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteItems, 10));
            for (ContractorItem item : remoteItems) {
                remoteInns.add(item.getInn());
            }
            List combined = CollectionsKt.createListBuilder();
            combined.addAll(remoteItems);
            // Local contractors are added only when the indicator did not return the same INN
            for (ContractorItem item : localItems) {
                String match = null;
                Iterator<String> iterator = remoteInns.iterator();
                while (iterator.hasNext()) {
                    String inn = iterator.next();
                    if (Intrinsics.areEqual(inn, item.getInn())) {
                        match = inn;
                        break;
                    }
                }
                if (match == null) {
                    combined.add(item);
                }
            }
            // Example: remote INNs 7709 and 7701 with local 7701 and 7705 give 7701 (the remote
            // item), 7705, 7709; repeats within the remote list are kept.
            List<ContractorItem> sorted = CollectionsKt.sortedWith(CollectionsKt.build(combined), (first, second) -> ComparisonsKt.compareValues(((ContractorItem) first).getInn(), ((ContractorItem) second).getInn()));
            result = ResultWrapper.Companion.success(sorted);
        }
        return (R) result;
    }
}
