package contractor.view;

import app.account.ContractorModel;
import app.account.IndicatorCheckModel;
import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * The counterparty screen, as ContractorViewPresenter drives it.
 */
public interface ContractorView extends BankView {
    void closeScreen();

    void openWebView(String html, String inn);

    void setToolbarTitles(String title, String subtitle);

    void showIndicator(IndicatorCheckModel result);

    void showDeleteConfirm(Function0<Unit> onConfirm);

    /** Asks to confirm the deletion of a contact; the answer comes to onDeleteConfirmClicked. */
    void showDeleteAccountConfirm();

    /** A warning of the bank that the user may accept (okCallback) or not. */
    void showError(String errorMessage, Function0<Unit> okCallback);

    void setEditMenuVisible(boolean visible);

    void setDeleteMenuVisible(boolean visible);

    void setEditNameVisible(boolean visible);

    void setNameEditMode(boolean isEditMode, String currentName);

    void setCommentEditMode(boolean isEditMode, String currentComment);

    void setCommentVisible(boolean visible);

    void openWizard(WizardType wizardType, HashMap<String, String> docContent, boolean isOperForPer);

    /** Opens the account editor to add an account to the counterparty. */
    void openAccountEdit(long contractorId);

    /** Opens the account editor on one of the counterparty's accounts. */
    void openContactEditWithId(long contractorId, long accountId);

    void showAccountsSection(boolean canPay, boolean canEdit);

    void showAccounts(List<? extends IdentifiedContent> accounts);

    void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void showContactsSection(boolean canEdit);

    void showContacts(List<? extends IdentifiedContent> contacts);

    void openContactEdit(long contractorId, long contactId);

    void openContactAdd(long contractorId);

    void showContractor(ContractorModel contractor);
}
