package mapper;

import api.response.ContractorDto;

import contractor.Contractor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mapper2.DocumentMapper;

/**
 * The counterparties of the bank's list as the contractor list shows them (app.account.ContractorModel), in order.
 */
public final class ContractorDtoMapper {
    public static final ContractorDtoMapper INSTANCE = new ContractorDtoMapper();

    private ContractorDtoMapper() {
    }

    public final List<Contractor> map(List<ContractorDto> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<Contractor> result = new ArrayList<>(from.size());
        for (ContractorDto dto : from) {
            result.add(DocumentMapper.INSTANCE.map(dto));
        }
        return result;
    }
}
