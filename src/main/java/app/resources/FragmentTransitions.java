package app.resources;

import com.melrinia.mobile.R;

/**
 * Animation resource ids for fragment transitions, read from R.
 */
public final class FragmentTransitions {
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
    public static final int popEnter = R.anim.pop_enter;
    public static final int popExit = R.anim.pop_exit;
}
