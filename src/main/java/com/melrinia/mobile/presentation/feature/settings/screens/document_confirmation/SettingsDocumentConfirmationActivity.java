/*
 * Screen where the user picks a confirmation method, either the VSK option tied to a phone or SMS.
 * onCreate attaches the injected presenter, which starts loading state and checking VSK
 * availability. It then wires the VSK radio and row to open the filtered phone list, and the SMS
 * radio to request confirmation for an entry without a phone. The presenter answers through the
 * SettingsView callbacks: showConfirmation lays out the options, showOptions opens the picker
 * dialog whose choice goes back to the presenter, showMessage reflects an accepted pick and
 * showEmptyState locks the VSK choice.
 */
package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import com.melrinia.mobile.databinding.ActivitySettingsDocumentConfirmationBinding;
import di.AppComponent;
import app.payment.util.ViewExtensions;
import app.util.ActivityResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.account.ConfirmTypesModel;
import app.resources.Drawables;
import app.resources.Strings;
import app.settings.ui.SettingsView;

import com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp.SettingsDocumentConfirmationPresenter;

import java.util.List;

public final class SettingsDocumentConfirmationActivity extends BaseActivity<ActivitySettingsDocumentConfirmationBinding> implements SettingsView {
    /**
     * This activity is passed to the security component's inject in injectComponent. The code
     * reads the field only through getPresenter, which throws while it is still null.
     */
    public SettingsDocumentConfirmationPresenter presenter;

    public SettingsDocumentConfirmationActivity() {
        // BaseActivity receives the shared inflate function, and getBinding results are cast to
        // this screen's binding type throughout the class.
        super(InflateBindingFunction.INSTANCE);
    }

