package app.resources;

import com.melrinia.mobile.R;

/**
 * Plural resource ids, read from R.
 */
public final class PluralResIds {
    public static final int SIGN_KEYS_COUNT = R.plurals.SIGN_KEYS_COUNT;
}
