package mapper;

import api.response.ChargeCreatorStatusResponse;

import java.util.ArrayList;
import java.util.List;

import status.ChargeStatus;

/** The payer statuses that the bank offers for a charge (budget) payment: code and description of each. */
public final class ListMapper {
    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    public final List<ChargeStatus> map(List<? extends ChargeCreatorStatusResponse> from) {
        List<ChargeStatus> statuses = new ArrayList<>(from.size());
        for (ChargeCreatorStatusResponse response : from) {
            statuses.add(new ChargeStatus(response.getCode(), response.getDesc()));
        }
        return statuses;
    }
}
