package mapping2;

import api.response.ContractorDto;

import app.indicator.model.ContractorItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton mapping one of the client's stored contractors to a suggestion under the
 * recipient's INN field: its INN and name. The address stays empty, so picking the suggestion takes
 * the indicator's address.
 */
public final class ListMapper {

    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    public final ContractorItem map(ContractorDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String name = from.j();
        return new ContractorItem(from.g(), name == null ? "" : name, "");
    }
}
