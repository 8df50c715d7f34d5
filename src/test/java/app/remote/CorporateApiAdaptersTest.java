package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.response.RefResponse;
import api.response.ThesaurusResponse;
import api2.CorporateApi;
import app.request.MarkNotificationReadRequest;
import app.request.ThesaurusRequest;
import cache.Cache;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The remote data sources as the repositories call them: through RequestSender, onto the bank's
 * endpoints, with the cached ones answering repeated requests from their cache.
 */
public class CorporateApiAdaptersTest {
    private final List<String> calls = new ArrayList<>();

    /** A CorporateApi that records each call and answers only the endpoints these tests use. */
    private CorporateApi api() {
        return (CorporateApi) Proxy.newProxyInstance(CorporateApi.class.getClassLoader(), new Class<?>[]{CorporateApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    switch (method.getName()) {
                        case "getRefs":
                            return Single.just(new RefResponse(Collections.singletonMap("name", (String) args[0]),
                                    Collections.singletonList(Collections.singletonMap("id", "1"))));
                        case "markNotificationRead":
                            return Completable.complete();
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void referenceBookIsLoadedOnceUntilTheCacheIsCleared() {
        CachedItemRepository repository = new CachedItemRepository(api(), new Cache<>(0, 1, null));

        ThesaurusResponse first = (ThesaurusResponse) ((Single<?>) repository.send(new ThesaurusRequest("COUNTRY"))).blockingGet();
        ThesaurusResponse second = (ThesaurusResponse) ((Single<?>) repository.send(new ThesaurusRequest("COUNTRY"))).blockingGet();
        assertSame(first, second);
        assertEquals("COUNTRY", first.getHeader().get("name"));
        assertEquals(1, calls.size());

        repository.clear();
        ((Single<?>) repository.send(new ThesaurusRequest("COUNTRY"))).blockingGet();
        assertEquals(2, calls.size());
    }

    @Test
    public void markingANotificationReadSendsItsId() {
        new MarkNotificationReadRepository(api()).send(new MarkNotificationReadRequest(42L)).blockingAwait();
        assertEquals(Collections.singletonList("markNotificationRead[42]"), calls);
    }
}
