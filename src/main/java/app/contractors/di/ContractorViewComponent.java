package app.contractors.di;

import com.melrinia.mobile.presentation.feature.contractor.info.ContractorViewActivity;

/**
 * The counterparty screen, built for one counterparty.
 */
public interface ContractorViewComponent {
    void inject(ContractorViewActivity activity);

    interface Builder {
        Builder contractorId(long contractorId);

        ContractorViewComponent build();
    }
}
