package escreateview;

import account.OwnerDetails;

import app.bank.view.BankView;
import app.payments.tabs.ThirdTabFragmentPage;

import document.fields.DocumentFieldRules;
import document.fields.DocumentFieldType;

import java.util.List;
import java.util.Map;

/**
 * The key order's owner-details step (electronic signature) as its presenter sees it: the owner's data, the bank
 * branches to choose from, the rules and errors of the fields.
 */
public interface CreateEsOwnerDetailsStepView extends BankView {

    void injectStep(ThirdTabFragmentPage stepFragmentPage);

    void showOwnerDetails(OwnerDetails ownerDetails);

    void showBranches(List<String> branches);

    /** No branch chosen. */
    void showBranchError();

    void showFieldRules(Map<DocumentFieldType, ? extends DocumentFieldRules.FieldParam> fieldRules);

    void showErrors(Map<DocumentFieldType, String> keysErrors);
}
