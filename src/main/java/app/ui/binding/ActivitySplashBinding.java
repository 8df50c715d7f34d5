package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSplashLogo;

    @NonNull
    public final LottieAnimationView lavSplashAnimation;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSplashLogo, @NonNull LottieAnimationView lavSplashAnimation) {
        this.rootView = rootView;
        this.ivSplashLogo = ivSplashLogo;
        this.lavSplashAnimation = lavSplashAnimation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo == null) {
                break missingId;
            }
            id = R.id.lav_splash_animation;
            LottieAnimationView lavSplashAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lavSplashAnimation == null) {
                break missingId;
            }

            return new ActivitySplashBinding((LinearLayout) rootView, ivSplashLogo, lavSplashAnimation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
