/*
 * Hosts the key view screen by passing a KeyEsParam from the intent to the fragment. newIntent
 * stores the parameter under EXTRA_KEY_PARAM. createFragment reads it back and passes it to the
 * fragment factory.
 */
package com.melrinia.mobile.presentation.feature.es.view.key;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;
import certkey.KeyEsParam;

public final class KeyEsViewActivity extends FragmentHostActivity {
    public static final Companion COMPANION = new Companion();

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        Parcelable parcelableExtra;
        // From API 33 the typed overload returns the extra only if it is a KeyEsParam. Older
        // releases use the untyped call, and the instanceof check turns a value of another type
        // into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PARAM", KeyEsParam.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_PARAM");
            parcelableExtra = extra instanceof KeyEsParam ? extra : null;
        }
        // A missing or wrongly typed extra fails here, so no fragment is built without its
        // parameter.
        if (parcelableExtra == null) {
            throw new IllegalStateException(
                    "Не передан обязательный аргумент " + "EXTRA_KEY_PARAM");
        }
        KeyEsViewFragment fragment = KeyEsViewFragment.FACTORY.newInstance((KeyEsParam) parcelableExtra);
        return fragment;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Context ctx, KeyEsParam param) {
            Intent intent = new Intent(ctx, KeyEsViewActivity.class);
            intent.putExtra("EXTRA_KEY_PARAM", param);
            return intent;
        }
    }
}
