package contractors;

import app.bank.view.BankView;
import app.contractors.filter.ContractorsFilterParam;

import contractor.Contractor;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import wizard.WizardType;

/**
 * The contractor list, as ContractorsListPresenter drives it.
 */
public interface ContractorsListView extends BankView {
    void openCreateContractor();

    void showFilter(ContractorsFilterParam filter);

    void setCreationEnabled(boolean enabled);

    /** canSavePayment shows the payment actions, enabled the bill actions of the rows. */
    void setPaymentEnabled(boolean canSavePayment, boolean enabled);

    void showEmpty(boolean isEmpty);

    void showProgress(boolean isLoading);

    void showContractors(List<Contractor> contractors);

    /** Asks which of the counterparty's accounts a payment goes to; the answer comes to onEntrySelected. */
    void showEntryChooser(Contractor contractor);

    void openWizard(WizardType type, HashMap<String, String> docContent, boolean isInternal);

    void showWizardTypeChooser(List<? extends WizardType> types, Function1<? super WizardType, Unit> listener);

    void showDeleteConfirmation(Function0<Unit> onAction);

    void openContractorInfo(long contractorId);
}
