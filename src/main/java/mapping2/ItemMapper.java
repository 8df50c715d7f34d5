package mapping2;

import app.mapper3.ListMapper;

import kotlin.jvm.internal.Intrinsics;

import api.response.ContractorDto;

import models.ItemModel;

/**
 * Stateless singleton mapping one contractor to one item.
 */
public final class ItemMapper extends ListMapper<ContractorDto, ItemModel> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    private ItemMapper() {
        // no op
    }

    @Override
    public ItemModel map(ContractorDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // A null code becomes an empty string; name and value pass through unchanged.
        return new ItemModel(from.getName(), from.getCode() != null ? from.getCode() : "", from.getValue());
    }
}
