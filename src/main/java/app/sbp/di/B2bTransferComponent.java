package app.sbp.di;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.GarlaVoFragment;

/**
 * Injects GarlaVoFragment. The builder takes the account id before build().
 */
public interface B2bTransferComponent {

    interface Builder {

        B2bTransferComponent build();

        Builder setAccountId(String accountId);

    }

    void inject(GarlaVoFragment garlaVoFragment);
}
