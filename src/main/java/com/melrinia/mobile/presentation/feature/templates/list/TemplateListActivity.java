/*
 * Hosts TemplateListFragment and carries the edit-mode flag from the launching Intent into the
 * fragment's arguments. Launcher writes the flag under KEY_IS_IN_EDIT_MODE, and createFragment
 * reads it back under the same key.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

public final class TemplateListActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        // An Intent built without Launcher has no such extra, so it falls back to false.
        boolean isInEditMode = getIntent().getBooleanExtra(TemplateListFragment.KEY_IS_IN_EDIT_MODE, false);
        return TemplateListFragment.FACTORY.newInstance(isInEditMode);
    }

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {

        private Launcher() {
        }

        // Falls back to isInEditMode = false when bit 2 of the mask is set.
        public static Intent createIntent$default(Launcher launcher, Context context, boolean isInEditMode, int mask, Object marker) {
            // With mask 0, the caller's isInEditMode is used; with mask 2, 2 & 2 is non-zero, so
            // false is passed; the marker argument is ignored.
            return launcher.createIntent(context, (mask & 2) != 0 ? false : isInEditMode);
        }

        public final Intent createIntent(Context ctx, boolean isInEditMode) {
            Intent intent = new Intent(ctx, TemplateListActivity.class);
            intent.putExtra(TemplateListFragment.KEY_IS_IN_EDIT_MODE, isInEditMode);
            return intent;
        }

    }


}
