package app.resources;

import com.melrinia.mobile.R;

/**
 * Styleable attribute arrays and the indices into them, read from R.
 */
public final class Styleables {
    public static final int[] EditFieldView = R.styleable.EditFieldView;
    public static final int EditFieldView_ellipsize = R.styleable.EditFieldView_android_ellipsize;
    public static final int EditFieldView_gravity = R.styleable.EditFieldView_android_gravity;
    public static final int EditFieldView_hint = R.styleable.EditFieldView_android_hint;
    public static final int EditFieldView_imeOptions = R.styleable.EditFieldView_android_imeOptions;
    public static final int EditFieldView_inputType = R.styleable.EditFieldView_android_inputType;
    public static final int EditFieldView_lines = R.styleable.EditFieldView_android_lines;
    public static final int EditFieldView_maxLength = R.styleable.EditFieldView_android_maxLength;
    public static final int EditFieldView_maxLines = R.styleable.EditFieldView_android_maxLines;
    public static final int EditFieldView_minLines = R.styleable.EditFieldView_android_minLines;
    public static final int[] ErrorPopupTextInputLayout = R.styleable.ErrorPopupTextInputLayout;
    public static final int ErrorPopupTextInputLayout_popupText = R.styleable.ErrorPopupTextInputLayout_popupText;
    public static final int[] ShadowCardLayout = R.styleable.ShadowCardLayout;
    public static final int ShadowCardLayout_cornerRadius = R.styleable.ShadowCardLayout_cornerRadius;
    public static final int ShadowCardLayout_fillColor = R.styleable.ShadowCardLayout_fillColor;
    public static final int ShadowCardLayout_shadowColor = R.styleable.ShadowCardLayout_shadowColor;
    public static final int ShadowCardLayout_shadowRadius = R.styleable.ShadowCardLayout_shadowRadius;
    public static final int ShadowCardLayout_strokeColor = R.styleable.ShadowCardLayout_strokeColor;
    public static final int ShadowCardLayout_strokeWidth = R.styleable.ShadowCardLayout_strokeWidth;
    public static final int actionDrawable = R.styleable.PopupAction_actionDrawable;
    public static final int actionMargin = R.styleable.PopupAction_actionMargin;
    public static final int[] attrs = R.styleable.PopupAction;
    public static final int iconAttr = R.styleable.PopupAction_popupIcon;
    public static final int popupTextAttr = R.styleable.PopupAction_popupText;
}
