/*
 * Shows a brand book demo screen, with its view binding produced by BindingInflater. All setup
 * happens once in onCreate, after the superclass call. It installs the toolbar and resolves the
 * primary and secondary theme colours, showing each one's attribute name, hex code and swatch. It
 * freezes four buttons in their pressed look. It wires four buttons to open sample dialogs: text
 * input, confirmation, single-button warning and progress.
 */
package com.melrinia.mobile.presentation.feature.brandbook;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;

import com.melrinia.mobile.databinding.ActivityBrandBookBinding;

import inputdialog.InputDialogFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.dialogs.DialogFactory;

import app.resources.ResourceIds1;

import app.dialog.SimpleDialogFragment;

import app.payment.util.ViewExtensions;

import app.dialog2.SingleButtonDialog;

public final class BrandBookActivity extends BaseActivity<ActivityBrandBookBinding> {

    public BrandBookActivity() {
        super(BindingInflater.instance);
    }

    /**
     * Integer.toHexString drops leading zeros, so the length varies. For example, 0xFF6200EE
     * becomes "FF6200EE", and the opaque "FF" alpha is cut to give "6200EE". A translucent
     * 0x806200EE stays "806200EE", and 0x00001234 gives just "1234".
     */
    private final String toHexColor(int color) {
        String hex = Integer.toHexString(color);
        Intrinsics.checkNotNullExpressionValue(hex, "toHexString(...)");
        hex = hex.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(hex, "toUpperCase(...)");
        return StringsKt.startsWith(hex, "FF", false) ? StringsKt.takeLast(hex, 6) : hex;
    }

