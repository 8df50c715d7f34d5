package mapping2;

import app.mapper3.Mapper;

import api.response.IndicatorCheckResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.indicator.model.ContractorItem;

/**
 * Yields one or two suggestions per check (its code the INN, its value and second value the addresses); null name, code or
 * value fields become empty strings.
 */
public final class ContractorListMapper implements Mapper<IndicatorCheckResponse, List<? extends ContractorItem>> {
    public static final ContractorListMapper INSTANCE = new ContractorListMapper();

    private ContractorListMapper() {
        // no op
    }

    @Override
    public List<ContractorItem> map(IndicatorCheckResponse from) {
        ContractorItem item;
        Intrinsics.checkNotNullParameter(from, "from");
        List<ContractorItem> items = CollectionsKt.createListBuilder();
        // A differing secondary value yields an extra item before the main one
        if (!Intrinsics.areEqual(from.getValue(), from.getSecondaryValue())) {
            String name = from.getName();
            if (name == null) {
                name = "";
            }
            String code = from.getCode();
            String codeText = code == null ? "" : code;
            String secondaryValue = from.getSecondaryValue();
            items.add(new ContractorItem(codeText, name, secondaryValue == null ? "" : secondaryValue));
            String nextName = from.getName() != null ? from.getName() : "";
            String nextCode = from.getCode() != null ? from.getCode() : "";
            String value = from.getValue();
            item = new ContractorItem(nextCode, nextName, value != null ? value : "");
        } else {
            String name = from.getName() != null ? from.getName() : "";
            String code = from.getCode() != null ? from.getCode() : "";
            String value = from.getValue();
            item = new ContractorItem(code, name, value != null ? value : "");
        }
        items.add(item);
        // The returned list is read-only.
        return CollectionsKt.build(items);
    }
}
