package com.melrinia.mobile.presentation.feature.attachments.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.documents.api.DocumentStorageApi;
import attachment.FileAttachment;
import attachment.item.AttachmentItem;

/** Which attachments a document's edit sends to the bank as removed, and when nothing is sent at all. */
public class AttachmentListPresenterTest {

    private static final class Storage implements DocumentStorageApi {
        String removedFrom;
        List<Long> removed;
        List<FileAttachment> attached;

        @Override
        public Completable attachDocuments(String type, long docId, List<FileAttachment> list) {
            attached = list;
            return Completable.complete();
        }

        @Override
        public Single<Uri> downloadFile(String type, long docId, long attachId, String name) {
            throw new AssertionError();
        }

        @Override
        public Completable removeDocuments(String type, long docId, List<Long> list) {
            removedFrom = type + "/" + docId;
            removed = list;
            return Completable.complete();
        }
    }

    private static AttachmentItem item(long id) {
        return new AttachmentItem(id, "file" + id + ".pdf", 10, "application/pdf", AttachmentItem.Status.DOWNLOAD);
    }

    @Test
    public void sendsOnlyAttachmentsRemovedDuringTheEdit() {
        Storage storage = new Storage();
        AttachmentListPresenter presenter = new AttachmentListPresenter(storage, null, 5, "letter", new ArrayList<>());

        presenter.deleteRemovedAttachments(5, List.of(item(2), item(4)), List.of(1L, 2L, 3L)).blockingAwait();
        assertEquals("letter/5", storage.removedFrom);
        assertEquals(List.of(1L, 3L), storage.removed);

        storage.removed = null;
        presenter.deleteRemovedAttachments(5, List.of(item(1), item(9)), List.of(1L)).blockingAwait();
        presenter.uploadNewAttachments(5, new ArrayList<>()).blockingAwait();
        assertNull(storage.removed);
        assertNull(storage.attached);
    }
}
