/*
 * Attaches one Animator.AnimatorListener to a ValueAnimator, and that listener sends each of the
 * four lifecycle events (start, end, cancel, repeat) to its own function, so callers can pass
 * lambdas instead of writing an anonymous listener. The bitmask variant first puts no-op functions
 * into the slots flagged in its mask, then calls addAnimatorListeners, so both paths end in the
 * same single addListener call.
 */
package app.payment.util;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AnimatorListenersKt {

    /**
     * Every call registers a new listener, and listeners added earlier stay attached, so calling
     * this twice on one animator runs both sets of functions for each event. All four functions
     * must be non-null, or checkNotNullParameter throws before anything is registered.
     */
    public static final void addAnimatorListeners(ValueAnimator valueAnimator,
                                                  Function1<? super Animator, Unit> onAnimationStart,
                                                  Function1<? super Animator, Unit> onAnimationEnd,
                                                  Function1<? super Animator, Unit> onAnimationCancel,
                                                  Function1<? super Animator, Unit> onAnimationRepeat) {
        Intrinsics.checkNotNullParameter(valueAnimator, "<this>");
        Intrinsics.checkNotNullParameter(onAnimationStart, "onAnimationStart");
        Intrinsics.checkNotNullParameter(onAnimationEnd, "onAnimationEnd");
        Intrinsics.checkNotNullParameter(onAnimationCancel, "onAnimationCancel");
        Intrinsics.checkNotNullParameter(onAnimationRepeat, "onAnimationRepeat");

        // The anonymous listener captures the four functions, and each callback passes the
        // Animator it receives, unchanged, to the matching function.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationStart.invoke(animation);
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationEnd.invoke(animation);
            }

            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationCancel.invoke(animation);
            }

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                onAnimationRepeat.invoke(animation);
            }
        });
    }

    /**
     * Подставляет пустые слушатели вместо не переданных, отмеченных в битовой маске
     */
    public static void addAnimatorListeners$default(ValueAnimator valueAnimator,
                                                    Function1 function1,
                                                    Function1 function12,
                                                    Function1 function13,
                                                    Function1 function14,
                                                    int defaultValuesBitmask,
                                                    Object defaultParams) {
        // Bit 1 maps to start, 2 to end, 4 to cancel and 8 to repeat. Example: a mask of 5 (1 | 4)
        // replaces the start and cancel functions with lambdas returning Unit.INSTANCE, while the
        // passed end and repeat functions are kept.
        if ((defaultValuesBitmask & 1) != 0) {
            function1 = animation -> Unit.INSTANCE;
        }

        if ((defaultValuesBitmask & 2) != 0) {
            function12 = animation -> Unit.INSTANCE;
        }

        if ((defaultValuesBitmask & 4) != 0) {
            function13 = animation -> Unit.INSTANCE;
        }

        if ((defaultValuesBitmask & 8) != 0) {
            function14 = animation -> Unit.INSTANCE;
        }

        addAnimatorListeners(valueAnimator, function1, function12, function13, function14);
    }
}
