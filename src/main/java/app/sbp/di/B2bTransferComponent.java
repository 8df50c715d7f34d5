package app.sbp.di;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferFragment;

/**
 * Injects SbpCreateB2bTransferFragment. The builder takes the account id before build().
 */
public interface B2bTransferComponent {

    interface Builder {

        B2bTransferComponent build();

        Builder setAccountId(String accountId);

    }

    void inject(SbpCreateB2bTransferFragment sbpCreateB2bTransferFragment);
}
