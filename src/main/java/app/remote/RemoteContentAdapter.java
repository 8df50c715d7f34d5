/*
 * Serves PathQuery by fetching a credit attachment from CorporateApi by document id and attachment
 * id, then passing each emitted value through ContentDispositionMapper's shared instance and
 * casting the result to Pair.
 */
package app.remote;

import api.PathQuery;
import api2.CorporateApi;
import app.request.DocAttachAsFileRequest;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class RemoteContentAdapter implements PathQuery {
    private final CorporateApi api;

    /**
     * Bridges the mapper into the lambda handed to map. The cast to Pair relies on the mapper's
     * declared return type.
     */
    private static final Pair execute$lambda$2(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    public RemoteContentAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override // api.PathQuery
    public Single<Pair<String, ResponseBody>> execute(DocAttachAsFileRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The document id and the attachment id are passed in this order.
        Single creditAttachment = this.api.getCreditAttachment(request.getDocId(), request.getAttachId());
        Function1 function1 = ContentDispositionMapper.INSTANCE;
        // A failure from the api call skips the mapper and reaches the subscriber as the Single's
        // error.
        Single map = creditAttachment.map(o -> execute$lambda$2(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
