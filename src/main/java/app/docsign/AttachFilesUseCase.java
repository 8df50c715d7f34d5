/*
 * Turns a list of file attachments into multipart form parts and sends them, with the document
 * type and id, to the repository's save-attachments operation. The returned Completable finishes
 * when that request does. AttachFilesParam carries the inputs, and the use case keeps no state
 * besides the repository it was built with.
 */
package app.docsign;

import app.model.RegistrySource;
import app.request.DocSaveAttachRequest;
import app.scenario.usecase.CompletableUseCase;
import app.ui.format.AttachmentUtils;
import attachment.FileAttachment;
import com.melrinia.mobile.App;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AttachFilesUseCase extends CompletableUseCase<AttachFilesUseCase.AttachFilesParam> {
    private final RegistrySource docsRepository;
    public AttachFilesUseCase(RegistrySource docsRepository) {
        this.docsRepository = docsRepository;
    }

    @Override
    protected Completable createObservable(AttachFilesParam param) {
        if (param == null) {
            missingParams();
        }

        Iterable<FileAttachment> attachments = param.getAttachList();
        // collectionSizeOrDefault uses the attachment count as the initial capacity when the
        // argument is a Collection and 10 otherwise. An empty list gives no parts, and the request
        // is still sent, with none.
        List<MultipartBody.Part> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (FileAttachment attachment : attachments) {
            // Bodies are created synchronously inside createObservable, so an exception from
            // createRequestBody is thrown here, before any request is built.
            RequestBody requestBody = AttachmentUtils.INSTANCE.createRequestBody(attachment, App.Companion.getContext());
            // Every part uses the same form field name "files", with the attachment's own name as
            // its file name, so the server receives one repeated field rather than one field per
            // file.
            parts.add(MultipartBody.Part.Companion.createFormData("files", attachment.getName(), requestBody));
        }
        // The parts keep the order of the attachment list.
        return docsRepository.saveAttachments().execute(new DocSaveAttachRequest(param.getType(), param.getDocId(), parts));
    }

    public static final class AttachFilesParam {
        private final String getType;
        private final long getDocId;
        private final List<FileAttachment> getAttachList;

        public AttachFilesParam(String type, long docId, List<FileAttachment> attachList) {
            this.getType = type;
            this.getDocId = docId;
            this.getAttachList = attachList;
        }

        public final List<FileAttachment> getAttachList() {
            return this.getAttachList;
        }

        public final long getDocId() {
            return this.getDocId;
        }

        public final String getType() {
            return this.getType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AttachFilesParam)) {
                return false;
            }

            AttachFilesParam otherParam = (AttachFilesParam) other;
            if (!Intrinsics.areEqual(getType, otherParam.getType)) {
                return false;
            }
            if (getDocId != otherParam.getDocId) {
                return false;
            }
            return Intrinsics.areEqual(getAttachList, otherParam.getAttachList);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on type and attachList directly, so both must be non-null here. For
            // example, type "a" (97), docId 1 (Long.hashCode 1) and an empty list (1) give (97*31
            // + 1)*31 + 1 = 93249.
            int result = getType.hashCode() * 31;
            result = (result + Long.hashCode(getDocId)) * 31;
            return result + getAttachList.hashCode();
        }

        @Override
        public String toString() {
            return String.format("Param(type=%s, docId=%s, attachList=%s)", getType, getDocId, getAttachList);
        }
    }
}
