/*
 * Shows and edits one employee's personal data (names, position, SNILS, administrator switch) as
 * the passive view of an MVP presenter. The employee arrives in the arguments, injectComponent
 * reads it to build the presenter and view model factory, onViewCreated wires field listeners and
 * attaches the presenter, and onDestroyView detaches it. Each field edit asks the presenter to
 * re-evaluate the save button. The presenter can open key selection and then fingerprint setup,
 * and their results are routed back to it. The view model lives in the host activity's store and
 * is created lazily with the injected factory.
 */
package app.employee.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp.EmployeePersonalDataPresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import app.ui.binding.EmployeeFieldsBinding;
import app.ui.binding.FragmentEmployeePersonalDataBinding;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.types.EmployeeRole;
import app.resources.ResourceIds2;
import di.AppComponent;

import app.base.BaseFragment;

import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ViewExtensions;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import employee.EmployeeViewModel;

import factory.EmployeeViewModelFactory;

import app.format.SnilsFormatter;

import com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoView;

import views.EmployeeView;

import app.signkey.param.SignKeyParam;

import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;

import app.util.StringUtils;

public final class EmployeePersonalDataFragment extends BaseFragment<FragmentEmployeePersonalDataBinding>
        implements EmployeeView, EditableEmployeeTab {
    /**
     * Launcher for the key-selection screen; handleSelectKeyResult passes the chosen key to the
     * presenter for signing and saving.
     */
    private final ActivityResultLauncher<Intent> selectKeyLauncher;
    /**
     * Launcher for fingerprint password setup; handleSignKeyResult ends editing whatever result
     * comes back.
     */
    private final ActivityResultLauncher<Intent> signKeyLauncher;
    /**
     * Created on the first getValue, which reads viewModelFactory, so it must not be touched
     * before injection.
     */
    private final Lazy<EmployeeViewModel> viewModel;

    /**
     * The null argument only selects the marker constructor.
     */
    public static final EmployeeFragmentFactory FACTORY = new EmployeeFragmentFactory(null);
    public static final int $stable = 8;

    /**
     * Set by injection; read through getPresenter, which throws while it is null.
     */
    public EmployeePersonalDataPresenter presenter;
    /**
     * Set by injection; getViewModelFactory throws while it is null, and creating the lazy view
     * model goes through it.
     */
    public EmployeeViewModelFactory viewModelFactory;

    public EmployeePersonalDataFragment() {
        // The base fragment gets the shared inflater function that builds the binding.
        super(BindingInflater.INSTANCE);
        // Looks up the factory only when the lazy view model is first read, by which time
        // injection should have set viewModelFactory.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return EmployeePersonalDataFragment.this.getViewModelFactory();
            }
        }
        // Both the store and the creation extras come from the host activity (the extras provider
        // gets no custom supplier), so the view model is scoped to the activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EmployeeViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(null, this), new FactoryProducer());
        // AndroidX requires registerForActivityResult before the fragment is created, so both
        // launchers are registered in the constructor; registering later throws
        // IllegalStateException.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleSelectKeyResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.selectKeyLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleSignKeyResult(this, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.signKeyLauncher = registerForActivityResult2;
    }

    /**
     * Listener for the no-middle-name checkbox (see onViewCreated); it forwards the new checked
     * state to the presenter's onEditToggled.
     */
    private static final void handleEditToggle(EmployeePersonalDataFragment this$0, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().onEditToggled(z);
    }

    /**
     * Listener for the administrator switch; the new state is ignored and the presenter just
     * re-evaluates the save button.
     */
    private static final void handleAdministratorChanged(EmployeePersonalDataFragment this$0, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().updateSaveButton();
    }

    private static final void handleSelectKeyResult(EmployeePersonalDataFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK, meaning a key was chosen; an OK result with no data is
        // ignored.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                Parcelable parcelableExtra;
                // API 33 added the type-checked getParcelableExtra; older releases use the untyped
                // call and drop anything that is not a SignKeyParam.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    parcelableExtra = data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    if (!(parcelableExtra instanceof SignKeyParam)) {
                        parcelableExtra = null;
                    }
                }
                // A successful result must carry the key, so a missing or mistyped extra crashes
                // instead of being skipped.
                if (parcelableExtra == null) {
                    throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM").toString());
                }
                SignKeyParam parseSelectKeyResult = (SignKeyParam) parcelableExtra;
                this$0.getPresenter().signAndSaveEmployee(parseSelectKeyResult);
            }
        } else if (activityResult.getResultCode() == 0) {
            // 0 is Activity.RESULT_CANCELED, where the user left without choosing and an error is
            // shown; any other result code does nothing.
            this$0.showErrorResource(ResourceIds2.sign_key_not_selected);
        }
    }

    private static final void handleSignKeyResult(EmployeePersonalDataFragment this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Result code and data are ignored, so editing finishes after fingerprint setup whether it
        // succeeded or was cancelled.
        this$0.getPresenter().finishEditing();
    }

    /**
     * Lets the ViewModelProducer in injectComponent reach the private getViewModel.
     */
    public static final EmployeeViewModel access$getViewModel(EmployeePersonalDataFragment fragment) {
        return fragment.getViewModel();
    }

    private final EmployeeViewModel getViewModel() {
        // The first call creates the view model through the factory producer, and later calls
        // return the cached instance.
        return this.viewModel.getValue();
    }

    /**
     * @return EmployeeViewModelFactory
     */
    public final EmployeeViewModelFactory getViewModelFactory() {
        EmployeeViewModelFactory employeeViewModelFactory = this.viewModelFactory;
        if (employeeViewModelFactory != null) {
            return employeeViewModelFactory;
        }
        // Throws when injection has not run; the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        return null;
    }

    @Override
    public void onRetry() {
        // Retrying abandons the current edit through the presenter.
        getPresenter().cancelEditing();
    }

    /**
     * The middle-name text is reset via StringUtils.empty on every call, when enabling as well as
     * when disabling.
     */
    @Override
    public void setMiddleNameEnabled(boolean enabled) {
        ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.efMiddleName.setEnable(enabled);
        ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.efMiddleName.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
    }

    @Override
    public void onRefreshRequested() {
        // Refresh saves with true, the save button with false (see SaveClickHandler); the
        // presenter decides what the flag changes.
        getPresenter().saveEmployee(true);
    }

    /**
     * Only the SNILS field is toggled; setFieldsEnabled leaves it alone, so its state is
     * controlled separately.
     */
    @Override
    public void setSnilsEnabled(boolean enabled) {
        ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.efSnils.setEnable(enabled);
    }

    @Override
    public void showValidationErrors(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // All required-field errors share this one message.
        String string = getString(ResourceIds2.employee_required_field);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        // This method sets errors only on empty fields and clears none, and SNILS is not checked;
        // e.g. empty last and middle names with isWithoutMiddleName true mark only the last name.
        if (employee.getLastName().length() == 0) {
            employeeFieldsBinding.efLastName.setError(string);
        }
        if (employee.getFirstName().length() == 0) {
            employeeFieldsBinding.efFirstName.setError(string);
        }
        if (employee.getMiddleName().length() == 0 && !employee.isWithoutMiddleName()) {
            employeeFieldsBinding.efMiddleName.setError(string);
        }
        if (employee.getPosition().length() == 0) {
            employeeFieldsBinding.efPosition.setError(string);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onViewAttached at the end of onViewCreated; the presenter field outlives the
        // view, so it is detached and re-attached each time the view is rebuilt.
        getPresenter().detachView();
    }

    @Override
    public void setFieldsEnabled(boolean enabled) {
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        employeeFieldsBinding.efFirstName.setEnable(enabled);
        employeeFieldsBinding.efLastName.setEnable(enabled);
        // Middle name stays disabled while the no-middle-name box is checked, even when enabling;
        // e.g. enabled=true with the box checked leaves it disabled. SNILS and the administrator
        // switch have their own setters.
        employeeFieldsBinding.efMiddleName.setEnable(enabled && !employeeFieldsBinding.cbNoMiddleName.isChecked());
        employeeFieldsBinding.efPosition.setEnable(enabled);
        employeeFieldsBinding.cbNoMiddleName.setEnabled(enabled);
    }

    @Override
    public void setSaveButtonEnabled(boolean enabled) {
        ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.btnSave.setEnabled(enabled);
    }

    @Override
    public void openSignKeySelection() {
        // The result comes back to handleSelectKeyResult.
        this.selectKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(requireActivity()));
    }

    @Override
    public void showEmployee(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        // setChecked on the checkbox and switch fires their listeners when the state changes, so
        // showing an employee can call onEditToggled and updateSaveButton. The administrator
        // label, switch and info button are always made visible, so hiding them needs
        // setAdministratorVisible(false) afterwards.
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        employeeFieldsBinding.efFirstName.setText(employee.getFirstName());
        employeeFieldsBinding.efLastName.setText(employee.getLastName());
        employeeFieldsBinding.efMiddleName.setText(employee.getMiddleName());
        employeeFieldsBinding.efPosition.setText(employee.getPosition());
        employeeFieldsBinding.efSnils.setText(employee.getSnils());
        employeeFieldsBinding.cbNoMiddleName.setChecked(employee.isWithoutMiddleName());
        employeeFieldsBinding.switchAdministrator.setChecked(employee.isAdministrator());
        TextView tvAdministrator = employeeFieldsBinding.tvAdministrator;
        Intrinsics.checkNotNullExpressionValue(tvAdministrator, "tvAdministrator");
        ViewExtensions.setVisible(tvAdministrator, true);
        SwitchCompat switchAdministrator = employeeFieldsBinding.switchAdministrator;
        Intrinsics.checkNotNullExpressionValue(switchAdministrator, "switchAdministrator");
        ViewExtensions.setVisible(switchAdministrator, true);
        PopupImageButton switchAdministratorInfo = employeeFieldsBinding.switchAdministratorInfo;
        Intrinsics.checkNotNullExpressionValue(switchAdministratorInfo, "switchAdministratorInfo");
        ViewExtensions.setVisible(switchAdministratorInfo, true);
    }

    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // The result comes back to handleSignKeyResult, which finishes editing whatever it
        // returns.
        ActivityResultLauncher<Intent> activityResultLauncher = this.signKeyLauncher;
        SetFingerprintEsPasswordActivity.IntentFactory intentFactory = SetFingerprintEsPasswordActivity.FACTORY;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        activityResultLauncher.launch(intentFactory.createIntent(requireContext, signKeyParam));
    }

    /**
     * Only enables or disables the switch; its visibility is set by setAdministratorVisible and
     * showEmployee.
     */
    @Override
    public void setAdministratorEnabled(boolean enabled) {
        ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.switchAdministrator.setEnabled(enabled);
    }

    @Override
    public Employee collectEmployee(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        String text = employeeFieldsBinding.efLastName.getText();
        String text2 = employeeFieldsBinding.efFirstName.getText();
        String text3 = employeeFieldsBinding.efMiddleName.getText();
        String text4 = employeeFieldsBinding.efPosition.getText();
        // SNILS is read through the same formatter bound to the field in onViewCreated, normalized
        // before being stored.
        String cleanFormattedValue = SnilsFormatter.DEFAULT.normalize(employeeFieldsBinding.efSnils.getText());
        boolean isChecked = employeeFieldsBinding.cbNoMiddleName.isChecked();
        // A BOSS keeps that role; anyone else becomes ADMINISTRATOR when the switch is on,
        // otherwise ORDINARY_EMPLOYEE. E.g. a BOSS with the switch on stays BOSS, though the
        // administrator flag is stored as true. Mask 10113 has bits 0, 7, 8, 9, 10 and 13 set, so
        // the placeholder arguments at those positions (the 0L, both nulls and the three false
        // values) are ignored and the original employee's values are kept.
        return Employee.copy$default(employee, 0L, text, text2, text3, text4, cleanFormattedValue, employee.getRole() == EmployeeRole.BOSS ? employee.getRole() : employeeFieldsBinding.switchAdministrator.isChecked() ? EmployeeRole.ADMINISTRATOR : EmployeeRole.ORDINARY_EMPLOYEE, null, null, false, false, isChecked, employeeFieldsBinding.switchAdministrator.isChecked(), false, 10113, null);
    }

    @Override
    public void setAdministratorVisible(boolean visible) {
        // Label, info button and switch always change visibility together.
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        TextView tvAdministrator = employeeFieldsBinding.tvAdministrator;
        Intrinsics.checkNotNullExpressionValue(tvAdministrator, "tvAdministrator");
        ViewExtensions.setVisible(tvAdministrator, visible);
        PopupImageButton switchAdministratorInfo = employeeFieldsBinding.switchAdministratorInfo;
        Intrinsics.checkNotNullExpressionValue(switchAdministratorInfo, "switchAdministratorInfo");
        ViewExtensions.setVisible(switchAdministratorInfo, visible);
        SwitchCompat switchAdministrator = employeeFieldsBinding.switchAdministrator;
        Intrinsics.checkNotNullExpressionValue(switchAdministrator, "switchAdministrator");
        ViewExtensions.setVisible(switchAdministrator, visible);
    }

    @Override
    public void notifyEmployeeSelected(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Hosts that do not implement EmployeeInfoView are skipped silently, so the change is
        // reported nowhere.
        if (requireActivity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) requireActivity).onEmployeeChanged(employee);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getPresenter is called here, so injection must run before the view is created.
        FragmentEmployeePersonalDataBinding fragmentEmployeePersonalDataBinding = (FragmentEmployeePersonalDataBinding) getBinding();
        // Checkbox toggles reach the presenter through handleEditToggle.
        fragmentEmployeePersonalDataBinding.employeeFields.cbNoMiddleName.setOnCheckedChangeListener((compoundButton, z) -> handleEditToggle(this, compoundButton, z));
        Button btnSave = fragmentEmployeePersonalDataBinding.employeeFields.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        // The click handler captures the presenter instance present at this moment.
        ViewExtensions.setOnClick(btnSave, new SaveClickHandler(getPresenter()));
        // Formatting is attached to the SNILS field here; collectEmployee reads the value back
        // through normalize.
        SnilsFormatter.DEFAULT.bindTo(fragmentEmployeePersonalDataBinding.employeeFields.efSnils);
        // Each of the four text fields gets an after-text-changed listener that only asks the
        // presenter to re-evaluate the save button; the text itself is not passed on.
        final class FirstNameChangeListener extends Lambda implements Function1 {
            FirstNameChangeListener() {
                super(1);
            }

            public final void onChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                EmployeePersonalDataFragment.this.getPresenter().updateSaveButton();
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(fragmentEmployeePersonalDataBinding.employeeFields.efFirstName.getEditText(), new FirstNameChangeListener());
        final class LastNameChangeListener extends Lambda implements Function1 {
            LastNameChangeListener() {
                super(1);
            }

            public final void onChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                EmployeePersonalDataFragment.this.getPresenter().updateSaveButton();
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(fragmentEmployeePersonalDataBinding.employeeFields.efLastName.getEditText(), new LastNameChangeListener());
        final class MiddleNameChangeListener extends Lambda implements Function1 {
            MiddleNameChangeListener() {
                super(1);
            }

            public final void onChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                EmployeePersonalDataFragment.this.getPresenter().updateSaveButton();
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(fragmentEmployeePersonalDataBinding.employeeFields.efMiddleName.getEditText(), new MiddleNameChangeListener());
        final class PositionChangeListener extends Lambda implements Function1 {
            PositionChangeListener() {
                super(1);
            }

            public final void onChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "it");
                EmployeePersonalDataFragment.this.getPresenter().updateSaveButton();
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((Editable) obj);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(fragmentEmployeePersonalDataBinding.employeeFields.efPosition.getEditText(), new PositionChangeListener());
        // The SNILS field's own listener API passes both the EditText and the Editable, hence a
        // two-argument function whose arguments are unused.
        final class SnilsChangeListener extends Lambda implements Function2 {
            SnilsChangeListener() {
                super(2);
            }

            public final void onChanged(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                EmployeePersonalDataFragment.this.getPresenter().updateSaveButton();
            }

            @Override
            public Object invoke(Object editText, Object editable) {
                onChanged((EditText) editText, (Editable) editable);
                return Unit.INSTANCE;
            }
        }
        fragmentEmployeePersonalDataBinding.employeeFields.efSnils.addAfterTextChangedListener(new SnilsChangeListener());
        fragmentEmployeePersonalDataBinding.employeeFields.switchAdministrator.setOnCheckedChangeListener((compoundButton, z) -> handleAdministratorChanged(this, compoundButton, z));
        // Attached last, after every listener is in place, so any field updates the presenter
        // makes while attaching already drive updateSaveButton.
        getPresenter().onViewAttached(this);
    }

    @Override
    public void onBackRequested() {
        // Back is delegated to the host only when it implements EmployeeInfoView; otherwise the
        // request is dropped.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        if (requireActivity instanceof EmployeeInfoView) {
            ((EmployeeInfoView) requireActivity).onBackRequested();
        }
    }

    @Override
    public boolean isSaveVisibleAndEnabled() {
        EmployeeFieldsBinding employeeFieldsBinding = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields;
        // 0 is View.VISIBLE; the button has to be both shown and enabled.
        return employeeFieldsBinding.btnSave.getVisibility() == 0 && employeeFieldsBinding.btnSave.isEnabled();
    }

    @Override
    public void setSaveVisible(boolean visible) {
        Button btnSave = ((FragmentEmployeePersonalDataBinding) getBinding()).employeeFields.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        ViewExtensions.setVisible(btnSave, visible);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Parcelable parcelable2;
        Intrinsics.checkNotNullParameter(component, "component");
        // The employee comes from the arguments set by newInstance; API 33+ uses the typed
        // getParcelable, and older releases use the untyped call with an instanceof check.
        Bundle arguments = getArguments();
        Employee employee = null;
        Parcelable parcelable3 = null;
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable2 = arguments.getParcelable("EXTRA_KEY_EMPLOYEE", Employee.class);
            } else {
                parcelable2 = arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
                if (!(parcelable2 instanceof Employee)) {
                    parcelable2 = null;
                }
            }
            employee = (Employee) parcelable2;
            parcelable3 = employee;
        }
        // Missing arguments or a missing or mistyped employee leave this null, which throws below.
        if (parcelable3 != null) {
            // Defers reading the lazy view model, since reading it before inject sets
            // viewModelFactory would throw from getViewModelFactory.
            final class ViewModelProducer extends Lambda<EmployeeViewModel> implements Function0<EmployeeViewModel> {
                ViewModelProducer() {
                    super(0);
                }

                @Override
                public final EmployeeViewModel invoke() {
                    return EmployeePersonalDataFragment.access$getViewModel(EmployeePersonalDataFragment.this);
                }
            }
            // The built component gets the employee and the view model producer, then injects this
            // fragment's fields.
            component.employeePersonalDataBuilder().employee(employee).viewModelProvider(new ViewModelProducer()).build().inject(this);
            return;
        }
        throw new IllegalStateException("Не передан сотрудник".toString());
    }

    /**
     * @return EmployeePersonalDataPresenter
     */
    public final EmployeePersonalDataPresenter getPresenter() {
        EmployeePersonalDataPresenter employeePersonalDataPresenter = this.presenter;
        if (employeePersonalDataPresenter != null) {
            return employeePersonalDataPresenter;
        }
        // Throws when injection has not run; the return null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Stores the employee in arguments under the key injectComponent reads, so the employee
     * survives the system recreating the fragment.
     */
    public static final class EmployeeFragmentFactory {
        private EmployeeFragmentFactory() {
        }

        public EmployeeFragmentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final EmployeePersonalDataFragment newInstance(Employee employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeePersonalDataFragment employeePersonalDataFragment = new EmployeePersonalDataFragment();
            employeePersonalDataFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return employeePersonalDataFragment;
        }
    }
}
