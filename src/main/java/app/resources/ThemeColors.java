package app.resources;

import com.melrinia.mobile.R;

/**
 * Colour and style resource ids used for windows, status bars and text, read from R.
 */
public final class ThemeColors {
    public static final int BACKGROUND = R.color.BACKGROUND;
    public static final int ICON_TEXT_STYLE_LONG = R.style.ICON_TEXT_STYLE_LONG;
    public static final int ICON_TEXT_STYLE_SHORT = R.style.ICON_TEXT_STYLE_SHORT;
    public static final int TextCurrencySymbolMultiple = R.style.TextCurrencySymbolMultiple;
    public static final int TextCurrencySymbolSingle = R.style.TextCurrencySymbolSingle;
    public static final int colorStatusBarDefault = R.color.colorStatusBarDefault;
    public static final int defaultStatusBar = R.style.defaultStatusBar;
    public static final int j = R.color.archive_window;
    public static final int k = R.color.archive_window_default;
    public static final int popupAnimation = R.style.popupAnimation;
    public static final int popupAnimationStyle = R.style.popupAnimationStyle;
    public static final int popup_animation = R.style.popup_animation;
    public static final int productIconMultiChar = R.style.productIconMultiChar;
    public static final int productIconSingleChar = R.style.productIconSingleChar;
    public static final int statusBarTheme = R.style.statusBarTheme;
    public static final int status_bar_color = R.color.status_bar_color;
    public static final int toolbarTitle = R.style.toolbarTitle;
    public static final int windowColor = R.color.windowColor;
}
