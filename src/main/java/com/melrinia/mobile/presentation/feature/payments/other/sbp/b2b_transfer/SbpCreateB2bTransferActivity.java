package com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

/**
 * Hosts the fast-payment B2B transfer form (SbpCreateB2bTransferFragment) for the QR code id that the deep link or the
 * counterparty chooser gives.
 */
public final class SbpCreateB2bTransferActivity extends FragmentHostActivity {

    private static final String EXTRA_QR_ID = "EXTRA_QR_ID";

    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        String qrId = getIntent().getStringExtra(EXTRA_QR_ID);
        return SbpCreateB2bTransferFragment.newInstance(qrId == null ? "" : qrId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context context, String qrId) {
            return new Intent(context, SbpCreateB2bTransferActivity.class).putExtra(EXTRA_QR_ID, qrId);
        }
    }
}
