/*
 * Hosts the employee creation form and serves as the view that EmployeeCreatePresenter drives. The
 * presenter is attached in onPostCreate and detached in onDestroy. The save button passes control
 * to the presenter, which reads the form back through collectFormData, reports validation errors,
 * and asks this screen to open key selection and, later, fingerprint setup. Both result launchers
 * are registered in the constructor, and their results flow back into the presenter through
 * onSignKeyResult and onFingerprintResult. On success, result code -1 is set before finishing so
 * the caller can tell a created employee from a cancel.
 */
package com.melrinia.mobile.presentation.feature.employees.create;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import app.base.BaseActivity;
import app.employees.model.EmployeeData;
import app.employees.view.EmployeeCreateView;
import app.format.SnilsFormatter;
import app.payment.util.ActivityArgs;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;
import app.ui.binding.ActivityCreateEmployeeBinding;
import app.util.StringUtils;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.employees.create.mvp.EmployeeCreatePresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import di.AppComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Unit;

public final class EmployeeCreateActivity extends BaseActivity<ActivityCreateEmployeeBinding> implements EmployeeCreateView {
    /**
     * Opens fingerprint setup after the employee is created; the screen's result, whatever it is,
     * ends the flow through the presenter.
     */
    private final ActivityResultLauncher<Intent> fingerprintLauncher;
    /**
     * Filled in by the employee create injector; reading it through getPresenter before injection
     * throws instead of returning null.
     */
    public EmployeeCreatePresenter presenter;
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Callers open this screen with INSTANCE.createIntent(ctx).
     */
    public static final Companion INSTANCE = new Companion(null);
    public static final int STABILITY = 8;

