/*
 * Supplies the email-specific parts of notification channel settings on top of
 * DocumentChannelRepository. It keeps three collaborators of its own: system properties for the
 * confirmation mode, a data source for channel confirmation and expiry times, and a document
 * loader for checking a document's fields. getAccountInfo selects executed channels_settings
 * documents of the email type, while verifyCode, getStatus and loadPrintForms each make one
 * request and transform its answer at most once.
 */
package app.documents3;

import app.config.SystemProperties;
import app.docs.email.DocumentChannelRepository;
import app.docs.usecase.DocumentByIdUseCase;
import app.document.status.DocumentStatus;
import app.documents.ChannelSettingsUseCase;
import app.documents.SaveAndSignDocument;
import app.documents.SaveChannelSettingsUseCase;
import app.documents.SaveSignedChannelSettingsUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.documents.api.ExtendedAccountApi;
import app.model.IndexSource;
import app.request.ChannelIdRequest;
import app.request.DocListRequest;
import app.request.DocListRequestBody;
import app.request.EmailConfirmExpirationTimeRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;
import sbp.fields.ProfileField;
import security.IsNeedEncryptEsPasswordUseCase;

import java.util.List;
import java.util.Map;

public final class EmailChannelSettingsInteractor extends DocumentChannelRepository implements ExtendedAccountApi {
    private final SystemProperties systemProperties;

    private final IndexSource emailChannelConfirmationRepository;

    private final DocumentByIdUseCase loadDocUseCase;

    public EmailChannelSettingsInteractor(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase,
                                          DocumentByIdUseCase loadDocUseCase, DocumentAccessUseCase checkDocumentRightUseCase,
                                          SaveAndSignDocument changeChannelUseCase,
                                          SaveSignedChannelSettingsUseCase deleteChannelUseCase,
                                          SaveChannelSettingsUseCase addChannelUseCase,
                                          ChannelSettingsUseCase loadChannelSettingsUseCase, SystemProperties systemProperties,
                                          IndexSource emailChannelConfirmationRepository) {
        // Six collaborators are handed to the superclass; only the document loader, the system
        // properties and the confirmation source are kept here.
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase,
                deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(loadDocUseCase, "loadDocUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailChannelConfirmationRepository, "emailChannelConfirmationRepository");
        this.loadDocUseCase = loadDocUseCase;
        this.systemProperties = systemProperties;
        this.emailChannelConfirmationRepository = emailChannelConfirmationRepository;
    }

    @Override
    public String getSessionId() {
        // Returns the raw value of SECURITY.EMAIL_CONFIRMATION.MODE from system properties; no
        // default is applied here, so whatever getProperty gives for an unset key is passed on.
        return this.systemProperties.getProperty("SECURITY.EMAIL_CONFIRMATION.MODE");
    }

    @Override
    public DocListRequest getAccountInfo() {
        // The third argument is a filter of the form [<field id>]=='<value>', comparing the
        // profile type field with the EMAIL channel value, and the status array limits results to
        // the Executed status id; the other arguments are passed as given.
        return new DocListRequest("channels_settings",
                new DocListRequestBody(null,
                        new Integer[]{Integer.valueOf(DocumentStatus.Executed.INSTANCE.getId())},
                        "[" + ProfileField.TYPE.getFieldId() + "]=='" + NotificationChannelType.EMAIL.getValue() + "'",
                        null, null, null, 0, null, null, null, 1017, null));
    }

    @Override
    public Single<Boolean> verifyCode(String docType, String docId) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // Loads the document by type and id and reduces its client info to one flag with
        // EmailConfirmedFilter; a load failure reaches the caller as an error.
        Single<Boolean> observable = this.loadDocUseCase
                .execute(new DocumentByIdUseCase.DocumentByIdParam(docType, docId))
                .map(EmailConfirmedFilter.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public Single<String> getStatus(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Requests the confirmation value for the channel and strips every double quote from it,
        // so a reply of "abc" in quotes reaches the caller as abc.
        Single<String> observable = this.emailChannelConfirmationRepository
                .getChannelConfirmationDs()
                .request(new ChannelIdRequest(channelId))
                .map(StripQuotesMapper.INSTANCE::invoke);
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    public Single<Map<String, String>> loadPrintForms(List<String> channels) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        // Sends the whole channel list in one request and returns the resulting map unchanged; an
        // empty list is sent as it is.
        return this.emailChannelConfirmationRepository
                .getEmailConfirmExpirationTimeDs()
                .request(new EmailConfirmExpirationTimeRequest(channels));
    }
}
