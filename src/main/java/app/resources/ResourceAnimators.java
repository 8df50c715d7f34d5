package app.resources;

import com.melrinia.mobile.R;

/**
 * Animator resource ids, read from R.
 */
public final class ResourceAnimators {
    public static final int logoAnimator = R.animator.logo_animator;
    public static final int splashExitAnimator = R.animator.splash_exit_animator;
}