    @Override
    public void injectComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
        // Supplies the presenter field that every later getPresenter call depends on.
        appComponent.getEmployeeCreateInjector().inject(this);
    }

    public EmployeeCreateActivity() {
        super(EmployeeCreateInflater.INSTANCE);
        // AndroidX only accepts launchers registered before the activity reaches STARTED, so both
        // are created here rather than on demand; registering them later would throw.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onFingerprintResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.fingerprintLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onSignKeyResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.signKeyLauncher = registerForActivityResult2;
    }

    public final EmployeeCreatePresenter getPresenter() {
        EmployeeCreatePresenter employeeCreatePresenter = this.presenter;
        if (employeeCreatePresenter != null) {
            return employeeCreatePresenter;
        }
        // This throws, so the trailing return null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateEmployeeBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A checked "no patronymic" switch passes true, which setFormEnabled inverts so that the
        // patronymic field is disabled.
        binding.form.switchNoPatronymic.setOnCheckedChangeListener(
                (compoundButton, z) -> onNoPatronymicCheckedChanged(this, compoundButton, z));
        // Save stays enabled up front; validation happens in the presenter when the button is
        // clicked.
        binding.form.btnSave.setEnabled(true);
        Button button = binding.form.btnSave;
        Intrinsics.checkNotNullExpressionValue(button, "btnSave");
        ViewExtensions.setOnClick(button, () -> {
            getPresenter().save();
            return Unit.INSTANCE;
        });
        // The SNILS field gets formatting bound here, while collectFormData passes its text
        // through SnilsFormatter.DEFAULT.normalize before it reaches EmployeeData.
        SnilsFormatter snilsFormatter = new SnilsFormatter();
        EditFieldView efSnils = binding.form.efSnils;
        Intrinsics.checkNotNullExpressionValue(efSnils, "efSnils");
        snilsFormatter.bindTo(efSnils);
    }

    private static void onNoPatronymicCheckedChanged(EmployeeCreateActivity employeeCreateActivity, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(employeeCreateActivity, "this$0");
        employeeCreateActivity.getPresenter().setFormEnabled(z);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, presenter callbacks that arrive late find no view; the presenter
        // null-checks getView before every call.
        getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching after onCreate guarantees the binding exists when attachView immediately calls
        // setAdministratorVisible.
        getPresenter().attachView(this);
    }

    @Override
    public void setAdministratorVisible(boolean z) {
        // The label, switch and info button are shown or hidden together, driven by the
        // interactor's isPending flag in attachView.
        TextView textView = ((ActivityCreateEmployeeBinding) getBinding()).form.tvAdministrator;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAdministrator");
        ViewExtensions.setVisible(textView, z);
        SwitchCompat switchCompat = ((ActivityCreateEmployeeBinding) getBinding()).form.switchAdministrator;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "switchAdministrator");
        ViewExtensions.setVisible(switchCompat, z);
        PopupImageButton popupImageButton = ((ActivityCreateEmployeeBinding) getBinding()).form.switchAdministratorInfo;
        Intrinsics.checkNotNullExpressionValue(popupImageButton, "switchAdministratorInfo");
        ViewExtensions.setVisible(popupImageButton, z);
    }

    @Override
    public void finishWithSuccess() {
        // -1 is Activity.RESULT_OK.
        setResult(-1);
        finish();
    }

    @Override
    public EmployeeData collectFormData() {
        ActivityCreateEmployeeBinding binding = getBinding();
        EditFieldView editFieldView = binding.form.efSurname;
        EditFieldView editFieldView2 = binding.form.efName;
        EditFieldView editFieldView3 = binding.form.efPatronymic;
        EditFieldView editFieldView4 = binding.form.efPosition;
        // Argument order is surname, name, patronymic, position, normalized SNILS, administrator
        // flag, no-patronymic flag, and it must match the EmployeeData constructor.
        return new EmployeeData(editFieldView.getText(), editFieldView2.getText(), editFieldView3.getText(), editFieldView4.getText(), SnilsFormatter.DEFAULT.normalize(binding.form.efSnils.getText()), binding.form.switchAdministrator.isChecked(), binding.form.switchNoPatronymic.isChecked());
    }

    /**
     * Receives the inverted switch value and resets the patronymic text on every toggle, in both
     * directions.
     */
    @Override
    public void setFieldEnabled(boolean z) {
        ((ActivityCreateEmployeeBinding) getBinding()).form.efPatronymic.setEnable(z);
        ((ActivityCreateEmployeeBinding) getBinding()).form.efPatronymic.setText(StringUtils.resolve(StringCompanionObject.INSTANCE));
    }

    @Override
    public void showValidationErrors(EmployeeData employeeData) {
        // The same required-field message is used for every field.
        String string = getString(ResourceIds2.field_required);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ActivityCreateEmployeeBinding binding = getBinding();
        // Without data, all five fields are marked, SNILS included.
        if (employeeData == null) {
            binding.form.efSurname.setError(string);
            binding.form.efName.setError(string);
            binding.form.efPatronymic.setError(string);
            binding.form.efPosition.setError(string);
            binding.form.efSnils.setError(string);
            return;
        }
        if (employeeData.getSurname().length() == 0) {
            binding.form.efSurname.setError(string);
        }
        if (employeeData.getName().length() == 0) {
            binding.form.efName.setError(string);
        }
        // An empty patronymic is accepted when the no-patronymic switch is on.
        if ((employeeData.getPatronymic().length() == 0) && !employeeData.isNoPatronymic()) {
            binding.form.efPatronymic.setError(string);
        }
        if (employeeData.getPosition().length() == 0) {
            binding.form.efPosition.setError(string);
        }
    }

    @Override
    public void openSignKeySelection() {
        // The chosen key comes back through onSignKeyResult.
        this.signKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(ActivityArgs.contextOf(this)));
    }

    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        this.fingerprintLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(ActivityArgs.contextOf(this), signKeyParam));
    }

    /**
     * With RESULT_OK and data present, the key parameter is read and handed to signAndSave, and a
     * missing parameter throws IllegalStateException. RESULT_OK with null data does nothing.
     * RESULT_CANCELED (0) shows sign_key_not_selected.
     */
    private static void onSignKeyResult(EmployeeCreateActivity employeeCreateActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(employeeCreateActivity, "this$0");
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                Parcelable signKeyParam;
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and above offer the type-checked getter.
                    signKeyParam = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    // Before API 33 the typed getter is unavailable, so the type is checked by hand
                    Parcelable legacyExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    signKeyParam = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
                }
                if (signKeyParam != null) {
                    employeeCreateActivity.getPresenter().signAndSave((SignKeyParam) signKeyParam);
                    return;
                }
                // The message carries the extra's name, so a crash report shows which argument was
                // absent.
                throw new IllegalStateException(("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
            }
        } else if (activityResult.getResultCode() == 0) {
            employeeCreateActivity.showErrorResource(ResourceIds2.sign_key_not_selected);
        }
    }

    /**
     * The result code is not read, so leaving fingerprint setup by any route ends creation through
     * the presenter.
     */
    private static void onFingerprintResult(EmployeeCreateActivity employeeCreateActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(employeeCreateActivity, "this$0");
        employeeCreateActivity.getPresenter().finishWithError();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * An explicit intent with no extras; the screen needs no arguments.
         */
        public final Intent createIntent(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, EmployeeCreateActivity.class);
        }
    }
}
