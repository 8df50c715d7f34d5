package app.resources;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, read from R.
 */
public final class PluralsRes {
    public static final int ATTEMPTS = R.plurals.ATTEMPTS;
}
