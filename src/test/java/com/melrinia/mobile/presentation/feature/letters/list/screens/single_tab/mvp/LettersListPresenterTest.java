package com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.LetterModel;
import app.changes.LetterCreatedEvent;
import app.data.api.DocumentSync;
import app.data.api.TagRepository;
import app.documents.access.DocumentAction;
import app.events5.EventSubject;
import app.filter.LettersFilterParam;
import app.letters.filter.MailFolder;
import app.model.identified.IdentifiedContent;
import app.productevents.ui.ProductEventsView;
import app.ui.adapter.InsertObserver;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.adapter.model.LetterItemModel;

import kotlin.jvm.functions.Function0;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ui.placeholder.EmptyListItem;

/**
 * One folder's list of letters: the first page comes after the folder is opened (with the mailbox's name), the
 * next one when the list is scrolled to its end, and a star put on a letter shows at once; letters that come before the
 * rights to save letters (and so before the list is made) show once it is made.
 */
public class LettersListPresenterTest {
    private final TestScheduler time = new TestScheduler();
    private final FakeLetters letters = new FakeLetters();
    private final FakeView view = new FakeView();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> time);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> time);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void foldersPagesComeOnOpenAndAtTheEndOfTheListAndAStarShowsAtOnce() {
        LettersListPresenter presenter = inbox();
        presenter.bindView(view);
        time.advanceTimeBy(1, TimeUnit.SECONDS);

        assertEquals(MailFolder.INBOX, letters.folder);
        List<LetterItemModel> shown = view.letters();
        assertEquals(2, shown.size());
        assertEquals("Head office", shown.get(0).getComment());
        assertTrue(view.folderShown);

        presenter.onScrollToBottom();
        assertTrue(view.items.contains(EmptyListItem.INSTANCE));
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(4, view.letters().size());
        assertTrue(!view.items.contains(EmptyListItem.INSTANCE));

        LetterItemModel first = view.letters().get(0);
        presenter.onLetterMarkClicked(first);
        time.triggerActions();
        assertEquals(first.getId() + ":" + !first.isStarred(), letters.marked);
        assertEquals(!first.isStarred(), view.letters().get(0).isStarred());
    }

    @Test
    public void lettersThatComeBeforeTheRightsShowOnceTheListIsMade() {
        letters.rightsDelay = 5;
        inbox().bindView(view);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(!view.folderShown && view.letters().isEmpty());

        time.advanceTimeBy(5, TimeUnit.SECONDS);
        assertEquals(2, view.letters().size());
    }

    private LettersListPresenter inbox() {
        TagRepository mailboxes = () -> Single.just(List.of(Map.of("id", "7", "name", "Head office", "branch", "Main")));
        return new LettersListPresenter(new EventSubject<LetterCreatedEvent>(), mailboxes, folders.MailFolder.INBOX, letters);
    }

    private static LetterModel letter(int id) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("DOC_ID", String.valueOf(id));
        fields.put("MAILBOX_ID", "7");
        fields.put("SUBJ_LETTER", "Subject " + id);
        fields.put("LETTER_BODY", "Text " + id);
        fields.put("ATT_CNT", "0");
        fields.put("RECIPIENT", "Bank");
        fields.put("SENDER", "Client");
        fields.put("CLN_ACCOUNT", "40702810000000000001");
        fields.put("STATUS_DOC_EXTRA", "1/1");
        fields.put("DATE_DOC", "01.12.2026");
        fields.put("MARKED", "0");
        return new LetterModel(fields);
    }

    private final class FakeLetters implements DocumentSync {
        final PublishSubject<List<LetterModel>> pages = PublishSubject.create();
        final List<LetterModel> all = new ArrayList<>();
        MailFolder folder;
        String marked;
        /** Seconds before the bank answers the rights to save letters. */
        long rightsDelay;

        @Override
        public void mergeDocuments(app.letters.filter.LettersFilterParam filter, MailFolder folder) {
            this.folder = folder;
            all.clear();
        }

        @Override
        public void flush() {
            int next = all.size();
            all.add(letter(next + 1));
            all.add(letter(next + 2));
            pages.onNext(new ArrayList<>(all.subList(next, next + 2)));
        }

        @Override
        public Observable<List<LetterModel>> observeDocuments() {
            return pages;
        }

        @Override
        public Completable startDownload(String id, boolean replace) {
            marked = id + ":" + replace;
            return Completable.complete();
        }

        @Override
        public Single<Boolean> checkPermission(String docId, DocumentAction permission) {
            return Single.timer(rightsDelay, TimeUnit.SECONDS, time).map(t -> true);
        }

        @Override
        public Single<Boolean> isReady() {
            return Single.just(true);
        }

        @Override
        public Single<File> getDocumentFile(String requestID) {
            return Single.never();
        }

        @Override
        public void reset() {
        }

        @Override
        public Completable removeDocument(long id) {
            return Completable.complete();
        }
    }

    private static final class FakeView implements ProductEventsView {
        final List<IdentifiedContent> items = new ArrayList<>();
        boolean folderShown;
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        FakeView() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        List<LetterItemModel> letters() {
            List<LetterItemModel> result = new ArrayList<>();
            for (IdentifiedContent item : items) {
                if (item instanceof LetterItemModel) {
                    result.add((LetterItemModel) item);
                }
            }
            return result;
        }

        @Override
        public void showItems(List<? extends IdentifiedContent> shown) {
            if (!folderShown) {
                return;  // as the list's page: no adapter yet
            }
            items.clear();
            items.addAll(shown);
        }

        @Override
        public void updateFolder(folders.MailFolder mailFolder, boolean selected, boolean enabled) {
            folderShown = true;
            items.clear();
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void addInsertObserver(InsertObserver insertObserver) { }
        @Override public void close() { }
        @Override public void removeInsertObserver(InsertObserver insertObserver) { }
        @Override public void shareFile(File file) { }
        @Override public void setRefreshing(boolean refreshing) { }
        @Override public void scrollToPosition(int position) { }
        @Override public void setFilter(LettersFilterParam lettersFilterParam) { }
        @Override public void scrollToTop() { }
        @Override public void setupListHandlers() { }
        @Override public void showConfirmDialog(Function0<Unit> action) { }
        @Override public void createLetter(int id) { }
        @Override public void createLetterFromTemplate(int id) { }
        @Override public void editLetter(String letterId) { }
        @Override public void openLetter(String letterId, folders.MailFolder mailFolder) { }
        @Override public void showEmptyState(boolean empty) { }
    }
}
