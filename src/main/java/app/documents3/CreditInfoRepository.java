/*
 * Serves the profile lookup by requesting credit data for an id from a StreamSource and converting
 * the emitted CreditResponse to ProductData with InvoiceMapper. The source result is cast to an
 * RxJava Single, then mapped through a CreditInfoMapperFunction by a static helper that the map
 * lambda calls.
 */
package app.documents3;

import app.account.ProductData;
import app.data.api.ProfileLookupApi;
import app.documents.GetClientInfoUseCase;
import app.model.StreamSource;
import app.request.CreditInfoRequest;

import app.base.BaseRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Single;
import mapper2.InvoiceMapper;

public final class CreditInfoRepository extends BaseRepository implements ProfileLookupApi {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final StreamSource creditRepository;

    public CreditInfoRepository(GetClientInfoUseCase getClientInfoUseCase, StreamSource creditRepository) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(creditRepository, "creditRepository");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.creditRepository = creditRepository;
    }

    /**
     * Bridge called by the map lambda: it null-checks both arguments, invokes the function and
     * casts its result to ProductData.
     */
    private static final ProductData invokeCreditMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ProductData) tmp0.invoke(p0);
    }

    @Override // app.data.api.ProfileLookupApi
    public Single<ProductData> getProfileById(long creditId) {
        // The result of process is cast to Single. If the source returns another type, this line
        // throws ClassCastException.
        Single credits = (Single) this.creditRepository.getCredit().request(new app.request.CreditRequest(creditId));
        final CreditInfoMapperFunction creditInfoMapperFunction = new CreditInfoMapperFunction(InvoiceMapper.INSTANCE);
        // Single.map converts the single success value into ProductData. Source errors and
        // exceptions thrown by the mapper reach subscribers as errors, because no fallback is
        // attached.
        Single mapped = credits.map(response -> CreditInfoRepository.invokeCreditMapper(creditInfoMapperFunction, response));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
