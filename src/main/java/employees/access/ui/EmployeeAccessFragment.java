/*
 * Shows the employee access tab: name and phone fields, the access-bank switch, a combined list of
 * orders and sign keys, status messages and dialogs. Every click or edit is forwarded to an
 * EmployeeAccessPresenter, while the EmployeeAccessView and EditableEmployeeTab methods
 * implemented here set visibility, text, errors and navigation. injectComponent reads the Employee
 * that Companion.newInstance stored in the arguments and dispatches the DI component onto the
 * fragment. The employee view model is created lazily in the host activity's store through the
 * injected factory. onViewCreated attaches the presenter and wires the listeners, and
 * onDestroyView detaches it, while activity results from five launchers come back as presenter
 * calls.
 */
package employees.access.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.dialog.SimpleDialogFragment;
import app.dialog2.SingleButtonDialog;
import app.model.identified.IdentifiedContent;
import app.list.delegates.CompositeListAdapter;
import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds2;
import app.result.ErrorResult;
import app.ui.binding.FragmentEmployeeAccessBinding;
import app.ui.format.IntentHelper;
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.employees.info.screens.access.mvp.EmployeeAccessPresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.es.view.key.KeyEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;

import accessview.EmployeeAccessView;
import delegate.KeyDelegate;
import delegate.OrderDelegate;
import di.AppComponent;
import dialogtype.DialogType;
import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;
import com.melrinia.mobile.presentation.feature.employees.info.mvp.EmployeeInfoView;
import certkey.KeyEsParam;
import listdialog.ListDialogFragment;
import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import employee.EmployeeViewModel;
import orderinfo.DocumentInfo;
import jalrora.CreateEsWizardState;
import wizard.WizardState;
import mask.PhoneMaskWatcher;
import app.signkey.param.SignKeyParam;
import com.melrinia.mobile.presentation.feature.employees.info.tabs.EditableEmployeeTab;
import factory.EmployeeViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.List;

public final class EmployeeAccessFragment extends BaseFragment<FragmentEmployeeAccessBinding> implements EmployeeAccessView, EditableEmployeeTab {

	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;
	/**
	 * Public so it can be set from outside the fragment. getPresenter throws
	 * UninitializedPropertyAccessException while this field is still null, so it must be set
	 * before the view is created or the adapter is built.
	 */
	public EmployeeAccessPresenter presenter;
	/**
	 * Read only through the view model lazy's factory lambda, so it needs to be set before the
	 * employee view model is first requested, not at construction.
	 */
	public EmployeeViewModelFactory viewModelFactory;
	/**
	 * Lazy view model kept in the host activity's ViewModelStore. First access needs an attached
	 * activity and an injected factory.
	 */
	private final Lazy employeeViewModel$delegate;
	/**
	 * Lazy list adapter, built on the first getAdapter call. Building it reads getPresenter, so
	 * the presenter must be set first.
	 */
	private final Lazy adapter$delegate;
	/**
	 * Each launcher is registered in the constructor and turns the returned ActivityResult into a
	 * presenter call.
	 */
	private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
	private final ActivityResultLauncher<Intent> setFingerprintLauncher;
	private final ActivityResultLauncher<Intent> orderEsViewLauncher;
	private final ActivityResultLauncher<Intent> keyEsViewLauncher;
	private final ActivityResultLauncher<Intent> stepManagerLauncher;

