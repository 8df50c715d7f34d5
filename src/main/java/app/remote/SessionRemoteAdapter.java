/*
 * Starts a document confirmation by first obtaining a session id from the API. It then sends an
 * SMS OTP for the document, with a body built from that id, and finally emits the session id to
 * the caller.
 */
package app.remote;

import api.RestrictionApi;
import api2.CorporateApi;
import app.request.DocSessionBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class SessionRemoteAdapter implements RestrictionApi {
    private final CorporateApi api;

    public SessionRemoteAdapter(CorporateApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /**
     * Two calls run in sequence: the session id has to exist before toSession(sessionId) can
     * build the session body.
     */
    @Override
    public Single<String> execute(final DocSessionBuilder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Sends the request with the obtained session id, then emits that session id
        final class SessionMapper extends Lambda<SingleSource<? extends String>>
                implements Function1<String, SingleSource<? extends String>> {
            SessionMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(String sessionId) {
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                // toSingle turns the Completable send into a Single of the session id, so the id
                // is emitted only after the send completes; a failed send fails the whole chain.
                return SessionRemoteAdapter.this.api.sendOtpBySmsDoc(request.getDocType(), request.toSession(sessionId))
                        .toSingle(() -> sessionId);
            }
        }
        Function1 mapper = new SessionMapper();
        // flatMap runs the mapper only after the id request succeeds; if getting the id fails, no
        // OTP is sent.
        Single result = this.api.getDocConfirmSessionId().flatMap(o -> (SingleSource) mapper.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
