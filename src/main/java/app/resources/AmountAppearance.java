package app.resources;

import com.melrinia.mobile.R;

/**
 * Colour ids for the whole and the fractional part of an amount, read from R.
 */
public final class AmountAppearance {
    public static final int fraction = R.color.fraction;
    public static final int main = R.color.main;
}
