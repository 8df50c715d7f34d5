/*
 * Adds a help icon that opens a PopupWindow holding the help text, placed from the screen's right
 * edge and just below the top of the field. bind builds the popup once, and each icon click fills
 * in its text and shows it. setEnabled keeps the caller's requested state apart from forceVisible,
 * which holds the action enabled regardless. Padding is computed as disabled whenever the help
 * text is blank.
 */
package app.ui.inputaction;

import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;
import app.resources.Dimens;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.resources.ThemeColors;

import app.payment.util.ViewExtensions;
import app.ui.format.KeyboardUtils;

import kotlin.text.StringsKt;

public final class HelpPopupAction extends TextInputAction {
    /**
     * POPUP_MARGIN and POPUP_WIDTH are 24 dp and 234 dp in pixels, set once in the static block
     * through KeyboardUtils.dpToPx.
     */
    private static final int POPUP_MARGIN;
    private static final int POPUP_WIDTH;
    private PopupWindow popupWindow;
    private boolean forceVisible;
    /**
     * Last state passed to setEnabled, kept so setForceVisible can reapply it.
     */
    private boolean requestedEnabled;
    private String helpText;
    public static final HelpPopupAction.Companion Companion = new HelpPopupAction.Companion((DefaultConstructorMarker)null);
    public static final int MAX_LINES = 8;

    public HelpPopupAction(String helpText, boolean forceVisible) {
        super(ColorRes.icHelp, null);

        Intrinsics.checkNotNullParameter(helpText, "helpText");
        // Read from the base class before forceVisible is set, so it starts as the base's initial
        // state.
        this.requestedEnabled = isEnabled();
        this.forceVisible = forceVisible;
        this.helpText = helpText;
    }

    public HelpPopupAction(String helpText, boolean forceVisible, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask means forceVisible was omitted, so it becomes false.
        this(helpText, (defaultsMask & 2) != 0 ? false : forceVisible);
    }

    private static final void onIconClick(HelpPopupAction this$0, ActionTextInputLayout rootView, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        this$0.showPopup(rootView);
    }

    private final void createPopup(ActionTextInputLayout rootView) {
        View popupView = ViewExtensions.getInflater(rootView).inflate(Layouts.helpPopup, null);
        // Width is fixed at POPUP_WIDTH; height -2 is WRAP_CONTENT.
        this.popupWindow = new PopupWindow(popupView, POPUP_WIDTH, -2);
        PopupWindow popup = this.popupWindow;

        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        popup.setAnimationStyle(ThemeColors.popupAnimation);

        PopupWindow current = this.popupWindow;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        // Transparent background, so only the inflated layout is drawn.
        current.setBackgroundDrawable(new ColorDrawable(0));
        current = this.popupWindow;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        current.setOutsideTouchable(true);
    }

    /**
     * The text is written on every show, so setHelpText takes effect the next time the popup
     * opens.
     */
    private final void showPopup(ActionTextInputLayout rootView) {


        TextView textView;
        PopupWindow popup;
        PopupWindow shownPopup;
        popup = this.popupWindow;


        if (popup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        textView = (TextView)popup.getContentView().findViewById(ResourceIds.tvHelpText);
        if (textView != null)
            textView.setText(this.helpText);

        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = rootView.getContext().getResources().getDisplayMetrics();

        // Screen width in dp, truncated to int before dpToPx. For example, 1080 px at density 2.75
        // gives 392.7, so 392 is converted. The x position is that value minus POPUP_WIDTH and
        // iconPadding, and y is the field's top on screen plus POPUP_MARGIN.
        float width = (float) displayMetrics.widthPixels / displayMetrics.density;
        int iconPadding = (int)rootView.getContext().getResources().getDimension(Dimens.iconPadding);

        shownPopup = this.popupWindow;
        if (shownPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        }

        shownPopup.showAtLocation((View) rootView, Gravity.NO_GRAVITY,
            KeyboardUtils.INSTANCE.dpToPx((int)width) - POPUP_WIDTH - iconPadding, location[1] + POPUP_MARGIN);
    }

    @Override
    public void bind(final ActionTextInputLayout rootView, final ImageView actionView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(actionView, "actionView");

        super.bind(rootView, actionView);
        this.createPopup(rootView);
        actionView.setOnClickListener((view) -> {
            onIconClick(this, rootView, view);
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // requestedEnabled always stores the argument, but the base gets true whenever
        // forceVisible is set. For example, with forceVisible true, setEnabled(false) keeps the
        // action enabled until setForceVisible(false) reapplies false.
        this.requestedEnabled = enabled;
        super.setEnabled(forceVisible || enabled);
    }

    /** Changes forceVisible and reapplies the current state, so a forced action shows at once. */
    public final void setForceVisible(boolean forceVisible) {
        this.forceVisible = forceVisible;
        setEnabled(requestedEnabled);
    }

    @Override
    protected void updatePadding(boolean enabled) {
        // When StringsKt.isBlank(helpText) holds, padding is always computed as disabled.
        super.updatePadding(StringsKt.isBlank(helpText) ? false : enabled);
    }

    /**
     * Padding is recomputed with the current enabled state, so switching between blank and
     * non-blank text changes it at once.
     */
    public final void setHelpText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.helpText = value;
        this.updatePadding(this.isEnabled());
    }

    static {
        KeyboardUtils keyboardUtils = KeyboardUtils.INSTANCE;
        POPUP_WIDTH = keyboardUtils.dpToPx(234);
        POPUP_MARGIN = keyboardUtils.dpToPx(24);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
