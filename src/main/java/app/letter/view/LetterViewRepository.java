package app.letter.view;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;
import java.util.List;
import java.util.Map;

import app.base.BaseRepository;
import app.data.api.BeneficiaryApi;
import app.data.api.DocumentSync;
import app.data.api.FileDownloadService;
import app.data.api.TagRepository;
import app.document.status.ClientInfo;
import app.documents.access.DocumentAction;
import app.model.RegistrySource;
import app.request.DocumentReadRequest;
import kotlin.Triple;

/**
 * One letter for the letter screen: the letter with its mailbox's name and branch, the read flag, signing, printing,
 * deletion and the rights, from the letters' document operations (letter create and the letters list) and the
 * mailbox thesaurus.
 */
public final class LetterViewRepository extends BaseRepository implements FileDownloadService {
    private final BeneficiaryApi letters;
    private final DocumentSync documents;
    private final TagRepository mailboxes;
    private final RegistrySource docRepository;

    public LetterViewRepository(BeneficiaryApi letters, DocumentSync documents, TagRepository mailboxes,
                                RegistrySource docRepository) {
        this.letters = letters;
        this.documents = documents;
        this.mailboxes = mailboxes;
        this.docRepository = docRepository;
    }

    /** The letter, its mailbox's name and the mailbox's branch ("" when the thesaurus has no such mailbox). */
    @Override
    public Single<Triple<ClientInfo, String, String>> getFileInfo(String docType, String docId) {
        return letters.getBeneficiary(docId).flatMap(doc -> mailboxes.getTags().map(rows -> {
            Object mailboxId = doc.getFields().get("MAILBOX_ID");
            for (Map<String, String> row : (List<Map<String, String>>) rows) {
                if (String.valueOf(mailboxId).equals(row.get("id"))) {
                    return new Triple<>(doc, row.get("name"), row.get("branch"));
                }
            }
            return new Triple<>(doc, "", "");
        }));
    }

    @Override
    public Single<Integer> countItems(long id, String keyId, String keyName, Long certificateId, String password,
                                   String keyType) {
        return letters.countBeneficiaries(id, keyId, certificateId, password, keyType, keyType);
    }

    /** Sets the letter's read flag. */
    @Override
    public Completable startDownload(String letterId, boolean read) {
        return docRepository.getDocRead().request(new DocumentReadRequest("letter", letterId, read));
    }

    /** Sets the read flag of a document of the given type. */
    @Override
    public Completable startUpload(String docId, String docType, boolean read) {
        return docRepository.getDocRead().request(new DocumentReadRequest(docType, docId, read));
    }

    @Override
    public Single<File> getCachedFile(String letterId) {
        return documents.getDocumentFile(letterId);
    }

    @Override
    public Single<Boolean> checkPermission(String docType, DocumentAction action) {
        return documents.checkPermission(docType, action);
    }

    @Override
    public boolean isEnabled(String keyId) {
        return letters.isBeneficiaryValid(keyId);
    }

    @Override
    public Single<Boolean> isReady() {
        return documents.isReady();
    }

    /** Deletes the letter. */
    @Override
    public Completable cancelTask(String letterId) {
        return documents.removeDocument(Long.parseLong(letterId));
    }
}
