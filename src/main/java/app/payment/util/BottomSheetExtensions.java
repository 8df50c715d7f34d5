/*
 * Bridges BottomSheetBehavior's two-method callback to one Kotlin function that receives only the
 * new state. The behavior and listener are null-checked, then an anonymous callback is registered;
 * nothing here removes it, so its lifetime follows the behavior.
 */
package app.payment.util;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetExtensions {
    /**
     * Only state changes reach the listener, boxed as Integer. Slide offsets are dropped. Each
     * call passes a new callback to addBottomSheetCallback.
     */
    public static final void setStateChangeListener(BottomSheetBehavior<?> bottomSheetBehavior, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(bottomSheetBehavior, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override
            public void onStateChanged(View view, int newState) {
                Intrinsics.checkNotNullParameter(view, "view");
                // newState arrives unchanged, so the listener sees the same int values as the
                // BottomSheetBehavior STATE_ constants.
                listener.invoke(Integer.valueOf(newState));
            }
        });
    }
}
