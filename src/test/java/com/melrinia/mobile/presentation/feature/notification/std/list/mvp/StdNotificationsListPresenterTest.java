package com.melrinia.mobile.presentation.feature.notification.std.list.mvp;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.Client;
import app.charge.info.ChargeInfo;
import app.data.api.LabelService;
import app.model.identified.IdentifiedContent;
import app.notification.view.NotificationSettingsView;
import app.notifications.Notification;
import app.paging.PagedListManager;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import model.header.SimpleHeaderModel;
import notification.model.NotificationItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The bank's notifications list: newest first under a header for each day; deleting sends the ids the
 * list shows and loads the list again; a load's late answer is not shown over a newer load's.
 */
public class StdNotificationsListPresenterTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private final List<Notification> server = new ArrayList<>(Arrays.asList(
            new Notification("1", "Old", "a", 1_700_000_000_000L, 5L),
            new Notification("2", "New", "b", 1_700_000_000_000L + 2 * DAY, 5L)));
    private final FakeView view = new FakeView();
    /** The answers that the bank has not given yet, oldest first, once held. */
    private List<SingleSubject<List<Notification>>> held;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsNewestFirstByDayAndDeletesWhatIsShown() {
        StdNotificationsListPresenter presenter = new StdNotificationsListPresenter(new FakeLabels());
        presenter.attachView(view);

        assertEquals(4, view.items.size());
        assertEquals(SimpleHeaderModel.class, view.items.get(0).getClass());
        assertEquals("New", ((NotificationItemModel) view.items.get(1)).getSubject());

        presenter.confirmDelete();

        assertEquals(0, view.items.size());
    }

    /** The answer to an older search that comes after a newer one's is not shown over it. */
    @Test
    public void showsTheNewestSearchsAnswerWhateverTheOrderTheyCome() {
        StdNotificationsListPresenter presenter = new StdNotificationsListPresenter(new FakeLabels());
        presenter.attachView(view);
        held = new ArrayList<>();
        presenter.searchNotifications("Old");
        presenter.searchNotifications("New");

        held.get(1).onSuccess(server.subList(1, 2));
        held.get(0).onSuccess(server.subList(0, 1));

        assertEquals("New", ((NotificationItemModel) view.items.get(1)).getSubject());
    }

    private final class FakeLabels implements LabelService {
        @Override
        public Single<List<Client>> listLabels() {
            return Single.just(new ArrayList<>());
        }

        @Override
        public Completable addLabels(List<String> ids) {
            return Completable.fromAction(() -> server.removeIf(n -> ids.contains(n.getId())));
        }

        @Override
        public Single<List<Notification>> queryLabels(String query, int skip, List<Long> clients, String from, String to) {
            if (held != null) {
                held.add(SingleSubject.create());
                return held.get(held.size() - 1);
            }
            return Single.fromCallable(() -> new ArrayList<>(server));
        }
    }

    private static final class FakeView implements NotificationSettingsView {
        final List<IdentifiedContent> items = new ArrayList<>();
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        FakeView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public void showItems(List<? extends IdentifiedContent> shown) {
            items.clear();
            items.addAll(shown);
        }

        @Override
        public void setRefreshing(boolean refreshing) {
        }

        @Override
        public void showContent() {
        }

        @Override
        public void showData(PagedListManager<NotificationItemModel> pagedListManager) {
        }

        @Override
        public void showSelectedCharge(ChargeInfo chargeInfo) {
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
