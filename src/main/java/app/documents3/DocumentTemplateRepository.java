/*
 * Adapts document services to the refund repository contract: each overridden method forwards to
 * exactly one injected use case or resolver and returns its reactive result unchanged, while
 * isAvailable reads feature flags from system properties. The class holds no state beyond its
 * final collaborators, so its methods can be called in any order. The save-comment and delete
 * operations both address documents of the "payment" type.
 */
package app.documents3;

import app.comment.SetDocClientCommentUseCase;
import app.config.SystemProperties;
import app.data.api.RefundRepository;
import app.docs.usecase.DocumentSearchUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.payment.recipient.PaymentRecipientResolver;
import wizard.WizardType;
import document.usecase.DocUseCase;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public final class DocumentTemplateRepository implements RefundRepository {
    private final DocumentSearchUseCase templatesUseCase;
    private final PaymentRecipientResolver wizardQualifier;
    private final DocUseCase docDeleteUseCase;
    private final SetDocClientCommentUseCase setDocClientCommentUseCase;
    private final SystemProperties systemProperties;
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    public DocumentTemplateRepository(DocumentSearchUseCase getTemplatesUseCase, PaymentRecipientResolver wizardQualifier, DocUseCase docDeleteUseCase, SetDocClientCommentUseCase setDocClientCommentUseCase, SystemProperties systemProperties, DocumentAccessUseCase checkDocumentRightUseCase) {
        this.templatesUseCase = getTemplatesUseCase;
        this.wizardQualifier = wizardQualifier;
        this.docDeleteUseCase = docDeleteUseCase;
        this.setDocClientCommentUseCase = setDocClientCommentUseCase;
        this.systemProperties = systemProperties;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
    }

    @Override // app.data.api.RefundRepository
    public boolean isAvailable() {
        // True when at least one of the four payment features is switched on. Boolean.parseBoolean
        // returns false for null or for any text other than "true" in any letter case, so a
        // missing property counts as off.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override // app.data.api.RefundRepository
    public Single<Boolean> hasPermission(String docType, DocumentAction docRightType) {
        // Only the document type and the requested action vary; the remaining arguments are the
        // same for every call.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
    }

    @Override // app.data.api.RefundRepository
    public Completable requestRefund(String templateId, String name) {
        // Saves the given name as the client comment on the payment document with this id.
        return this.setDocClientCommentUseCase.execute(new SetDocClientCommentUseCase.Params("payment", templateId, name));
    }

    @Override // app.data.api.RefundRepository
    public Completable cancelRefund(String templateId) {
        // The id is parsed while the Completable is being built, so a non-numeric id throws
        // NumberFormatException to the caller instead of arriving as a stream error.
        return this.docDeleteUseCase.execute(new DocUseCase.Params("payment", Long.parseLong(templateId)));
    }

    @Override // app.data.api.RefundRepository
    public Single<List<WizardType>> searchRefunds(Map<String, String> content) {
        return this.wizardQualifier.qualifyByContent(content);
    }

    @Override // app.data.api.RefundRepository
    public Single<List<Map<String, String>>> getRefunds(String query, int scrollId, int size) {
        DocumentSearchUseCase.SearchParam param = new DocumentSearchUseCase.SearchParam(query, scrollId, size);
        // The raw double cast is unchecked, so the element types are only checked when the emitted
        // maps are read.
        return (Single<List<Map<String, String>>>) (Single) this.templatesUseCase.execute(param);
    }
}
