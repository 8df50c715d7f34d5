package app.remote;

import api.RestrictionApi;
import api2.CorporateApi;
import app.request.DocSessionBuilder;
import dl0.l_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lj0.f0_2;
import lj0.z_2;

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
    public z_2<String> execute(final DocSessionBuilder request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Sends the request with the obtained session id, then emits that session id
        final class SessionMapper extends Lambda<f0_2<? extends String>>
                implements l_2<String, f0_2<? extends String>> {
            SessionMapper() {
                super(1);
            }

            @Override
            public final f0_2<? extends String> i(String sessionId) {
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                return SessionRemoteAdapter.this.api.sendOtpBySmsDoc(request.getDocType(), request.toSession(sessionId))
                        .G(() -> sessionId);
            }
        }
        l_2 mapper = new SessionMapper();
        // The confirmation request starts only after a session id arrives. The caller receives
        // that same id.
        z_2 result = this.api.getDocConfirmSessionId().s(o -> (f0_2) mapper.i(o));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
