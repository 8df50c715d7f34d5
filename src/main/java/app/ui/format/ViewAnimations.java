/*
 * Scroll-linked alpha changes and a short horizontal spring bounce for views.
 */
package app.ui.format;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimations {
    public static final ViewAnimations INSTANCE = new ViewAnimations();

    private ViewAnimations() {
    }

    public final void fadeOutOnScroll(View view, AppBarLayout appBar, int verticalOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(appBar, "appBar");
        // With a scroll range of 300, offset -100 gives 1 - 100/200 = 0.5, so the view fades fully
        // over two-thirds of the range.
        view.setAlpha(1.0f - Math.abs(verticalOffset / (appBar.getTotalScrollRange() / 1.5f)));
    }

    public final void fadeInOnScroll(View view, AppBarLayout appBar, int verticalOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(appBar, "appBar");
        // Alpha stays at or below zero until two-thirds of the range; with range 300, offset -300
        // gives -2 + 300/100 = 1.
        view.setAlpha(-2.0f + Math.abs(verticalOffset / (appBar.getTotalScrollRange() / 3.0f)));
    }

    public final void animateBounce(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Springs translationX toward 0 from a small start velocity; the low damping ratio makes
        // the view overshoot and oscillate before settling.
        androidx.dynamicanimation.animation.SpringAnimation animation = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_X, 0.0f);
        androidx.dynamicanimation.animation.SpringForce spring = animation.getSpring();
        spring.setStiffness(1500.0f);
        spring.setDampingRatio(0.15f);
        animation.setStartVelocity(25.0f);
        animation.start();
    }
}
