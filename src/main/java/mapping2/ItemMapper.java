/*
 * Builds one ContractorItem from a check response's code, name and value, with INSTANCE as the
 * single shared mapper.
 */
package mapping2;

import app.mapper3.ListMapper;

import kotlin.jvm.internal.Intrinsics;

import api.response.IndicatorCheckResponse;

import app.indicator.model.ContractorItem;

/**
 * Stateless singleton mapping one indicator search result to one contractor suggestion.
 */
public final class ItemMapper extends ListMapper<IndicatorCheckResponse, ContractorItem> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
        // no op
    }

    @Override
    public ContractorItem map(IndicatorCheckResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only a null code is replaced by an empty string; name and value are passed on as the
        // response returns them.
        return new ContractorItem(from.getCode() != null ? from.getCode() : "", from.getName(), from.getValue());
    }
}
