/*
 * Declares contact calls on BaseApi: RxJava Singles for lookups, access checks and saves, plus
 * synchronous booleans and a mapper that builds a HashMap<String, String> from a
 * RecipientItemModel.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import io.reactivex.Single;
import recipients.RecipientItemModel;
import core.BaseApi;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.thesaurus.ThesaurusModel;
import wizard.WizardType;

public interface ContactApi extends BaseApi {

    Single<ThesaurusModel> getContacts();

    Single<Boolean> verifyAccess(String accessToken, DocumentAction documentAction);

    boolean isContactActive();

    boolean isContactLinked();

    Single<Boolean> hasContacts();

    HashMap<String, String> mapContactParams(RecipientItemModel contactParams);

    Single<QrRecipientResult> getContactDetails(String contactId);

    /**
     * Takes a plain string map and emits a WizardType list, the same element type that
     * ClientApi.getDocumentHistory emits.
     */
    Single<List<WizardType>> saveContacts(Map<String, String> profileUpdate);

    Single<Boolean> checkContact(PaymentTargetType contactCheck);
}
