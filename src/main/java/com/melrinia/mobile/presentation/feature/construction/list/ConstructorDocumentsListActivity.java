/*
 * Hosts the constructor document list. FragmentHostActivity obtains the screen's fragment from
 * createFragment, and createIntent launches the activity with no extras because the fragment needs
 * no arguments.
 */
package com.melrinia.mobile.presentation.feature.construction.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

public final class ConstructorDocumentsListActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected Fragment createFragment() {
        return ConstructorDocumentListFragment.Companion.newInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context ctx) {
            return new Intent(ctx, ConstructorDocumentsListActivity.class);
        }
    }
}