    /**
     * Turns off clicking and focus so the button stays a static preview of its pressed state;
     * invalidate requests a redraw.
     */
    private final void markPressed(Button button) {
        button.setPressed(true);
        button.setClickable(false);
        button.setFocusable(false);
        button.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar becomes the action bar, and up navigation is enabled only when
        // getSupportActionBar returns one.
        setSupportActionBar(((ActivityBrandBookBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        ((ActivityBrandBookBinding) getBinding()).backToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        ((ActivityBrandBookBinding) getBinding()).closeToolbar.setNavigationOnClickListener(view -> onCloseClick(view));

        // Palette
        TypedValue tv = new TypedValue();

        // Primary
        this.getTheme().resolveAttribute(ResourceIds1.COLOR_PRIMARY, tv, true);
        // With reference resolution on, a colour resource leaves a non-zero resourceId that is
        // read through getColor; a literal colour sits in data instead.
        int primaryInt = tv.resourceId != 0 ? getColor(tv.resourceId) : tv.data;
        String primaryHex = "#" + toHexColor(primaryInt);

        // Attribute name without the "package:type/" prefix
        String primaryName = getResources().getResourceName(ResourceIds1.COLOR_PRIMARY);
        // Resource names have the form "package:type/entry". The backward scan keeps only the text
        // after the last '/', so "package:type/entry" becomes "entry" and is shown as "?entry". A
        // name with no '/' is kept whole.
        for (int i = primaryName.length() - 1; i >= 0; i--) {
            if (primaryName.charAt(i) == '/') {
                primaryName = primaryName.substring(i + 1);
                break;
            }
        }
        ((ActivityBrandBookBinding) getBinding()).primaryName
                .setText("?" + primaryName);
        ((ActivityBrandBookBinding) getBinding()).primaryHex.setText(primaryHex);
        ((ActivityBrandBookBinding) getBinding()).primarySwatch.setBackgroundColor(primaryInt);

        // Secondary
        this.getTheme().resolveAttribute(ResourceIds1.COLOR_SECONDARY, tv, true);
        // The same TypedValue is reused, so the primary lookup's fields are overwritten here
        // before being read.
        int secondaryInt = tv.resourceId != 0 ? getColor(tv.resourceId) : tv.data;
        String secondaryHex = "#" + toHexColor(secondaryInt);

        String secondaryName = getResources().getResourceName(ResourceIds1.COLOR_SECONDARY);
        // Same last-'/' trimming as for the primary attribute name.
        for (int i = secondaryName.length() - 1; i >= 0; i--) {
            if (secondaryName.charAt(i) == '/') {
                secondaryName = secondaryName.substring(i + 1);
                break;
            }
        }
        ((ActivityBrandBookBinding) getBinding()).secondaryName
                .setText("?" + secondaryName);
        ((ActivityBrandBookBinding) getBinding()).secondaryHex.setText(secondaryHex);
        ((ActivityBrandBookBinding) getBinding()).secondarySwatch.setBackgroundColor(secondaryInt);

        // Mark as "pressed" for pressed-state previews
        markPressed(((ActivityBrandBookBinding) getBinding()).btnPrimaryPressed);
        markPressed(((ActivityBrandBookBinding) getBinding()).btnSecondaryPressed);
        markPressed(((ActivityBrandBookBinding) getBinding()).btnLinkPressed);
        markPressed(((ActivityBrandBookBinding) getBinding()).btnSurfacePressed);

        // Dialogs demo
        ViewExtensions.setOnClick(((ActivityBrandBookBinding) getBinding()).btnDialogTextInputs, new InputDialogOpener());
        // Each tap invokes the opener again, which builds a new dialog instance, so repeated taps
        // open another one each time.
        ViewExtensions.setOnClick(((ActivityBrandBookBinding) getBinding()).btnDialogSimple, new ConfirmDialogOpener());
        ViewExtensions.setOnClick(((ActivityBrandBookBinding) getBinding()).btnDialogWarning, new WarningDialogOpener());
        ViewExtensions.setOnClick(((ActivityBrandBookBinding) getBinding()).btnDialogProgress, new ProgressDialogOpener());
    }

    private static final void onBackClick(View view) {}

    private static final void onCloseClick(View view) {}

    private final class InputDialogOpener extends Lambda implements Function0 {

        InputDialogOpener() {
            super(0);
        }

        /**
         * Shown under a tag equal to the fragment class's simple name.
         */
        public final void openInputDialog() {
            InputDialogFragment dialog = new InputDialogFragment();
            dialog.show(BrandBookActivity.this.getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
        }

        @Override
        public Object invoke() {
            openInputDialog();
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmDialogOpener extends Lambda implements Function0 {

        ConfirmDialogOpener() {
            super(0);
        }

        public final void openConfirmDialog() {
            // Uses a fixed sample title, message and two button labels, and is shown without a
            // tag.
            SimpleDialogFragment dialog = SimpleDialogFragment.Factory
                    .createDefault(SimpleDialogFragment.FACTORY, "Заголовок", "Текст сообщения", "Да", "Нет", false, false, false, 112, null);
            dialog.show(BrandBookActivity.this.getSupportFragmentManager(), null);
        }

        @Override
        public Object invoke() {
            openConfirmDialog();
            return Unit.INSTANCE;
        }
    }

    private final class WarningDialogOpener extends Lambda implements Function0 {

        WarningDialogOpener() {
            super(0);
        }

        public final void openWarningDialog() {
            // A one-button dialog with the same fixed sample title and message, shown without a
            // tag.
            SingleButtonDialog dialog = SingleButtonDialog.Companion.newInstance("Заголовок", "Текст сообщения");
            dialog.show(BrandBookActivity.this.getSupportFragmentManager(), null);
        }

        @Override
        public Object invoke() {
            openWarningDialog();
            return Unit.INSTANCE;
        }
    }

    private final class ProgressDialogOpener extends Lambda implements Function0 {

        ProgressDialogOpener() {
            super(0);
        }

        public final void openProgressDialog() {
            // A plain Dialog shown directly, not through the fragment manager. Both cancel flags
            // are set so the back key or a tap outside closes the demo.
            Dialog progressDialog = DialogFactory.INSTANCE.createProgressDialog(
                    BrandBookActivity.this, "Текст загрузки");
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(true);
            progressDialog.show();
        }

        @Override
        public Object invoke() {
            openProgressDialog();
            return Unit.INSTANCE;
        }
    }
}
