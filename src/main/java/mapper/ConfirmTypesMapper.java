package mapper;

import java.util.ArrayList;
import java.util.List;

import api.response.ConfirmTypesResponse;
import app.account.ConfirmTypesModel;
import confirm.ConfirmType;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client's means of confirmation as the bank lists them (ConfirmTypesLoader): each entry's type by its name
 * (SMS, VSK), its phone, label, token and default flag, in the bank's order; no list is an empty one.
 */
public final class ConfirmTypesMapper {
    public static final ConfirmTypesMapper INSTANCE = new ConfirmTypesMapper();

    private ConfirmTypesMapper() {
    }

    public final ConfirmTypesModel map(ConfirmTypesResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ConfirmTypesModel.AccountInfo> types = new ArrayList<>();
        if (from.getTypes() != null) {
            for (ConfirmTypesResponse.ConfirmType type : from.getTypes()) {
                types.add(new ConfirmTypesModel.AccountInfo(ConfirmType.valueOf(String.valueOf(type.getType())), type.getPhone(),
                        type.getLabel(), type.getTokenId(), type.isDefault()));
            }
        }
        return new ConfirmTypesModel(types);
    }
}
