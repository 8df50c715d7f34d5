package conversionview;

import app.account.AccountDetails;
import app.bank.view.BankView;
import app.list.delegates.CompositeListAdapter;
import app.organization.OrganizationInfoScreenModel;

/**
 * View contract for the conversion screen. Each method pushes one piece of state. Boolean
 * visibility setters show the item on true.
 */
public interface ConversionView extends BankView {

    void setRateAdapter(CompositeListAdapter adapter);
    void setRateButtonVisible(boolean enabled);
    void setSwapEnabled(boolean enabled);
    void setFormState(OrganizationInfoScreenModel organizationInfoScreenModel);
    void setFieldsVisible(boolean visible);
    void setProgressVisible(boolean visible);
    void setSummary(AccountDetails summary);
    void showError(String message);

    void showNotice(String title, String message);

    /** A founder of the list was tapped: its name is shown. */
    default void showError4(String founderName) {
        showError(founderName);
    }

    /** The bank's check of the inn answered status. */
    default void showContractStatus(String status, String inn) {
        showNotice(inn, status);
    }
}
