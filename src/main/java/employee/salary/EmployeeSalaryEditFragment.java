/*
 * Screen for editing an employee's salary project that acts as a passive view: a presenter pushes
 * data and errors in through the view methods, and every field listener pushes user edits back to
 * that presenter. The employee comes in through fragment arguments set by Companion.newInstance,
 * and injectComponent reads it to build the injected presenter and two processors. onViewCreated
 * attaches the presenter, wires switches, text fields, the pay-method and rate processors, the
 * save button and the bank-name popup, and onDestroyView detaches it. The host activity receives
 * updates and close requests only when it implements EmployeeInfoView.
 */
package employee.salary;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.employees.info.screens.salary.edit.mvp.EmployeeSalaryEditPresenter;

import com.melrinia.mobile.databinding.FragmentEmployeeSalaryEditBinding;

import di.AppComponent;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;

import inputfilter.DecimalInputFilter;

import com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoView;

import app.ui.inputaction.DropdownAction;

import java.util.Collection;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ndflrates.NdflRate;

import paymethods.PayMethod;

import popup.PopupFactory;

import processors.NdflViewProcessor;
import processors.PayMethodProcessor;

import app.resources.ResourceIds2;

import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;

import salaryviews.EmployeeSalaryView;

/**
 * Also serves as an editable tab, so the host can trigger save and cancel through save and
 * onCancel as well as through the screen's own button.
 */
public final class EmployeeSalaryEditFragment extends BaseFragment<FragmentEmployeeSalaryEditBinding> implements EmployeeSalaryView, EditableEmployeeTab {

    /**
     * Set from outside, as EmployeeSalaryEditInjector does, and read only through
     * getPayMethodProcessor, which throws while the field is still null.
     */
    public PayMethodProcessor payMethodProcessor;
    /**
     * Set from outside and read through getNdflProcessor, which throws while unset.
     */
    public NdflViewProcessor ndflProcessor;
    /**
     * Set from outside and read through getPresenter, which throws while unset, so no listener may
     * fire before injection.
     */
    public EmployeeSalaryEditPresenter presenter;
    /**
     * Created in onViewCreated; the show, hide and item-setting methods throw
     * UninitializedPropertyAccessException if the presenter calls them before then.
     */
    private ListPopupWindow bankNamePopup;

    public static final Companion Companion = new Companion(null);

    public static final int ITEM_SPACING = 8;

    public EmployeeSalaryEditFragment() {
        // The base class inflates the view binding through the shared LayoutInflaterFunction
        // instance.
        super(LayoutInflaterFunction.INSTANCE);
    }

    /**
     * Body of the EFS switch listener: every checked-state change, including one caused by
     * setChecked in showSalaryProject, reaches setFlag.
     */
    private static final void onCompatSwitchChanged(EmployeeSalaryEditFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().setFlag(isChecked);
    }

    /**
     * position is the row index within the adapter last set by setBankNamePopupItems; the view and
     * id are ignored.
     */
    private static final void onBankItemSelected(EmployeeSalaryEditFragment this$0, AdapterView parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().selectBankInfo(position);
    }

