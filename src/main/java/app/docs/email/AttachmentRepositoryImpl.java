/*
 * Adapts three attachment use cases to DocumentStorageApi. Each method null-checks its reference
 * arguments, packs them into the matching use case's parameter object and returns the Rx stream
 * that use case builds. Downloading yields a Single of the file Uri, while removing and attaching
 * yield Completables. The class itself keeps no mutable state beyond the three injected use cases.
 */
package app.docs.email;

import android.net.Uri;

import app.docs.usecase.DocumentUriLoader;
import app.docsign.AttachFilesUseCase;
import app.documents.api.DocumentStorageApi;

import attachment.FileAttachment;

import document.usecase.AttachDocsUseCase;

import io.reactivex.Single;
import java.util.List;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentRepositoryImpl implements DocumentStorageApi {
    private final AttachDocsUseCase deleteAttachUseCase;
    private final DocumentUriLoader getAttachmentAsFileUseCase;
    private final AttachFilesUseCase saveAttachUseCase;

    /**
     * All three collaborators are required; a null argument makes the constructor throw before any
     * field is set.
     */
    public AttachmentRepositoryImpl(DocumentUriLoader getAttachmentAsFileUseCase, AttachFilesUseCase saveAttachUseCase, AttachDocsUseCase deleteAttachUseCase) {
        Intrinsics.checkNotNullParameter(getAttachmentAsFileUseCase, "getAttachmentAsFileUseCase");
        Intrinsics.checkNotNullParameter(saveAttachUseCase, "saveAttachUseCase");
        Intrinsics.checkNotNullParameter(deleteAttachUseCase, "deleteAttachUseCase");
        this.getAttachmentAsFileUseCase = getAttachmentAsFileUseCase;
        this.saveAttachUseCase = saveAttachUseCase;
        this.deleteAttachUseCase = deleteAttachUseCase;
    }

    @Override
    public Single<Uri> downloadFile(String type, long docId, long attachId, String fileName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The four values go into DocumentParam in the same order they arrive; docId and attachId
        // are primitives, so only type and fileName need the null check.
        return getAttachmentAsFileUseCase.buildSingle(new DocumentUriLoader.DocumentParam(type, docId, attachId, fileName));
    }

    @Override
    public Completable removeDocuments(String type, long docId, List<Long> attachList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachList, "attachList");
        // Removal takes attachment ids as Long values and goes through the AttachDocsUseCase
        // field; an empty list is passed on unchanged.
        return deleteAttachUseCase.buildCompletable(new AttachDocsUseCase.Params(type, docId, attachList));
    }

    @Override
    public Completable attachDocuments(String type, long docId, List<FileAttachment> attachList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(attachList, "attachList");
        // Attaching passes whole FileAttachment objects rather than ids, through the
        // AttachFilesUseCase field.
        return saveAttachUseCase.buildCompletable(new AttachFilesUseCase.AttachFilesParam(type, docId, attachList));
    }
}
