/*
 * Hosts ConstructorDocumentViewFragment for one document, identified by type and id intent extras.
 * createFragment reads both through ActivityArgs.requireString, so both must be present.
 * Launcher.newIntent writes exactly those two keys.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view;

import host.FragmentHostActivity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.payment.util.ActivityArgs;

public final class ConstructorDocumentViewActivity extends FragmentHostActivity {

    public static final Launcher launcher = new Launcher();

    @Override
    protected Fragment createFragment() {
        return ConstructorDocumentViewFragment.Companion.newInstance(ActivityArgs.requireString(this,
                "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE"), ActivityArgs.requireString(this, "EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID"));
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * These keys must match the ones read in createFragment. A null id or type passed here is
         * stored as is and reaches requireString on the receiving side.
         */
        public final Intent newIntent(Context ctx, String docType, String docId) {
            final Intent intent = new Intent(ctx, ConstructorDocumentViewActivity.class);
            intent.putExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_TYPE", docType);
            intent.putExtra("EXTRA_KEY_CONSTRUCTOR_DOCUMENT_ID", docId);
            return intent;
        }
    }

}
