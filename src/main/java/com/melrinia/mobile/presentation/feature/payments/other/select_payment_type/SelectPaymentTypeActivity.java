/*
 * Hosts the payment-type selection screen. A caller builds the launch Intent with
 * Companion.createIntent, which stores a PaymentCreateType under EXTRA_KEY_PAYMENT_CREATE_TYPE.
 * When the host asks for its fragment, createFragment reads that extra back and passes it to
 * SelectPaymentTypeFragment.newInstance. Both sides must use the same key, or createFragment
 * throws.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;

import host.FragmentHostActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentTypeActivity extends FragmentHostActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    protected Fragment createFragment() {
        SelectPaymentTypeFragment.Companion companion = SelectPaymentTypeFragment.Companion;
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Parcelable parcelableExtra;
        // From API 33 the typed lookup is used; older levels use the untyped call and turn a value
        // of any other type into null.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE", PaymentCreateType.class);
        } else {
            Parcelable parcelable1 = intent.getParcelableExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE");
            if (!(parcelable1 instanceof PaymentCreateType)) {
                parcelable1 = null;
            }
            parcelableExtra = parcelable1;
        }
        if (parcelableExtra != null) {
            return companion.newInstance((PaymentCreateType) parcelableExtra);
        }
        // Reached when the extra is absent or not a PaymentCreateType, because the screen cannot
        // be built without it.
        throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_PAYMENT_CREATE_TYPE").toString());
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context ctx, PaymentCreateType paymentType) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            Intent intent = new Intent(ctx, SelectPaymentTypeActivity.class);
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra reads in createFragment.
            intent.putExtra("EXTRA_KEY_PAYMENT_CREATE_TYPE", (Parcelable) paymentType);
            return intent;
        }
    }
}