	public EmployeeAccessFragment() {
		// InflateFunction.INSTANCE is how the base class is given the inflater for
		// FragmentEmployeeAccessBinding.
		super(InflateFunction.INSTANCE);
		// The store and the extras both come from the host activity, since no extras producer is
		// given. The factory lambda defers getViewModelFactory, so the field can be set after
		// construction.
		this.employeeViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(EmployeeViewModel.class),
				new ActivityViewModelStoreProvider(this),
				new ActivityCreationExtrasProvider(null, this),
				() -> getViewModelFactory()
		);
		// Orders and keys share one adapter. The handlers are bound to whatever presenter
		// getPresenter returns when the lazy first runs, so a presenter assigned later would not
		// reach the list items.
		this.adapter$delegate = LazyKt.lazy(() -> {
			OrderDelegate orderDelegate = new OrderDelegate();
			orderDelegate.setClickHandler(new OrderClickHandler(getPresenter()));
			KeyDelegate keyDelegate = new KeyDelegate();
			keyDelegate.setKeyClickHandler(new KeyClickHandler(getPresenter()));
			keyDelegate.setPrintCertificateHandler(new PrintCertificateHandler(getPresenter()));
			keyDelegate.setChangePasswordHandler(new ChangePasswordHandler(getPresenter()));
			return new CompositeListAdapter.Builder()
					.addDelegate(orderDelegate)
					.addDelegate(keyDelegate)
					.build();
		});
		// Final alias captured by the result callbacks, which pass it to the static handler
		// methods.
		final EmployeeAccessFragment fragment = this;
		// registerForActivityResult has to be called before the fragment reaches the CREATED
		// state, which is why all five launchers are set up here rather than in onViewCreated.
		ActivityResultLauncher<Intent> selectSignKey = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EmployeeAccessFragment.selectSignKeyLauncher$lambda$0(fragment, result);
        });
		this.selectSignKeyLauncher = selectSignKey;
		ActivityResultLauncher<Intent> setFingerprint = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EmployeeAccessFragment.setFingerprintLauncher$lambda$1$1(fragment, result);
        });
		this.setFingerprintLauncher = setFingerprint;
		ActivityResultLauncher<Intent> orderEsView = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EmployeeAccessFragment.orderEsViewLauncher$lambda$2$0(fragment, result);
        });
		this.orderEsViewLauncher = orderEsView;
		ActivityResultLauncher<Intent> keyEsView = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EmployeeAccessFragment.keyEsViewLauncher$lambda$3$0(fragment, result);
        });
		this.keyEsViewLauncher = keyEsView;
		ActivityResultLauncher<Intent> stepManager = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EmployeeAccessFragment.stepManagerLauncher$lambda$4$0(fragment, result);
        });
		this.stepManagerLauncher = stepManager;
	}

	private final CompositeListAdapter getAdapter() {
		return (CompositeListAdapter) this.adapter$delegate.getValue();
	}

	private final EmployeeViewModel getEmployeeViewModel() {
		return (EmployeeViewModel) this.employeeViewModel$delegate.getValue();
	}

	private static final void selectSignKeyLauncher$lambda$0(EmployeeAccessFragment this$0, ActivityResult result) {
		SignKeyParam signKeyParam;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// -1 is Activity.RESULT_OK. An OK result carrying a SignKeyParam goes to the presenter,
		// and an OK result with no data intent is ignored.
		if (result.getResultCode() == -1) {
			Intent data = result.getData();
			if (data != null) {
				// The typed getParcelableExtra exists only from API 33. Older versions use the
				// untyped call, and the instanceof check below turns a value of the wrong type
				// into null.
				Object parcelableExtra = Build.VERSION.SDK_INT >= 33 ? data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class) : data.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
				if (!(parcelableExtra instanceof SignKeyParam)) {
					parcelableExtra = null;
				}
				signKeyParam = (SignKeyParam) parcelableExtra;
				// An OK result whose intent lacks the extra, or carries another type, throws
				// IllegalStateException rather than being skipped.
				if (signKeyParam == null) {
					throw new IllegalStateException(("Не передан обязательный аргумент EXTRA_KEY_RESULT_SELECT_PARAM".toString()).toString());
				}
				this$0.getPresenter().onSelectSignKey(signKeyParam);
			}
		} else if (result.getResultCode() == 0) {
			this$0.showErrorResource(ResourceIds2.signKeyNotSelected);
		}
	}

	private static final void setFingerprintLauncher$lambda$1$1(EmployeeAccessFragment this$0, ActivityResult result) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// The presenter is told for every result code, cancelled included, unlike the other four
		// launchers.
		this$0.getPresenter().onFingerprintSet();
	}

	private static final void orderEsViewLauncher$lambda$2$0(EmployeeAccessFragment this$0, ActivityResult result) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Only RESULT_OK from the order view reports onEsChanged. A cancelled view changes nothing
		// here.
		if (result.getResultCode() == -1) {
			this$0.getPresenter().onEsChanged();
		}
	}

	/**
	 * Static accessor that lets the injection callback reach the private lazy view model.
	 */
	public static final EmployeeViewModel employeeViewModelOf(EmployeeAccessFragment fragment) {
		return fragment.getEmployeeViewModel();
	}

	private static final void keyEsViewLauncher$lambda$3$0(EmployeeAccessFragment this$0, ActivityResult result) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Same rule as the order view: only an OK result from the key view reports onEsChanged.
		if (result.getResultCode() == -1) {
			this$0.getPresenter().onEsChanged();
		}
	}

	private static final void stepManagerLauncher$lambda$4$0(EmployeeAccessFragment this$0, ActivityResult result) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// The wizard started by launchStepManager reports back only on RESULT_OK.
		if (result.getResultCode() == -1) {
			this$0.getPresenter().onEsChanged();
		}
	}

	@Override
	public void setKeysListVisible(boolean visible) {
		ExpandableListFrameLayout expListKeys = ((FragmentEmployeeAccessBinding) getBinding()).expListKeys;
		Intrinsics.checkNotNullExpressionValue(expListKeys, "expListKeys");
		ViewExtensions.setVisible(expListKeys, visible);
	}

	public final EmployeeAccessPresenter getPresenter() {
		EmployeeAccessPresenter employeeAccessPresenter = this.presenter;
		if (employeeAccessPresenter != null) {
			return employeeAccessPresenter;
		}
		// throwUninitializedPropertyAccessException always throws, so the return null below is
		// never reached. The same holds in getViewModelFactory.
		Intrinsics.throwUninitializedPropertyAccessException("presenter");
		return null;
	}

	@Override
	public void onEmptyState() {
	}

	public final EmployeeViewModelFactory getViewModelFactory() {
		EmployeeViewModelFactory employeeViewModelFactory = this.viewModelFactory;
		if (employeeViewModelFactory != null) {
			return employeeViewModelFactory;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
		return null;
	}

	@Override
	public void setAccessErrorVisible(boolean visible) {
		TextView tvErrorAccessMessage = ((FragmentEmployeeAccessBinding) getBinding()).tvErrorAccessMessage;
		Intrinsics.checkNotNullExpressionValue(tvErrorAccessMessage, "tvErrorAccessMessage");
		ViewExtensions.setVisible(tvErrorAccessMessage, visible);
	}

	@Override
	public void showTemporaryBlocked(int messageRes) {
		TextView tvTemporaryBlockedMessage = ((FragmentEmployeeAccessBinding) getBinding()).tvTemporaryBlockedMessage;
		Intrinsics.checkNotNullExpressionValue(tvTemporaryBlockedMessage, "tvTemporaryBlockedMessage");
		// The message is only ever shown. No method in this class hides tvTemporaryBlockedMessage
		// again.
		ViewExtensions.setVisible(tvTemporaryBlockedMessage, true);
		((FragmentEmployeeAccessBinding) getBinding()).tvTemporaryBlockedMessage.setText(getString(messageRes));
	}

	@Override
	public void launchStepManager(ErrorResult param) {
		Intrinsics.checkNotNullParameter(param, "param");
		ActivityResultLauncher<Intent> activityResultLauncher = this.stepManagerLauncher;
		StepManagerActivity.Companion companion = StepManagerActivity.Companion;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Goes through the result launcher with a CreateEsWizardState, so finishing with RESULT_OK
		// triggers onEsChanged.
		activityResultLauncher.launch(companion.createIntent(context, param, new CreateEsWizardState()));
	}

	@Override
	public void setAuthGroupVisible(boolean visible) {
		// A ConstraintLayout Group applies its visibility to every view it references, so this one
		// call shows or hides the whole login block.
		Group groupLoginAuth = ((FragmentEmployeeAccessBinding) getBinding()).groupLoginAuth;
		Intrinsics.checkNotNullExpressionValue(groupLoginAuth, "groupLoginAuth");
		ViewExtensions.setVisible(groupLoginAuth, visible);
	}

	@Override
	public void openStepManager(ErrorResult param) {
		Intrinsics.checkNotNullParameter(param, "param");
		StepManagerActivity.Companion companion = StepManagerActivity.Companion;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// Unlike launchStepManager, this starts a plain WizardState with startActivity, so its
		// result never comes back to this fragment.
		startActivity(companion.createIntent(context, param, new WizardState()));
	}

	@Override
	public void showAccessMessage(int messageRes, final DialogType dialogType) {
		Intrinsics.checkNotNullParameter(dialogType, "dialogType");
		String messageStr = getString(messageRes);
		Intrinsics.checkNotNullExpressionValue(messageStr, "getString(...)");
		SpannableString messageSpannable = new SpannableString(messageStr);
		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void onClick(View textView) {
				Intrinsics.checkNotNullParameter(textView, "textView");
				// The span captures dialogType, so the presenter is told which kind of message was
				// tapped.
				EmployeeAccessFragment.this.getPresenter().onAccessMessageClick(dialogType);
			}
		};
		String string = getString(dialogType.getPurpose());
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		// The span starts at the purpose text; a message (a translation) without it is shown whole
		// without the link rather than failing the page in the middle of the pager's transaction. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
		int purposeStart = StringsKt.indexOf(messageStr, string, 0, false);
		// The span runs from the purpose text to the end of the message, not just over the
		// purpose. For example, with "Access denied, see details" and the purpose "see details",
		// it covers index 15 up to 26, so any text after the purpose is clickable too.
		if (purposeStart >= 0) messageSpannable.setSpan(clickableSpan, purposeStart, messageStr.length(), 33);
		TextView tvAccessMessage = ((FragmentEmployeeAccessBinding) getBinding()).tvAccessMessage;
		Intrinsics.checkNotNullExpressionValue(tvAccessMessage, "tvAccessMessage");
		ViewExtensions.setVisible(tvAccessMessage, true);
		((FragmentEmployeeAccessBinding) getBinding()).tvAccessMessage.setText(messageSpannable);
		((FragmentEmployeeAccessBinding) getBinding()).tvAccessMessage.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public void showConfirmDialog2(String message, Function0<Unit> confirmListener) {
		Intrinsics.checkNotNullParameter(message, "message");
		Intrinsics.checkNotNullParameter(confirmListener, "confirmListener");
		SimpleDialogFragment dialog = SimpleDialogFragment.Factory.createDefault(SimpleDialogFragment.FACTORY, message, null, getString(ResourceIds2.confirmDialogPositiveButton), getString(ResourceIds2.confirmDialogNegativeButton), false, false, false, 114, null);
		// Only the positive button is given an action, so dismissing or declining runs nothing
		// here.
		dialog.setOkAction(confirmListener);
		// Shown on the parent fragment manager under the same tag that the choice and
		// password-info dialogs use.
		dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
	}

	@Override
	public void save() {
		// Passes true explicitly, while the Save button's handler goes through save$default.
		getPresenter().save(true);
	}

	@Override
	public void openOrderEsView(DocumentInfo param) {
		Intrinsics.checkNotNullParameter(param, "param");
		ActivityResultLauncher<Intent> activityResultLauncher = this.orderEsViewLauncher;
		OrderEsViewActivity.Companion companion = OrderEsViewActivity.Companion;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		activityResultLauncher.launch(companion.createIntent(context, param));
	}

	@Override
	public void setCreateEsVisible(boolean visible) {
		Button btnCreateEs = ((FragmentEmployeeAccessBinding) getBinding()).btnCreateEs;
		Intrinsics.checkNotNullExpressionValue(btnCreateEs, "btnCreateEs");
		ViewExtensions.setVisible(btnCreateEs, visible);
	}

	@Override
	public void showPhoneError(int messageRes) {
		EditFieldView editFieldView = ((FragmentEmployeeAccessBinding) getBinding()).efPhone;
		String string = getString(messageRes);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		// Sets only the phone error. A later showFieldErrors call overwrites it.
		editFieldView.setError(string);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with attachView in onViewCreated, so the presenter is attached once for each view
		// the fragment creates.
		getPresenter().detachView();
	}

	@Override
	public void openKeyEsView(KeyEsParam param) {
		Intrinsics.checkNotNullParameter(param, "param");
		ActivityResultLauncher<Intent> activityResultLauncher = this.keyEsViewLauncher;
		KeyEsViewActivity.Companion factory = KeyEsViewActivity.COMPANION;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		activityResultLauncher.launch(factory.newIntent(context, param));
	}

	@Override
	public void setAuthBlockVisible(boolean visible) {
		Group groupAuthBlock = ((FragmentEmployeeAccessBinding) getBinding()).groupAuthBlock;
		Intrinsics.checkNotNullExpressionValue(groupAuthBlock, "groupAuthBlock");
		ViewExtensions.setVisible(groupAuthBlock, visible);
	}

	@Override
	public void bindEmployee(Employee employee) {
		String lastName;
		Intrinsics.checkNotNullParameter(employee, "employee");
		FragmentEmployeeAccessBinding binding = (FragmentEmployeeAccessBinding) getBinding();
		EditFieldView editFieldView = binding.efName;
		Employee.Name name = employee.getInfo().getName();
		String text = "";
		// A missing Name writes empty text to the first field instead of leaving the old value.
		if (name != null) {
			lastName = name.getLastName();
		} else {
			lastName = null;
		}
		String lastNameText = lastName;
		if (lastNameText == null) {
			lastNameText = text;
		}
		editFieldView.setText(lastNameText);
		EditFieldView editFieldView2 = binding.efPhone;
		Employee.Name name2 = employee.getInfo().getName();
		// The phone is also read from the Name object, so a null name empties the phone field as
		// well.
		String phone = name2 != null ? name2.getPhone() : null;
		if (phone == null) {
			text = "";
		} else {
			text = phone;
		}
		editFieldView2.setText(text);
	}

	@Override
	public void setSaveVisible(boolean visible) {
		Button btnSave = ((FragmentEmployeeAccessBinding) getBinding()).btnSave;
		Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
		ViewExtensions.setVisible(btnSave, visible);
	}

	@Override
	public void openSelectSignKey() {
		ActivityResultLauncher<Intent> activityResultLauncher = this.selectSignKeyLauncher;
		SelectSignKeyActivity.Companion companion = SelectSignKeyActivity.companion;
		FragmentActivity requireActivity = requireActivity();
		Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
		// This intent is built from requireActivity rather than requireContext, so the fragment
		// must be attached to an activity at this point.
		activityResultLauncher.launch(companion.createIntent(requireActivity));
	}

	@Override
	public void openSetFingerprintPassword(SignKeyParam signKeyParam) {
		Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
		ActivityResultLauncher<Intent> activityResultLauncher = this.setFingerprintLauncher;
		SetFingerprintEsPasswordActivity.IntentFactory intentFactory = SetFingerprintEsPasswordActivity.FACTORY;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		activityResultLauncher.launch(intentFactory.createIntent(context, signKeyParam));
	}

	@Override
	public void showFieldErrors(Integer firstFieldError, Integer phoneError) {
		String firstError;
		EditFieldView editFieldView = ((FragmentEmployeeAccessBinding) getBinding()).efName;
		String empty = "";
		// A null resource id becomes an empty error string. Both fields are rewritten on every
		// call, so null replaces any earlier message with empty text.
		if (firstFieldError != null) {
			firstError = getString(firstFieldError.intValue());
		} else {
			firstError = null;
		}
		String firstErrorText = firstError;
		if (firstErrorText == null) {
			firstErrorText = empty;
		}
		editFieldView.setError(firstErrorText);
		EditFieldView editFieldView2 = ((FragmentEmployeeAccessBinding) getBinding()).efPhone;
		String phoneErrorText = "";
		// Same rule for the phone: null gives an empty error, otherwise the resource text is used.
		if (phoneError != null) {
			phoneError.intValue();
			String string = getString(phoneError.intValue());
			if (string != null) {
				phoneErrorText = string;
			}
		}
		editFieldView2.setError(phoneErrorText);
	}

	@Override
	public void showEmailSent(String email) {
		Intrinsics.checkNotNullParameter(email, "email");
		((FragmentEmployeeAccessBinding) getBinding()).tvSendMessage.setText(getString(ResourceIds2.emailSentMessage, email));
		TextView tvSendMessage = ((FragmentEmployeeAccessBinding) getBinding()).tvSendMessage;
		Intrinsics.checkNotNullExpressionValue(tvSendMessage, "tvSendMessage");
		ViewExtensions.setVisible(tvSendMessage, true);
		Button btnSend = ((FragmentEmployeeAccessBinding) getBinding()).btnSend;
		Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
		ViewExtensions.setVisible(btnSend, true);
	}

	@Override
	public void openFile(File file) {
		Intrinsics.checkNotNullParameter(file, "file");
		IntentHelper intentHelper = IntentHelper.instance;
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
		// The file is handed to IntentHelper to be shared as a PDF using the current context.
		intentHelper.sharePdf(file, context);
	}

	@Override
	public void showKeys(List<? extends IdentifiedContent> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		getAdapter().setItems(list);
		((FragmentEmployeeAccessBinding) getBinding()).expListKeys.setTitleVisibility(!list.isEmpty());
	}

	@Override
	public void setAccessBankChecked(boolean checked) {
		((FragmentEmployeeAccessBinding) getBinding()).switchAccessBank.setChecked(checked);
	}

	@Override
	public void showChoiceDialog(String[] list) {
		Intrinsics.checkNotNullParameter(list, "list");
		ListDialogFragment.Companion companion = ListDialogFragment.companion;
		String string = getString(ResourceIds2.choiceDialogTitle);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		// The title comes from a resource. The given strings are passed to the dialog as the
		// options.
		companion.newInstance(string, list).show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
	}

	@Override
	public void setFirstFieldEnabled(boolean enabled) {
		((FragmentEmployeeAccessBinding) getBinding()).efName.setEnable(enabled);
	}

	@Override
	public void setPhoneEnabled(boolean enabled) {
		((FragmentEmployeeAccessBinding) getBinding()).efPhone.setEnable(enabled);
	}

	@Override
	public void showPasswordInfoDialog() {
		SingleButtonDialog.Companion companion = SingleButtonDialog.Companion;
		String string = getString(ResourceIds2.passwordInfoTitle);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		String string2 = getString(ResourceIds2.passwordInfoMessage);
		Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
		// Title and message both come from resources, and the dialog has a single button.
		companion.newInstance(string, string2).show(getParentFragmentManager(), ActivityResultHelper.tagOf(this));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The presenter is attached before the listeners are wired, so no click can reach it
		// first. Any text the presenter sets while attaching is written before the text listeners
		// exist, so it is not sent back through onPhoneChanged or onFirstNameChanged.
		getPresenter().attachView(this);
		final FragmentEmployeeAccessBinding binding = (FragmentEmployeeAccessBinding) getBinding();
		binding.rvEsKeys.setAdapter(getAdapter());
		RecyclerView rvEsKeys = binding.rvEsKeys;
		Intrinsics.checkNotNullExpressionValue(rvEsKeys, "rvEsKeys");
		RecyclerViewUtils.setup(rvEsKeys);
		SwitchMaterial switchAccessBank = binding.switchAccessBank;
		Intrinsics.checkNotNullExpressionValue(switchAccessBank, "switchAccessBank");
		// isChecked is read at click time and reported. setAccessBankChecked uses setChecked,
		// which does not fire click listeners, so the presenter's own updates are not sent back to
		// it.
		ViewExtensions.setClickListener(switchAccessBank, () -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$1$0(binding, this);
		});
		Button btnSave = binding.btnSave;
		Intrinsics.checkNotNullExpressionValue(btnSave, "btnSave");
		ViewExtensions.setClickListener(btnSave, () -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$2(this);
		});
		Button btnSend = binding.btnSend;
		Intrinsics.checkNotNullExpressionValue(btnSend, "btnSend");
		ViewExtensions.setClickListener(btnSend, () -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$3(this);
		});
		Button btnCreateEs = binding.btnCreateEs;
		Intrinsics.checkNotNullExpressionValue(btnCreateEs, "btnCreateEs");
		ViewExtensions.setClickListener(btnCreateEs, () -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$4(this);
		});
		// The phone field is masked for display. The change listener below unmasks the text again
		// before reporting it.
		PhoneMaskWatcher phoneMaskFormatter = new PhoneMaskWatcher();
		EditFieldView efPhone = binding.efPhone;
		Intrinsics.checkNotNullExpressionValue(efPhone, "efPhone");
		phoneMaskFormatter.attachTo(efPhone);
		binding.efPhone.addAfterTextChangedListener((editText, editable) -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$5(this, editText, editable);
		});
		// The name field reports its raw text to onFirstNameChanged, with no masking.
		EditTextExtensionsKt.addAfterTextChangedListener(binding.efName.getEditText(), text -> {
			return EmployeeAccessFragment.onViewCreated$lambda$6$7(this, text);
		});
	}

	public static final Unit onViewCreated$lambda$6$1$0(FragmentEmployeeAccessBinding binding, EmployeeAccessFragment this$0) {
		// Reports the switch state after the click has already toggled it.
		this$0.getPresenter().onAccessBankChanged(binding.switchAccessBank.isChecked());
		return Unit.INSTANCE;
	}

	public static final Unit onViewCreated$lambda$6$2(EmployeeAccessFragment this$0) {
		EmployeeAccessPresenter.save$default(this$0.getPresenter(), false, 1, null);
		return Unit.INSTANCE;
	}

	public static final Unit onViewCreated$lambda$6$3(EmployeeAccessFragment this$0) {
		this$0.getPresenter().sendEmail();
		return Unit.INSTANCE;
	}

	public static final Unit onViewCreated$lambda$6$4(EmployeeAccessFragment this$0) {
		this$0.getPresenter().createEs();
		return Unit.INSTANCE;
	}

	public static final Unit onViewCreated$lambda$6$5(EmployeeAccessFragment this$0, EditText editText, Editable editable) {
		Intrinsics.checkNotNullParameter(editText, "editText");
		Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
		EmployeeAccessPresenter presenter = this$0.getPresenter();
		PhoneMaskWatcher.Companion companion = PhoneMaskWatcher.Companion;
		String obj = editText.getText().toString();
		// The presenter gets a plus sign followed by whatever unmask returns. For example, if
		// unmask yields "79991234567", onPhoneChanged receives "+79991234567".
		presenter.onPhoneChanged("+" + companion.unmask(obj));
		return Unit.INSTANCE;
	}

	public static final Unit onViewCreated$lambda$6$7(EmployeeAccessFragment this$0, Editable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		this$0.getPresenter().onFirstNameChanged(it.toString());
		return Unit.INSTANCE;
	}

	@Override
	public void onNavigateBack() {
		FragmentActivity requireActivity = requireActivity();
		Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
		// Back navigation is passed to the host activity only when it implements EmployeeInfoView.
		// Any other host makes this call a no-op.
		if (requireActivity instanceof EmployeeInfoView) {
			((EmployeeInfoView) requireActivity).onNavigateBack();
		}
	}

	@Override
	public void setSaveEnabled(boolean enabled) {
		((FragmentEmployeeAccessBinding) getBinding()).btnSave.setEnabled(enabled);
	}

	@Override
	public boolean isSaveAvailable() {
		FragmentEmployeeAccessBinding binding = (FragmentEmployeeAccessBinding) getBinding();
		// 0 is View.VISIBLE. Save counts as available only when the button is both shown and
		// enabled, so a hidden but enabled button returns false.
		return binding.btnSave.getVisibility() == 0 && binding.btnSave.isEnabled();
	}

	@Override
	public void injectComponent(AppComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		Bundle arguments = getArguments();
		if (arguments != null) {
			Parcelable parcelable;
			// Same API 33 split as the sign-key result: a typed read on newer versions, and an
			// instanceof filter on older ones.
			if (Build.VERSION.SDK_INT >= 33) {
				parcelable = arguments.getParcelable("EXTRA_KEY_EMPLOYEE", Employee.class);
			} else {
				Parcelable legacyParcelable = arguments.getParcelable("EXTRA_KEY_EMPLOYEE");
				parcelable = !(legacyParcelable instanceof Employee) ? null : legacyParcelable;
			}
			Employee employee = (Employee) parcelable;
			if (employee != null) {
				// The component is configured with the employee and a supplier of the shared view
				// model, then dispatched onto this fragment. The supplier touches the lazy view
				// model only when it is called.
				component.callbackBuilder().withConfig(employee).withAction(() -> {
					return EmployeeAccessFragment.injectComponent$lambda$2(this);
				}).build().dispatch(this);
				return;
			}
		}
		// Missing arguments, a missing employee and a value of the wrong type all end here with
		// IllegalStateException.
		throw new IllegalStateException(("Не передан сотрудник".toString()).toString());
	}

	@Override
	public void setAccessBankGroupVisible(boolean visible) {
		Group groupAccessBank = ((FragmentEmployeeAccessBinding) getBinding()).groupAccessBank;
		Intrinsics.checkNotNullExpressionValue(groupAccessBank, "groupAccessBank");
		ViewExtensions.setVisible(groupAccessBank, visible);
	}

	public static final EmployeeViewModel injectComponent$lambda$2(EmployeeAccessFragment this$0) {
		EmployeeViewModel it = employeeViewModelOf(this$0);
		return it;
	}

	@Override
	public void setAccessBankEnabled(boolean enabled) {
		((FragmentEmployeeAccessBinding) getBinding()).switchAccessBank.setEnabled(enabled);
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		private Companion() {

		}

		/**
		 * Stores the employee under EXTRA_KEY_EMPLOYEE, the key that injectComponent reads back. A
		 * fragment created without this factory fails in injectComponent.
		 */
		public final EmployeeAccessFragment newInstance(Employee employee) {
			Intrinsics.checkNotNullParameter(employee, "employee");
			EmployeeAccessFragment fragment = new EmployeeAccessFragment();
			fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_EMPLOYEE", employee)));
			return fragment;
		}
	}
}