    private final void setPopupAdapter(ListPopupWindow $this$setPopupAdapter, Context context, List<String> items) {
        // The list is copied into an array for a plain one-line ArrayAdapter; an empty list gives
        // a popup with no rows.
        $this$setPopupAdapter.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, ((Collection) items).toArray(new String[0])));
    }

    /**
     * Body of the salary-project switch listener, also reached when showSalaryProjectData changes
     * the switch state.
     */
    private static final void onProjectSwitchChanged(EmployeeSalaryEditFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().setHasSalaryProject(isChecked);
    }

    @Override
    public void showAccountNumberError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((FragmentEmployeeSalaryEditBinding) getBinding()).bankDetails.efAccountNumber.setError(text);
    }

    @Override
    public void showBankBicError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((FragmentEmployeeSalaryEditBinding) getBinding()).bankDetails.efBankBic.setError(text);
    }

    @Override
    public void onCancel() {
        // Cancelling clears nothing here and leaves it to the presenter's refresh.
        getPresenter().refresh();
    }

    @Override
    public void hideBankNamePopup() {
        ListPopupWindow listPopupWindow = bankNamePopup;
        // A null popup throws, so the null assignment that follows never takes effect.
        if (listPopupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            listPopupWindow = null;
        }
        listPopupWindow.dismiss();
    }

    @Override
    public void save() {
        // Tab-driven saves pass true explicitly, while the button goes through SaveAction and the
        // presenter's default argument.
        getPresenter().save(true);
    }

    @Override
    public void setBankName(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        ((FragmentEmployeeSalaryEditBinding) getBinding()).bankDetails.efBankName.setText(bankName);
    }

    @Override
    public void showBankNamePopup() {
        ListPopupWindow listPopupWindow = bankNamePopup;
        if (listPopupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            listPopupWindow = null;
        }
        listPopupWindow.show();
    }

    @Override
    public void setBankNamePopupItems(List<String> listPopup) {
        Intrinsics.checkNotNullParameter(listPopup, "listPopup");
        ListPopupWindow listPopupWindow = bankNamePopup;
        if (listPopupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            listPopupWindow = null;
        }
        // The adapter is built with the bank-name field's context, the same field the popup is
        // created from.
        Context context = ((FragmentEmployeeSalaryEditBinding) getBinding()).bankDetails.efBankName.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        setPopupAdapter(listPopupWindow, context, listPopup);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the attachView made in onViewCreated once the views are gone.
        getPresenter().detachView();
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        ((FragmentEmployeeSalaryEditBinding) getBinding()).btnSave.setEnabled(enable);
    }

    @Override
    public void showSalaryProjectData(boolean isShow) {
        ConstraintLayout constraintLayout = ((FragmentEmployeeSalaryEditBinding) getBinding()).layoutSalaryProjectData;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutSalaryProjectData");
        // The visibility of the project block and the switch state are kept in step by this one
        // call.
        ViewExtensions.setVisible(constraintLayout, isShow);
        ((FragmentEmployeeSalaryEditBinding) getBinding()).switchSalaryProject.setChecked(isShow);
    }

    @Override
    public void showSalaryProject(Employee.SalaryProject salaryProject, List<NdflRate> ndflRates, List<PayMethod> payMethods) {
        Intrinsics.checkNotNullParameter(salaryProject, "salaryProject");
        Intrinsics.checkNotNullParameter(ndflRates, "ndflRates");
        Intrinsics.checkNotNullParameter(payMethods, "payMethods");
        FragmentEmployeeSalaryEditBinding binding = (FragmentEmployeeSalaryEditBinding) getBinding();

        EditFieldView editFieldView = binding.efAmount;
        // Each nullable text field falls back to an empty string, so a missing value clears the
        // field rather than leaving the text it showed before.
        String it = salaryProject.getAmount();
        if (it == null) {
            it = "";
        }
        editFieldView.setText(it);

        EditFieldView editFieldView2 = binding.bankDetails.efBankBic;
        String it2 = salaryProject.getBankBic();
        if (it2 == null) {
            it2 = "";
        }
        editFieldView2.setText(it2);

        EditFieldView editFieldView3 = binding.bankDetails.efAccountNumber;
        String it3 = salaryProject.getAccountNumber();
        if (it3 == null) {
            it3 = "";
        }
        editFieldView3.setText(it3);

        EditFieldView editFieldView4 = binding.bankDetails.efBankName;
        String it4 = salaryProject.getBankName();
        if (it4 == null) {
            it4 = "";
        }
        editFieldView4.setText(it4);

        // The pay-method list is set first and the saved id is selected afterwards, keeping that
        // order.
        getPayMethodProcessor().setPayMethods(payMethods);
        PayMethodProcessor payMethodProcessor2 = getPayMethodProcessor();
        EditFieldView efPayMethod = binding.efPayMethod;
        Intrinsics.checkNotNullExpressionValue(efPayMethod, "efPayMethod");
        payMethodProcessor2.selectPayMethod(efPayMethod, salaryProject.getPayMethodId());

        NdflViewProcessor ndflProcessor2 = getNdflProcessor();
        RadioGroup ndflSelector = binding.ndflSelector;
        Intrinsics.checkNotNullExpressionValue(ndflSelector, "ndflSelector");
        // Radio options are built from the rates first, then the saved rate is selected among
        // them.
        ndflProcessor2.fillRates(ndflSelector, ndflRates);
        NdflViewProcessor ndflProcessor3 = getNdflProcessor();
        RadioGroup ndflSelector2 = binding.ndflSelector;
        Intrinsics.checkNotNullExpressionValue(ndflSelector2, "ndflSelector");
        ndflProcessor3.selectRate(ndflSelector2, salaryProject.getNdflRate());

        // Rates are joined with a blank line between them and no limit on count, since -1 turns
        // off truncation, and then placed into the popup string resource; for rates 13 "A" and 30
        // "B" the joined part is "13% A\n\n30% B".
        String popupText = getString(ResourceIds2.ndfl_rates_popup, CollectionsKt.joinToString(ndflRates, "\n\n", "", "", -1, "...", PayMethodFormatter.INSTANCE));
        binding.ndflHeader.setPopupText(popupText);
        SwitchCompat switchEfs = binding.switchEfs;
        Boolean bool = salaryProject.getEfs();
        // A null EFS value shows as unchecked; a state change here triggers the listener and so
        // setFlag.
        switchEfs.setChecked(bool != null ? bool.booleanValue() : false);
    }

    @Override
    public void onEmployeeUpdated(Employee employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The update is silently dropped when the host activity is not an EmployeeInfoView.
        EmployeeInfoView employeeInfoView = activity instanceof EmployeeInfoView ? (EmployeeInfoView) activity : null;
        if (employeeInfoView != null) {
            employeeInfoView.updateEmployee(employee);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Pairs with detachView in onViewCreated's counterpart, onDestroyView.
        getPresenter().attachView(this);
        FragmentEmployeeSalaryEditBinding binding = (FragmentEmployeeSalaryEditBinding) getBinding();

        ((FragmentEmployeeSalaryEditBinding) getBinding()).efPayMethod.setActions(new DropdownAction(false, 1, null));
        EmployeeSalaryEditFragment fragment = this;
        // Both switch listeners are set here, so the switch changes in showSalaryProject and
        // showSalaryProjectData only reach the presenter after this point.
        binding.switchSalaryProject.setOnCheckedChangeListener((buttonView, isChecked) -> onProjectSwitchChanged(fragment, buttonView, isChecked));
        binding.switchEfs.setOnCheckedChangeListener((buttonView, isChecked) -> onCompatSwitchChanged(fragment, buttonView, isChecked));
        PayMethodProcessor payMethodProcessor2 = getPayMethodProcessor();
        EditFieldView efPayMethod = binding.efPayMethod;
        Intrinsics.checkNotNullExpressionValue(efPayMethod, "efPayMethod");
        // Attaches the processor to the field first, then gives it a callback for the user's
        // choice.
        payMethodProcessor2.attach(efPayMethod);
        // Passes only the chosen method's id to the presenter, not the object.
        final class PayMethodSelected extends Lambda implements Function1 {
            PayMethodSelected() {
                super(1);
            }

            public final void onSelected(PayMethod payMethod) {
                Intrinsics.checkNotNullParameter(payMethod, "payMethod");
                EmployeeSalaryEditFragment.this.getPresenter().setPayMethod(payMethod.getId());
            }

            @Override
            public Object invoke(Object p0) {
                onSelected((PayMethod) p0);
                return Unit.INSTANCE;
            }
        }
        getPayMethodProcessor().setOnPayMethodSelected(new PayMethodSelected());
        // Forwards the selected rate id reported by the rate processor to the presenter's setId.
        final class NdflRateSelected extends Lambda implements Function1 {
            NdflRateSelected() {
                super(1);
            }

            public final void onSelected(int selectedId) {
                EmployeeSalaryEditFragment.this.getPresenter().setId(selectedId);
            }

            @Override
            public Object invoke(Object p0) {
                onSelected(((Number) p0).intValue());
                return Unit.INSTANCE;
            }
        }
        getNdflProcessor().setOnRateSelected(new NdflRateSelected());
        Button btnSave = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
        // The button path uses SaveAction, which calls save with its default flag, unlike save()
        // above, which passes true.
        ViewExtensions.setOnClick(btnSave, new SaveAction(getPresenter()));
        // Despite its name, this watcher is attached to the amount field, and on every text change
        // it sends the whole text to setSalary.
        final class ProjectNameWatcher extends Lambda implements Function1 {
            ProjectNameWatcher() {
                super(1);
            }

            public final void onChanged(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EmployeeSalaryEditFragment.this.getPresenter().setSalary(it.toString());
            }

            @Override
            public Object invoke(Object p0) {
                onChanged((Editable) p0);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(binding.efAmount.getEditText(), new ProjectNameWatcher());
        // The handlers receive an Observable of the field's text, and the presenter binds to that
        // stream instead of single values.
        ViewObservableExtensions.observeText(binding.bankDetails.efBankBic.getEditText(), new BankBicHandler(getPresenter()));
        ViewObservableExtensions.observeText(binding.bankDetails.efBankName.getEditText(), new BankNameHandler(getPresenter()));

        // The popup is built from the bank-name EditText; if the factory returns null, the check
        // below throws.
        ListPopupWindow listPopupWindow = PopupFactory.INSTANCE.createListPopup(binding.bankDetails.efBankName.getEditText());
        this.bankNamePopup = listPopupWindow;
        if (listPopupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listPopupWindowBankName");
            listPopupWindow = null;
        }
        // A tapped row sends its index to selectBankInfo; hiding the popup is left to
        // hideBankNamePopup.
        listPopupWindow.setOnItemClickListener((parent, itemView, position, id) -> onBankItemSelected(fragment, parent, itemView, position, id));

        // Every change to the account-number text is sent as a plain string to setAccount.
        final class AccountNumberWatcher extends Lambda implements Function1 {
            AccountNumberWatcher() {
                super(1);
            }

            public final void onChanged(Editable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                EmployeeSalaryEditFragment.this.getPresenter().setAccount(it.toString());
            }

            @Override
            public Object invoke(Object p0) {
                onChanged((Editable) p0);
                return Unit.INSTANCE;
            }
        }
        EditTextExtensionsKt.addAfterTextChangedListener(binding.bankDetails.efAccountNumber.getEditText(), new AccountNumberWatcher());

        // setFilters replaces the entire filter array on the amount EditText, so this
        // DecimalInputFilter becomes its only filter.
        binding.efAmount.getEditText().setFilters((InputFilter[]) new DecimalInputFilter[]{new DecimalInputFilter(0, 2, 1, null)});
    }

    @Override
    public void close() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Closing is silently dropped when the host activity does not implement EmployeeInfoView.
        EmployeeInfoView employeeInfoView = activity instanceof EmployeeInfoView ? (EmployeeInfoView) activity : null;
        if (employeeInfoView != null) {
            employeeInfoView.close();
        }
    }

    @Override
    public void showAmountError(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((FragmentEmployeeSalaryEditBinding) getBinding()).efAmount.setError(text);
    }

    @Override
    public void setBankBic(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        ((FragmentEmployeeSalaryEditBinding) getBinding()).bankDetails.efBankBic.setText(bic);
    }

    @Override
    public boolean isSaveEnabled() {
        // Reads back the button state that setSaveEnabled last set.
        return ((FragmentEmployeeSalaryEditBinding) getBinding()).btnSave.isEnabled();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        Bundle bundle = getArguments();
        // Reads the employee stored by Companion.newInstance under the same key; a bare
        // constructor call leaves no arguments and ends in the exception below.
        Employee it = bundle != null ? (Employee) bundle.getParcelable("EXTRA_KEY_EMPLOYEE") : null;
        if (it == null) {
            throw new IllegalStateException("Не передан сотрудник".toString());
        }
        // The employee is bound into the component before inject, so the injected presenter is
        // built for this employee.
        component.employeeSalaryEditComponentBuilder().employee(it).build().inject(this);
    }

    public final PayMethodProcessor getPayMethodProcessor() {
        PayMethodProcessor it = payMethodProcessor;
        if (it != null) {
            return it;
        }
        // Throws when the field is unset; the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("employeeSalaryPayMethodProcessor");
        return null;
    }

    public final NdflViewProcessor getNdflProcessor() {
        NdflViewProcessor it = ndflProcessor;
        if (it != null) {
            return it;
        }
        // Throws when the field is unset; the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("ndflViewProcessor");
        return null;
    }

    public final EmployeeSalaryEditPresenter getPresenter() {
        EmployeeSalaryEditPresenter it = presenter;
        if (it != null) {
            return it;
        }
        // Throws when the presenter was not injected; every listener and view callback goes
        // through here.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        /**
         * Extra constructor taking a marker argument that is ignored and forwards to the private
         * constructor; the static Companion field uses it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final EmployeeSalaryEditFragment newInstance(Employee employee) {
            Intrinsics.checkNotNullParameter(employee, "employee");
            EmployeeSalaryEditFragment employeeSalaryEditFragment = new EmployeeSalaryEditFragment();
            // The key must match the one injectComponent reads, or injection fails with
            // IllegalStateException.
            employeeSalaryEditFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
            return employeeSalaryEditFragment;
        }
    }
}
