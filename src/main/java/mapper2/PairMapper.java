/*
 * Copies the internal id and password of a bind response into a BindModel, unchanged and in that
 * order; INSTANCE is the only instance.
 */
package mapper2;

import api.response.BindResponse;
import app.account.BindModel;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class PairMapper implements Mapper<BindResponse, BindModel> {

    public static final PairMapper INSTANCE = new PairMapper();

    private PairMapper() {
    }

    @Override
    public BindModel map(BindResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new BindModel(from.getInternalId(), from.getPassword());
    }
}
