package sbpmapper;

import api.response.B2cTransferResponse;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;
import model.PrivatePersonSbpCheckModel;

public final class PrivatePersonSbpCheckMapper implements Mapper<B2cTransferResponse, PrivatePersonSbpCheckModel> {
    public static final PrivatePersonSbpCheckMapper INSTANCE = new PrivatePersonSbpCheckMapper();

    private PrivatePersonSbpCheckMapper() {
    }

    @Override
    public PrivatePersonSbpCheckModel map(B2cTransferResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new PrivatePersonSbpCheckModel(from.getPam());
    }
}
