/*
 * Drives confirmation of a document by SMS code. getMessageId asks the schema source for a
 * confirmation session for a document and saves the returned session id in
 * ConfirmationSessionIdStorage. sendMessage later reads that stored id into the confirmation
 * parameters together with the entered code. The storage is the only state linking the two calls,
 * so getMessageId must succeed before sendMessage is called. getCount is separate: it fetches
 * environment info and reduces it to its numeric id.
 */
package app.documents3;

import app.base.BaseRepository;
import confirm.ConfirmType;
import app.storage.ConfirmationSessionIdStorage;
import app.data.api.MessageService;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import mapper2.UserMapper;
import app.account.EnvironmentInfoModel;
import app.model.BufferSource;
import app.model.SchemaSource;
import app.request.DocSessionBuilder;
import app.request.EmptyRequest22;
import app.documents.ConfirmDocumentUseCase;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationInteractor extends BaseRepository implements MessageService {
    private final SchemaSource confirmationRepository;
    private final ConfirmDocumentUseCase confirmDocumentUseCase;
    private final BufferSource unAuthLiteRepository;
    private final ConfirmationSessionIdStorage confirmationSessionIdStorage;

    public ConfirmationInteractor(
        SchemaSource confirmationRepository,
        ConfirmDocumentUseCase confirmDocumentUseCase,
        BufferSource unAuthLiteRepository,
        ConfirmationSessionIdStorage confirmationSessionIdStorage) {
        super();
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        Intrinsics.checkNotNullParameter(confirmDocumentUseCase, "confirmDocumentUseCase");
        Intrinsics.checkNotNullParameter(unAuthLiteRepository, "unAuthLiteRepository");
        Intrinsics.checkNotNullParameter(confirmationSessionIdStorage, "confirmationSessionIdStorage");
        this.confirmationRepository = confirmationRepository;
        this.confirmDocumentUseCase = confirmDocumentUseCase;
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.confirmationSessionIdStorage = confirmationSessionIdStorage;
    }

    @Override
    public Single<Long> getCount() {
        // UserMapper first turns the raw environment-info response into an EnvironmentInfoModel,
        // then SessionIdExtractor pulls out its id; both steps run only when the returned Single
        // is subscribed.
        Function1 mapper = new EnvironmentInfoMapperRef(UserMapper.INSTANCE);
        Function1 extractor = SessionIdExtractor.INSTANCE;
        Single environmentIds = ((Single) unAuthLiteRepository.getEnvironmentInfoDs().send(new EmptyRequest22()))
            .map(i -> (EnvironmentInfoModel) mapper.invoke(i))
            .map(it -> (Long) extractor.invoke(it));
        Intrinsics.checkNotNullExpressionValue(environmentIds, "map(...)");
        return environmentIds;
    }

    @Override
    public Single<String> getMessageId(String documentId, String docType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Storing the session id is a side effect, and the same value still reaches the subscriber
        // unchanged. A null id fails the checkNotNull, so the Single errors and nothing is stored.
        return ((Single) confirmationRepository.getSchema()
            .send(new DocSessionBuilder(docType, documentId)))
            .doOnSuccess(i -> {
                String sessionId = (String) i;
                Intrinsics.checkNotNull(sessionId);
                confirmationSessionIdStorage.setSessionId(sessionId);
            });
    }

    @Override
    public Completable sendMessage(String otpCode, String documentId, String docType) {
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // The session id is read when this method is called, not at subscription, so it is
        // whatever the last successful getMessageId stored. The confirm type is fixed to SMS, and
        // the fifth argument comes from StringUtils.empty.
        return confirmDocumentUseCase.observable(
        	new ConfirmDocumentUseCase.ConfirmDocumentParam(
                docType,
                documentId,
                ConfirmType.SMS,
                otpCode,
                StringUtils.empty(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
                confirmationSessionIdStorage.getSessionId())
            );
    }
}
