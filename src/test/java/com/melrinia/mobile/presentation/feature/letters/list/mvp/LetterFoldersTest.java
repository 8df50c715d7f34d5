package com.melrinia.mobile.presentation.feature.letters.list.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.api.StatusProvider;
import app.documents.access.DocumentAction;
import app.progress.ProgressView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import folders.MailFolder;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The letters' folders: which letters each folder asks the bank for, how a folder's title carries its unread
 * count, and the letters screen's unread count and new-letter rights (LettersPresenter).
 */
public class LetterFoldersTest {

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
    public void eachFolderAsksForItsOwnStatusesAndShowsACountOnlyWhenThereIsOne() {
        assertEquals("inbox", MailFolder.INBOX.toLettersFilter().getFilterId());
        assertArrayEquals(new Integer[]{11}, MailFolder.INBOX.toLettersFilter().getStatuses());
        // Drafts and sent letters share the bank's folder; only the statuses tell them apart.
        assertEquals("outbox", MailFolder.DRAFTS.toLettersFilter().getFilterId());
        assertEquals("outbox", MailFolder.OUTBOX.toLettersFilter().getFilterId());
        assertArrayEquals(new Integer[]{0}, MailFolder.DRAFTS.toLettersFilter().getStatuses());
        assertEquals(6, MailFolder.OUTBOX.toLettersFilter().getStatuses().length);

        assertEquals("Inbox (3)", MailFolder.INBOX.getTitleWithCount(3, id -> "Inbox"));
        assertEquals("Inbox", MailFolder.INBOX.getTitleWithCount(0, id -> "Inbox"));
    }

    @Test
    public void unreadCountReachesTheInboxAndTheRightToSaveShowsTheNewLetterButton() {
        FakeStatus status = new FakeStatus(true);
        FakeView view = new FakeView();
        new LettersPresenter(status).bindView(view);

        status.unread.onNext(4L);
        status.unread.onNext(2L);
        assertEquals(List.of("INBOX:4", "INBOX:2"), view.counts);
        assertTrue(view.canCreate);
        assertEquals("letter", status.askedType);

        FakeView denied = new FakeView();
        new LettersPresenter(new FakeStatus(false)).bindView(denied);
        assertFalse(denied.canCreate);
    }

    private static final class FakeStatus implements StatusProvider {
        final PublishSubject<Long> unread = PublishSubject.create();
        final boolean canSave;
        String askedType;

        FakeStatus(boolean canSave) {
            this.canSave = canSave;
        }

        @Override
        public Single<Boolean> checkPermission(String docType, DocumentAction permission) {
            askedType = docType;
            return Single.just(canSave && permission == DocumentAction.SAVE);
        }

        @Override
        public Observable<Long> observeState() {
            return unread;
        }
    }

    private static final class FakeView implements ProgressView {
        final List<String> counts = new ArrayList<>();
        boolean canCreate;
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public void showDelayedItem(MailFolder folder, long count) {
            counts.add(folder + ":" + count);
        }

        @Override
        public void hideProgress() {
            canCreate = true;
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
