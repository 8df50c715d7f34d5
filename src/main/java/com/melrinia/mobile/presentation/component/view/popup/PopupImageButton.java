/*
 * Image button that shows a small text popup beside itself when clicked. Construction reads the
 * popup text and icon from XML attributes and builds one PopupWindow that every click reuses.
 * Attaching to a window puts the icon on the button and installs the click listener. Each click
 * goes through handleClick to showPopup, which copies the current popupText and popupTextColor
 * into the popup's text view and places the window at the button's top-right corner on screen. The
 * setters only store values, so text and color apply on the next show and the icon on the next
 * attach.
 */
package com.melrinia.mobile.presentation.component.view.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import app.resources.Defaults;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.Styleables;
import app.resources.ThemeColors;

import app.ui.format.KeyboardUtils;

public final class PopupImageButton extends AppCompatImageButton {
    private String popupText;
    private Drawable iconDrawable;
    private PopupWindow popupWindow;
    private int popupTextColor;
    /**
     * Width of the popup, computed once from dpToPx(234) and used when the window is built.
     */
    private final int popupWidth;

    public PopupImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.popupTextColor = Defaults.defaultTextColor;
        // Must be assigned before readAttributes, since createPopupWindow reads popupWidth;
        // assigned later, that read would see 0 and the popup would be built with zero width.
        this.popupWidth = KeyboardUtils.INSTANCE.dpToPx(234);
        readAttributes(context, attributeSet);
    }

    public final String getPopupText() {
        return this.popupText;
    }

    public final void setPopupText(String str) {
        this.popupText = str;
    }

    public final int getPopupTextColor() {
        return this.popupTextColor;
    }

    public final void setPopupTextColor(int i) {
        this.popupTextColor = i;
    }

    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    public final void setIconDrawable(Drawable drawable) {
        this.iconDrawable = drawable;
    }

    private static final void handleClick(PopupImageButton button, View view) {
        Intrinsics.checkNotNullParameter(button, "this$0");
        button.showPopup();
    }

    private final void createPopupWindow() {
        View view = ViewExtensions.getLayoutInflater(this).inflate(Layouts.popupLayout, null);
        // -2 is WRAP_CONTENT, so the height follows the inflated content while the width stays
        // popupWidth.
        PopupWindow window = new PopupWindow(view, this.popupWidth, -2);
        this.popupWindow = window;
        window.setAnimationStyle(ThemeColors.popupAnimationStyle);
        PopupWindow backgroundWindow = this.popupWindow;
        if (backgroundWindow != null) {
            // A transparent background drawable together with outside-touchable lets a tap outside
            // the popup dismiss it.
            backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        PopupWindow touchableWindow = this.popupWindow;
        if (touchableWindow != null) {
            touchableWindow.setOutsideTouchable(true);
        }
    }

    private final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.attrs);
        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
        // getString returns null when the attribute is absent, and popupText then stays null until
        // it is set.
        this.popupText = typedArrayObtainStyledAttributes.getString(Styleables.popupTextAttr);
        // If the icon attribute is missing, getResourceId returns the default -1, which is passed
        // to IconResolver as is.
        this.iconDrawable = IconResolver.resolveDrawable(context, typedArrayObtainStyledAttributes.getResourceId(Styleables.iconAttr, -1));
        typedArrayObtainStyledAttributes.recycle();
        createPopupWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = this.iconDrawable;
        if (drawable != null) {
            setImageDrawable(drawable);
        }
        // Re-attaching replaces the listener; the clicked view is ignored and the click always
        // opens this button's popup.
        setOnClickListener(view -> handleClick(this, view));
    }

    public final void showPopup() {
        View viewFindViewById;
        TextView textView;
        View viewFindViewById2;
        TextView textView2;
        // getLocationOnScreen fills index 0 with x and index 1 with y; a button at x 100 that is
        // 48 px wide puts the popup's left edge at 148.
        int[] iArr = new int[2];
        getLocationOnScreen(iArr);
        PopupWindow window = this.popupWindow;
        // A missing window, content view or text view makes this step a no-op instead of failing.
        if (window == null || (viewFindViewById = window.getContentView()) == null || (textView = (TextView) viewFindViewById.findViewById(ResourceIds.popupTextView)) == null) {
            textView = null;
        }
        if (textView != null) {
            textView.setText(this.popupText);
        }
        PopupWindow colorWindow = this.popupWindow;
        if (colorWindow != null && (viewFindViewById2 = colorWindow.getContentView()) != null && (textView2 = (TextView) viewFindViewById2.findViewById(ResourceIds.popupTextView)) != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView2.setTextColor(IconResolver.resolveColor(context, this.popupTextColor));
        }
        PopupWindow shownWindow = this.popupWindow;
        if (shownWindow != null) {
            // Shown with no gravity. x is the button's right edge on screen and y is the button's
            // top on screen. For
            // example, a button 300 px down puts the popup's top at 300.
            shownWindow.showAtLocation(this, 0, iArr[0] + getWidth(), iArr[1]);
        }
    }
}
