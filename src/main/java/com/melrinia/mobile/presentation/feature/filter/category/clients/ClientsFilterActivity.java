/*
 * Hosts the client filter screen. The launcher puts a ClientsFilterParam into the intent under a
 * fixed key. createFragment reads it back and passes it to ClientsFilterFragment's factory, which
 * stores it again as a fragment argument under the same key. A missing or mistyped extra throws
 * IllegalStateException.
 */
package com.melrinia.mobile.presentation.feature.filter.category.clients;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;

import app.filter.ClientsFilterParam;

public final class ClientsFilterActivity extends FragmentHostActivity {

    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public final Intent createIntent(Context ctx, ClientsFilterParam filterParam) {
            Intent intent = new Intent(ctx, ClientsFilterActivity.class);
            intent.putExtra("EXTRA_KEY_FILTER_CATEGORY", filterParam);
            return intent;
        }

        private Launcher() {
        }
    }

    @Override
    protected Fragment createFragment() {
        ClientsFilterFragment.Factory factory = ClientsFilterFragment.factory;
        Intent intent = getIntent();
        ClientsFilterParam filterParam;
        // The typed getParcelableExtra overload exists only since API 33
        if (Build.VERSION.SDK_INT >= 33) {
            filterParam = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY", ClientsFilterParam.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
            filterParam = extra instanceof ClientsFilterParam ? (ClientsFilterParam) extra : null;
        }
        // Null here covers both an absent extra and, before API 33, an extra of another type.
        if (filterParam == null) {
            throw new IllegalStateException("Не передан обязательный аргумент EXTRA_KEY_FILTER_CATEGORY");
        }
        return factory.create(filterParam);
    }
}
