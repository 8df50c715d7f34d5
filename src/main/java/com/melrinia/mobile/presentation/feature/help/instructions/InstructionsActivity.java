/*
 * Opens the instructions screen for one key request type. Companion.createIntent puts the given
 * Parcelable into the intent under EXTRA_KEY_INSTRUCTION_TYPE. createFragment reads it back from
 * getIntent and passes it to InstructionsFragment.newInstance, so both must use the same key.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import host.FragmentHostActivity;
import app.model.keytype.KeyRequestType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Accepts any Parcelable, but createFragment only goes on with a KeyRequestType, so
         * callers must pass one or the screen fails to build.
         */
        public final Intent createIntent(Context ctx, Parcelable type) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(type, "type");
            Intent intent = new Intent(ctx, InstructionsActivity.class);
            intent.putExtra("EXTRA_KEY_INSTRUCTION_TYPE", type);
            return intent;
        }
    }

    @Override
    protected Fragment createFragment() {
        Parcelable keyRequestType;
        InstructionsFragment.Companion companion = InstructionsFragment.Companion;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // API 33 and later use the typed getParcelableExtra. Older versions use the untyped call
        // and turn any value that is not a KeyRequestType into null.
        if (Build.VERSION.SDK_INT >= 33) {
            keyRequestType = intent.getParcelableExtra("EXTRA_KEY_INSTRUCTION_TYPE", KeyRequestType.class);
        } else {
            Object parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_INSTRUCTION_TYPE");
            if (!(parcelableExtra instanceof KeyRequestType)) {
                parcelableExtra = null;
            }
            keyRequestType = (KeyRequestType) parcelableExtra;
        }
        if (keyRequestType != null) {
            return companion.newInstance((KeyRequestType) keyRequestType);
        }
        // A missing extra, or one that came out as null, ends here and throws
        // IllegalStateException instead of creating a fragment.
        throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_INSTRUCTION_TYPE".toString() + "").toString());
    }
}
