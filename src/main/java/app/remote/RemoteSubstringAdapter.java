/*
 * Serves ThemeQuery by sending the request's id and body to
 * CorporateApi.checkLoginAuthEmailAndPhone, then turning the emitted string into a
 * CheckEmployeeLoginResponse through UnquoteMapper. The mapper strips the outer characters, so a
 * five-character quoted word reaches the response as its three inner characters.
 */
package app.remote;

import api.ThemeQuery;
import api.response.CheckEmployeeLoginResponse;
import api2.CorporateApi;
import app.request.ContactRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteSubstringAdapter implements ThemeQuery {
    private final CorporateApi api;

    /**
     * Casts the mapper's result inside the lambda handed to map. A string that is too short fails
     * inside the mapper, not here.
     */
    private static final CheckEmployeeLoginResponse execute$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (CheckEmployeeLoginResponse) tmp0.invoke(p0);
    }

    public RemoteSubstringAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.ThemeQuery
    public Single<CheckEmployeeLoginResponse> execute(ContactRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single checkLoginAuthEmailAndPhone = this.api.checkLoginAuthEmailAndPhone(request.getId(), request.getBody());
        Function1 function1 = UnquoteMapper.INSTANCE;
        // An exception thrown by the mapper, or an error from the api call, reaches the subscriber
        // as this Single's error signal.
        Single map = checkLoginAuthEmailAndPhone.map(o -> execute$lambda$1(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
