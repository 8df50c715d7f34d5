package app.paging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import api.MovieListQuery;
import api.response.EventResponse;
import api2.CorporateApi;
import app.account.AccountEvent;
import app.mapper3.Mapper;
import app.remote.RemoteDatedQueryAdapter;
import app.request.ContractorEventsRequest;
import app.usecase.factory.EventsUseCaseFactory;
import com.google.gson.Gson;
import eventfilter.ContractorEventCategory;
import io.reactivex.Notification;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A counterparty's events page as the events screen pages it: EventsUseCaseFactory's paging source over the bank's
 * contractors/{id}/events (RemoteDatedQueryAdapter), one page per next().
 */
public class EventsPagingSourceTest {
    private final List<Integer> requestedOffsets = new ArrayList<>();
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setSingleSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** A CorporateApi whose contractor events answer the queued pages (or failures) in turn. */
    private CorporateApi api() {
        return (CorporateApi) Proxy.newProxyInstance(CorporateApi.class.getClassLoader(), new Class<?>[]{CorporateApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getContractorEvents")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    assertEquals(7L, args[0]);
                    assertEquals("INCOME", args[1]);
                    requestedOffsets.add((Integer) args[3]);
                    Object answer = answers.remove(0);
                    return answer instanceof Throwable ? io.reactivex.Single.error((Throwable) answer)
                            : io.reactivex.Single.just(answer);
                });
    }

    private static List<EventResponse> page(String... ids) {
        List<EventResponse> events = new ArrayList<>();
        for (String id : ids) {
            events.add(new Gson().fromJson("{\"id\":\"" + id + "\",\"date\":\"2026-12-01\",\"amount\":10}", EventResponse.class));
        }
        return events;
    }

    private EventsPagingSource source() {
        MovieListQuery remote = new RemoteDatedQueryAdapter(api());
        Mapper<List<EventResponse>, List<AccountEvent>> mapper =
                list -> list.stream().map(EventResponse::toAccountEvent).collect(Collectors.toList());
        ContractorEventsRequest request = new ContractorEventsRequest(7L, ContractorEventCategory.INCOME, Collections.emptyList(), 0, "", null, null);
        return new EventsUseCaseFactory(remote, mapper).createUseCase(request);
    }

    @Test
    public void pagesMoveOnByTheEventsReceivedAndAnEmptyPageEndsPaging() {
        answers.add(page("a", "b"));
        answers.add(page("c"));
        answers.add(page());
        EventsPagingSource source = source();
        assertFalse("no load without a subscriber", source.next());
        TestObserver<Notification<List<AccountEvent>>> observer = source.observe().test();

        assertTrue(source.next());
        assertTrue(source.next());
        assertTrue(source.next());
        assertFalse(source.next());

        assertEquals(List.of(0, 2, 3), requestedOffsets);
        observer.assertValueCount(3).assertComplete();
        assertEquals("a", observer.values().get(0).getValue().get(0).getId());
        assertEquals("c", observer.values().get(1).getValue().get(0).getId());
        assertTrue(observer.values().get(2).isOnComplete());
    }

    @Test
    public void aFailedPageArrivesAsAValueAndTheSamePageIsAskedAgain() {
        answers.add(new IOException("offline"));
        answers.add(page("a"));
        EventsPagingSource source = source();
        TestObserver<Notification<List<AccountEvent>>> observer = source.observe().test();

        assertTrue(source.next());
        assertTrue(source.next());

        assertEquals(List.of(0, 0), requestedOffsets);
        observer.assertNotComplete().assertValueCount(2);
        assertEquals("offline", observer.values().get(0).getError().getMessage());
        assertEquals("a", observer.values().get(1).getValue().get(0).getId());
    }
}