    private final void setupToolbar() {
        setSupportActionBar(((ActivitySettingsDocumentConfirmationBinding) getBinding()).toolbar);
        setTitle(Strings.document_confirmation_title);
        ActionBar actionBar = getSupportActionBar();
        // Each call re-reads and null-checks the action bar, so a missing bar skips the up-arrow
        // setup instead of throwing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setHomeAsUpIndicator(Drawables.ic_arrow_back);
        }
    }

    @Override
    public void showEmptyState() {
        ActivitySettingsDocumentConfirmationBinding activitySettingsDocumentConfirmationBinding = (ActivitySettingsDocumentConfirmationBinding) getBinding();
        // Disables both options and the phone text and hides the arrow next to the VSK phone.
        // Nothing in this class enables them again, and showConfirmation changes only visibility,
        // check state and text.
        activitySettingsDocumentConfirmationBinding.rbRadioSms.setEnabled(false);
        activitySettingsDocumentConfirmationBinding.rbRadioVsk.setEnabled(false);
        activitySettingsDocumentConfirmationBinding.tvPhoneNumber.setEnabled(false);
        ImageButton imageButton = activitySettingsDocumentConfirmationBinding.ibVskChangeArrow;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibVskChangeArrow");
        ViewExtensions.setVisible(imageButton, false);
        // Clearing these two listeners stops the VSK radio and row from opening the phone list;
        // the SMS radio keeps its listener.
        activitySettingsDocumentConfirmationBinding.rbRadioVsk.setOnClickListener(null);
        activitySettingsDocumentConfirmationBinding.choiceVsk.setOnClickListener(null);
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // getPresenter in onCreate relies on the presenter field having been set through this
        // injection.
        appComponent.securityComponent().inject(this);
    }

    public final SettingsDocumentConfirmationPresenter getPresenter() {
        SettingsDocumentConfirmationPresenter settingsDocumentConfirmationPresenter = this.presenter;
        if (settingsDocumentConfirmationPresenter != null) {
            return settingsDocumentConfirmationPresenter;
        }
        // This throws UninitializedPropertyAccessException naming presenter, so the return null
        // below is never reached and callers never get null.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Only checks the SMS radio; the presenter calls it after a confirmation request for an entry
     * without a phone succeeds.
     */
    @Override
    public void hideProgress() {
        ((ActivitySettingsDocumentConfirmationBinding) getBinding()).rbRadioSms.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // attach runs before the click listeners are wired. It starts the state load and the VSK
        // check, whose results come back through the SettingsView callbacks.
        getPresenter().attach(this);
        setupToolbar();
        final ActivitySettingsDocumentConfirmationBinding activitySettingsDocumentConfirmationBinding = (ActivitySettingsDocumentConfirmationBinding) getBinding();
        RadioButton radioButton = activitySettingsDocumentConfirmationBinding.rbRadioVsk;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbRadioVsk");
        // A VSK radio click asks the presenter for the entries that have a phone; the presenter
        // reaches showOptions only while it has a view.
        final class VskRadioClick extends Lambda implements Function0 {
            VskRadioClick() {
                super(0);
            }

            public final void handle() {
                SettingsDocumentConfirmationActivity.this.getPresenter().showFilteredPhones();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(radioButton, new VskRadioClick());
        ConstraintLayout constraintLayout = activitySettingsDocumentConfirmationBinding.choiceVsk;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "choiceVsk");
        // The VSK row does the same as the VSK radio, so a tap anywhere on the row opens the phone
        // list.
        final class VskChoiceClick extends Lambda implements Function0 {
            VskChoiceClick() {
                super(0);
            }

            public final void handle() {
                SettingsDocumentConfirmationActivity.this.getPresenter().showFilteredPhones();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(constraintLayout, new VskChoiceClick());
        RadioButton radioButton2 = activitySettingsDocumentConfirmationBinding.rbRadioSms;
        Intrinsics.checkNotNullExpressionValue(radioButton2, "rbRadioSms");
        // An SMS radio click asks the presenter to confirm with the first entry lacking a phone.
        // Before the state has loaded, that list is empty and the presenter throws
        // NoSuchElementException.
        final class SmsRadioClick extends Lambda implements Function0 {
            SmsRadioClick() {
                super(0);
            }

            public final void handle() {
                SettingsDocumentConfirmationActivity.this.getPresenter().requestUnboundPhone();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(radioButton2, new SmsRadioClick());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * Receives isVsk, the VSK name, the phone and whether an SMS entry exists. Example: a null or
     * blank phone hides the VSK row and radio; with isVsk false the SMS radio is then the only one
     * shown, checked. If hasSms is false as well, no radio is visible.
     */
    @Override
    public void showConfirmation(boolean z, String str, String str2, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "vskName");
        // The VSK option is only offered when a phone number is known for it.
        boolean z3 = !(str2 == null || StringsKt.isBlank(str2));
        ActivitySettingsDocumentConfirmationBinding activitySettingsDocumentConfirmationBinding = (ActivitySettingsDocumentConfirmationBinding) getBinding();
        RadioGroup radioGroup = activitySettingsDocumentConfirmationBinding.rgConfirmation;
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgConfirmation");
        ViewExtensions.setShown(radioGroup, true);
        ConstraintLayout constraintLayout = activitySettingsDocumentConfirmationBinding.choiceVsk;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "choiceVsk");
        ViewExtensions.setVisible(constraintLayout, z3);
        RadioButton radioButton = activitySettingsDocumentConfirmationBinding.rbRadioVsk;
        Intrinsics.checkNotNullExpressionValue(radioButton, "rbRadioVsk");
        ViewExtensions.setVisible(radioButton, z3);
        RadioButton radioButton2 = activitySettingsDocumentConfirmationBinding.rbRadioSms;
        Intrinsics.checkNotNullExpressionValue(radioButton2, "rbRadioSms");
        ViewExtensions.setVisible(radioButton2, z2);
        // The two check states are always opposite, so exactly one option is checked even when its
        // radio is hidden.
        activitySettingsDocumentConfirmationBinding.rbRadioVsk.setChecked(z);
        activitySettingsDocumentConfirmationBinding.rbRadioSms.setChecked(!z);
        activitySettingsDocumentConfirmationBinding.tvPhoneNumber.setText(str2);
        // The VSK name fills the format argument of the vsk_description string.
        activitySettingsDocumentConfirmationBinding.tvVskDescription.setText(getString(Strings.vsk_description, new Object[]{str}));
    }

    @Override
    public void showMessage(String str) {
        // The presenter calls this after a picked phone is accepted; the VSK radio becomes checked
        // and the shown number is replaced.
        Intrinsics.checkNotNullParameter(str, "phone");
        ((ActivitySettingsDocumentConfirmationBinding) getBinding()).rbRadioVsk.setChecked(true);
        ((ActivitySettingsDocumentConfirmationBinding) getBinding()).tvPhoneNumber.setText(str);
    }

    @Override
    public void showOptions(List<ConfirmTypesModel.AccountInfo> list) {
        Intrinsics.checkNotNullParameter(list, "phoneList");
        // The dialog gets the already filtered list, and its selection reaches the presenter's
        // onVskPhoneSelected through PhoneSelectedFunction.
        PhoneSelectDialog newInstance = PhoneSelectDialog.Companion.newInstance(list);
        newInstance.setOnPhoneSelected(new PhoneSelectedFunction(getPresenter()));
        newInstance.show(getSupportFragmentManager(), ActivityResultHelper.generateTag(newInstance));
    }
}
