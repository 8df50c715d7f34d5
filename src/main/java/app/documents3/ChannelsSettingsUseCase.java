/*
 * Supplies the request that lists channel settings documents. The constructor passes its six
 * collaborators straight to DocumentChannelRepository. The one override, getAccountInfo, adds the
 * query that selects which settings documents to load.
 */
package app.documents3;

import app.documents.ChannelSettingsUseCase;
import app.documents.SaveAndSignDocument;
import app.documents.SaveChannelSettingsUseCase;
import app.documents.SaveSignedChannelSettingsUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.document.status.DocumentStatus;
import app.docs.email.DocumentChannelRepository;
import app.request.DocListRequest;
import app.request.DocListRequestBody;

import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;

import security.IsNeedEncryptEsPasswordUseCase;

import sbp.fields.ProfileField;

public final class ChannelsSettingsUseCase extends DocumentChannelRepository {
    /**
     * Each collaborator goes to the superclass in the order given, with none kept here, so the
     * argument order must match DocumentChannelRepository's constructor.
     */
    public ChannelsSettingsUseCase(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase, DocumentAccessUseCase checkDocumentRightUseCase, SaveAndSignDocument changeChannelUseCase, SaveSignedChannelSettingsUseCase deleteChannelUseCase, SaveChannelSettingsUseCase addChannelUseCase, ChannelSettingsUseCase loadChannelSettingsUseCase) {
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase, deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
    }

    @Override // app.docs.email.DocumentChannelRepository
    public DocListRequest getAccountInfo() {
        // Builds a filter such as [<type field id>]=='<channel value>', so only settings for the
        // LANLETIA channel type match.
        String filter = '[' + ProfileField.TYPE.getFieldId() + "]=='" + NotificationChannelType.LANLETIA.getValue() + '\'';
        // Executed is a single shared instance, so its id is the same on every call.
        DocumentStatus.Executed executed = DocumentStatus.Executed.INSTANCE;
        // The request targets "channels_settings" and sends one status id, Executed, next to the
        // filter above. The body's other slots pass null or the fixed numbers as written.
        return new DocListRequest("channels_settings", new DocListRequestBody(null, new Integer[]{Integer.valueOf(executed.getId())}, filter, null, null, null, 0, null, null, null, 1017, null));
    }
}
