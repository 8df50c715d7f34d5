package app.data.api;

import app.documents.access.DocumentAction;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import recipients.RecipientItemModel;
import core.BaseApi;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lj0.z_2;
import app.thesaurus.ThesaurusModel;
import wizard.WizardType;

public interface ContactApi extends BaseApi {

    z_2<ThesaurusModel> getContacts();

    /**
     * Same shape as the verifyAccess calls in the other APIs.
     */
    z_2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    boolean isContactActive();

    boolean isContactLinked();

    z_2<Boolean> hasContacts();

    /**
     * Returns the map synchronously, like ClientApi.mapClientParams.
     */
    HashMap<String, String> mapContactParams(RecipientItemModel contactParams);

    z_2<QrRecipientResult> getContactDetails(String contactId);

    /**
     * Takes a string map and emits a list of WizardType values.
     */
    z_2<List<WizardType>> saveContacts(Map<String, String> profileUpdate);

    z_2<Boolean> checkContact(PaymentTargetType contactCheck);
}
