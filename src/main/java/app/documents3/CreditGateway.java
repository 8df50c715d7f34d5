/*
 * Wraps a StreamSource as a ConfigApi implementation; the constructor only null-checks and stores
 * it.
 */
package app.documents3;

import app.base.BaseRepository;
import app.data.api.ConfigApi;
import app.model.StreamSource;

import kotlin.jvm.internal.Intrinsics;

public final class CreditGateway extends BaseRepository implements ConfigApi {

    private final StreamSource creditRepository;

    public CreditGateway(final StreamSource creditRepository) {
        super();
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.creditRepository = creditRepository;
    }
}
