/*
 * Checks whether the user holds a given right on a document type. It delegates to the document
 * access use case and returns that use case's Boolean result.
 */
package app.documents3;

import app.data.api.PermissionGate;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentRightChecker implements PermissionGate {

    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public DocumentRightChecker(
            DocumentAccessUseCase checkDocumentRightUseCase
    ) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The third Param argument is passed as null; both other inputs are checked non-null
        // before the call.
        return this.checkDocumentRightUseCase.observable(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }
}
