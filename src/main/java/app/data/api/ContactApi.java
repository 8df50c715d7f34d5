package app.data.api;

import app.documents.access.DocumentAction;
import com.melrinia.mobile.presentation.feature.payments.choose.model.ContactCheck;
import com.melrinia.mobile.presentation.feature.payments.choose.model.ContactDetails;
import contact.ContactParams;
import core.BaseApi;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import reactive.Observable2;
import thesaurus.ThesaurusModel;
import wizard.WizardType;

public interface ContactApi extends BaseApi {

    Observable2<ThesaurusModel> getContacts();

    /**
     * Same shape as the verifyAccess calls in the other APIs.
     */
    Observable2<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    boolean isContactActive();

    boolean isContactLinked();

    Observable2<Boolean> hasContacts();

    /**
     * Returns the map synchronously, like ClientApi.mapClientParams.
     */
    HashMap<String, String> mapContactParams(ContactParams contactParams);

    Observable2<ContactDetails> getContactDetails(String contactId);

    /**
     * Takes a string map and emits a list of WizardType values.
     */
    Observable2<List<WizardType>> saveContacts(Map<String, String> profileUpdate);

    Observable2<Boolean> checkContact(ContactCheck contactCheck);
}
