/*
 * Serves ProductApi.getProducts by sending an EmptyRequest22 to a BufferSource's environment-info
 * data source. The emitted EnvironmentInfoResponse is converted with UserMapper through an
 * EnvironmentInfoMapperFunction and a static bridge method.
 */
package app.documents3;

import app.account.EnvironmentInfoModel;
import app.data.api.ProductApi;
import app.model.BufferSource;
import app.request.EmptyRequest22;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import io.reactivex.Single;
import mapper2.UserMapper;

public final class UnauthEnvironmentRepository implements ProductApi {
    private final BufferSource unauthLiteRepository;

    public UnauthEnvironmentRepository(BufferSource unauthLiteRepository) {
        Intrinsics.checkNotNullParameter(unauthLiteRepository, "unauthLiteRepository");
        this.unauthLiteRepository = unauthLiteRepository;
    }

    /**
     * Called by the map lambda: it null-checks both arguments, invokes the function and casts the
     * result to EnvironmentInfoModel.
     */
    private static final EnvironmentInfoModel invokeEnvironmentMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (EnvironmentInfoModel) tmp0.invoke(p0);
    }

    @Override // app.data.api.ProductApi
    public Single<EnvironmentInfoModel> getProducts() {
        // The request has no parameters. The cast to Single throws ClassCastException
        // synchronously if the source returns another type.
        Single environmentInfo = (Single) this.unauthLiteRepository.getEnvironmentInfoDs().request(new EmptyRequest22());
        final EnvironmentInfoMapperFunction environmentInfoMapperFunction = new EnvironmentInfoMapperFunction(UserMapper.INSTANCE);
        Single mapped = environmentInfo.map(response -> UnauthEnvironmentRepository.invokeEnvironmentMapper(environmentInfoMapperFunction, response));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
