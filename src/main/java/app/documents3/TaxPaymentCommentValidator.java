package app.documents3;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

import api.response.TaxSettingsResponse;

public final class TaxPaymentCommentValidator<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t, T2 u) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        Intrinsics.checkParameterIsNotNull(u, "u");

        // u must be TaxSettingsResponse and t a Boolean, matching the order isRunning passes them;
        // other types fail with ClassCastException.
        TaxSettingsResponse settings = (TaxSettingsResponse) u;
        // True only when the flag is set and the policy text is present and not empty
        boolean result = false;
        if ((Boolean) t) {
            // Settings are inspected only when the flag is true.
            CharSequence text = settings.getTaxPolicySettings().getTaxSystem();
            result = text != null && text.length() != 0;
        }
        return (R) Boolean.valueOf(result);
    }
}
