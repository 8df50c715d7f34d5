package app.contractors.di;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.ContractorAddActivity;

/**
 * The add-counterparty screen.
 */
public interface ContractorAddComponent {
    void inject(ContractorAddActivity activity);
}
