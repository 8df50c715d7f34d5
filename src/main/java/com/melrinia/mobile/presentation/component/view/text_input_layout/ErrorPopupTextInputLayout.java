/*
 * Extends the Material TextInputLayout with an end icon that, while enabled, opens a popup showing
 * configurable text near the field. It also turns on auto-linking for the error text. The popup
 * text comes from an XML attribute or setPopupText. The PopupWindow is built once in the
 * constructor, shown by the end icon's click listener installed in onAttachedToWindow, and
 * dismissed on detach. setError and setErrorEnabled each call the parent first, then reach the
 * parent's private error view by reflection.
 */
package com.melrinia.mobile.presentation.component.view.text_input_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.payment.util.ViewExtensions;
import app.resources.Dimens;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Styleables;
import app.resources.ThemeColors;
import app.ui.format.KeyboardUtils;

import java.lang.reflect.Field;

/**
 * Поле с дополнительным всплывющим окном подсказки
 */

public class ErrorPopupTextInputLayout extends TextInputLayout {

    /**
     * Popup width in pixels, fixed at construction from 234 dp. showPopup also uses it to compute
     * the popup's horizontal position.
     */
    private final int popupWidth = KeyboardUtils
            .INSTANCE
            .dpToPx(234);

    /**
     * True by default, so the end icon and popup are active unless this is turned off.
     */
    private boolean popupEnabled = true;
    private String popupText;
    private PopupWindow popupWindow;

    public ErrorPopupTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray =
                context.obtainStyledAttributes(
                        attrs,
                        Styleables.ErrorPopupTextInputLayout);
        // Null when the attribute is absent; setPopupText can supply the text later.
        this.popupText = typedArray.getString(Styleables.ErrorPopupTextInputLayout_popupText);
        typedArray.recycle();

        initPopup();
    }

    /**
     * Builds the single popup reused by every showPopup call. Its content is inflated with no
     * parent and given the fixed popup width.
     */
    private void initPopup() {
        View contentView =
                ViewExtensions
                        .layoutInflater(this)
                        .inflate(Layouts.view_popup_text, null);
        this.popupWindow = new PopupWindow(contentView, this.popupWidth, -2);
        this.popupWindow.setAnimationStyle(ThemeColors.popup_animation);
        PopupWindow popupWindow = this.popupWindow;

        if (popupWindow != null) {
            // Colour value 0 has zero alpha, so the popup background is transparent. Together with
            // outside-touchable, this lets a touch outside the popup close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.setOutsideTouchable(true);
        }
    }

    /**
     * Places the popup at screen y equal to this layout's top on screen plus 24 dp. Horizontally,
     * it puts the popup's right side margin_end in from the screen's right edge.
     */
    private void showPopup() {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        PopupWindow popupWindow = this.popupWindow;

        TextView textError = null;
        if (popupWindow != null) {
            View contentView = popupWindow.getContentView();

            if (contentView != null) {
                textError = (TextView) contentView.findViewById(ResourceIds.tv_popup_text);
            }
        }

        // If the content view lacks the text view, the popup is still shown but its text is not
        // updated.
        if (textError != null) {
            textError.setText(this.popupText);
        }
        DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
        float dpWidth = (float) (metrics.widthPixels) / metrics.density;
        int paddingTop = KeyboardUtils.INSTANCE.dpToPx(24);
        popupWindow = this.popupWindow;

        if (popupWindow != null) {
            // The screen width is converted to dp and back to pixels, then the popup width and
            // margin are subtracted. For example, 1080 px back from dp, a popup width of 702 and a
            // margin of 48 give x = 1080 − 702 − 48 = 330.
            int paddingLeft = KeyboardUtils.INSTANCE.dpToPx((int) dpWidth) - this.popupWidth -
                    (int) this.getResources().getDimension(Dimens.margin_end);
            popupWindow.showAtLocation(this, 0, paddingLeft, location[1] + paddingTop);
        }
    }

    /**
     * Установить включен или выключен всплывающий текст при нажатии на значок ошибки
     *
     * @param flag Булевое значение. true означает, что работает всплывающий текст, false означает
     *             что отключен.
     */
    public final void setPopupEnabled(boolean flag) {
        this.popupEnabled = flag;
        // Re-runs the attach logic so the end icon's visibility, mode and click listener follow
        // the new flag immediately; requestLayout then refreshes the layout.
        this.onAttachedToWindow();
        this.requestLayout();
    }

    /**
     * @return Текущая строка всплывающего текста
     */
    public final String getPopupText() {
        return this.popupText;
    }

    /**
     * Установить всплывающую строку
     *
     * @param value Строка всплывающего текста
     */
    public final void setPopupText(String value) {
        this.popupText = value;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setEndIconVisible(this.popupEnabled);
        // Mode -1 is used while the popup is enabled and 0 otherwise. The click listener is set
        // only in the enabled case.
        int value = this.popupEnabled ? -1 : 0;
        this.setEndIconMode(value);
        if (this.popupEnabled) {
            this.setEndIconOnClickListener(
                    view -> ErrorPopupTextInputLayout.onEndIconClicked(this, view));
        }

    }

    /**
     * Static helper for the end icon listener. It ignores the clicked view and shows this layout's
     * popup.
     */
    private static void onEndIconClicked(ErrorPopupTextInputLayout layout, View it) {
        layout.showPopup();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closes the popup when the field leaves the window, so the popup does not stay on screen
        // after its anchor is gone.
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setError(CharSequence error) {
        // The parent runs first so the error view already holds the new text before auto-linking
        // is set on it.
        super.setError(error);
        this.updateErrorText();
    }

    /**
     * Makes links in the error text clickable; the error view is reached by reflection.
     */
    private void updateErrorText() {
        // Reads TextInputLayout's private indicatorViewController, then that object's errorView.
        // Any failure, such as a renamed field or a null controller, is swallowed, so setError and
        // setErrorEnabled still complete.
        try {
            Field errorViewField =
                    TextInputLayout.class.getDeclaredField("indicatorViewController");

            errorViewField.setAccessible(true);
            Object indicatorViewContainer = errorViewField.get(this);

            errorViewField =
                    indicatorViewContainer.getClass().getDeclaredField("errorView");
            errorViewField.setAccessible(true);
            TextView errorView;
            Object errorViewValue = errorViewField.get(indicatorViewContainer);

            // Any value that is not a TextView, null included, leaves the error text unlinked.
            if (errorViewValue instanceof TextView) {
                errorView = (TextView) errorViewValue;
            } else {
                errorView = null;
            }

            if (errorView != null) {
                errorView.setAutoLinkMask(1);
            }
        } catch (Throwable ignored) {
            // reflection failures are ignored
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);
        // Applies the same auto-link step after errors are switched on or off, matching setError.
        this.updateErrorText();
    }
}
