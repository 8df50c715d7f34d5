/*
 * Fills in the SMS variant of notification channel settings: apart from its constructor it
 * overrides only getAccountInfo, and everything else comes from DocumentChannelRepository. Unlike
 * the email variant, it keeps no collaborators of its own.
 */
package app.documents3;

import app.docs.email.DocumentChannelRepository;
import app.document.status.DocumentStatus;
import app.documents.ChannelSettingsUseCase;
import app.documents.SaveAndSignDocument;
import app.documents.SaveChannelSettingsUseCase;
import app.documents.SaveSignedChannelSettingsUseCase;
import app.documents.access.DocumentAccessUseCase;
import app.request.DocListRequest;
import app.request.DocListRequestBody;
import kotlin.jvm.internal.Intrinsics;
import com.melrinia.mobile.presentation.feature.notification.settings.model.NotificationChannelType;
import sbp.fields.ProfileField;
import security.IsNeedEncryptEsPasswordUseCase;

public final class SmsChannelSettingsInteractor extends DocumentChannelRepository {
    public SmsChannelSettingsInteractor(IsNeedEncryptEsPasswordUseCase isNeedEncryptEsPasswordUseCase,
                                        DocumentAccessUseCase checkDocumentRightUseCase,
                                        SaveAndSignDocument changeChannelUseCase,
                                        SaveSignedChannelSettingsUseCase deleteChannelUseCase,
                                        SaveChannelSettingsUseCase addChannelUseCase,
                                        ChannelSettingsUseCase loadChannelSettingsUseCase) {
        // All six collaborators go straight to the superclass; this class stores none of them.
        super(isNeedEncryptEsPasswordUseCase, checkDocumentRightUseCase, changeChannelUseCase,
                deleteChannelUseCase, addChannelUseCase, loadChannelSettingsUseCase);
        // The null checks follow the super call, so a null argument reaches the superclass
        // constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(isNeedEncryptEsPasswordUseCase, "isNeedEncryptEsPasswordUseCase");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(changeChannelUseCase, "changeChannelUseCase");
        Intrinsics.checkNotNullParameter(deleteChannelUseCase, "deleteChannelUseCase");
        Intrinsics.checkNotNullParameter(addChannelUseCase, "addChannelUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
    }

    @Override
    public DocListRequest getAccountInfo() {
        // Requests executed channels_settings documents whose profile type field equals the SMS
        // channel value, through a filter of the form [<field id>]=='<value>'; the remaining
        // arguments match the email variant exactly.
        return new DocListRequest("channels_settings",
                new DocListRequestBody(null,
                        new Integer[]{Integer.valueOf(DocumentStatus.Executed.INSTANCE.getId())},
                        "[" + ProfileField.TYPE.getFieldId() + "]=='" + NotificationChannelType.SMS.getValue() + "'",
                        null, null, null, 0, null, null, null, 1017, null));
    }
}
