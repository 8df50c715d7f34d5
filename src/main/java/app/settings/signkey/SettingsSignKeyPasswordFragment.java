/*
 * Settings screen where the user picks a password or fingerprint request type and a confirmation
 * policy. The presenter, assigned through injectComponent or PresenterInjector, is bound in
 * onViewCreated via initView and released in onDetach. It drives the screen through the view
 * callbacks, while radio and dropdown choices flow back to presenter methods. The layout binding
 * comes from FragmentBindingInflater handed to BaseFragment.
 */
package app.settings.signkey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.account.types.ConfirmationPolicy;
import app.base.BaseFragment;
import app.dialog2.SingleButtonDialog;
import app.payment.util.ViewExtensions;
import app.resources.Layouts;
import app.resources.ResourceIds;
import app.spinner.LabelAdapter;
import app.ui.binding.FragmentSettingsSignKeyPasswordBinding;
import app.ui.inputaction.DropdownAction;

import auth.model.AuthType;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.mvp.SettingsSignKeyPasswordPresenter;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

import payment.recall.view.ReturnPaymentView;

import kotlin.Unit;

import app.util.ActivityResultHelper;

public final class SettingsSignKeyPasswordFragment
		extends BaseFragment<FragmentSettingsSignKeyPasswordBinding>
		implements ReturnPaymentView {

	public SettingsSignKeyPasswordPresenter presenter;

	public SettingsSignKeyPasswordFragment() {
		// Passes BaseFragment a reference to FragmentSettingsSignKeyPasswordBinding.inflate, from
		// which getBinding is served.
		super(FragmentBindingInflater.instance);
	}

	/**
	 * Toolbar navigation acts like system back through the activity's OnBackPressedDispatcher;
	 * requireActivity throws IllegalStateException once the fragment is detached.
	 */
	private static final void onNavigationClick(SettingsSignKeyPasswordFragment fragment, View view) {
		(fragment.requireActivity().getOnBackPressedDispatcher()).onBackPressed();
	}

	/**
	 * Only rbPassword maps to PASSWORD; every other id, including -1 when the group is cleared,
	 * maps to FINGERPRINT.
	 */
	private static final void onRequestTypeChanged(SettingsSignKeyPasswordFragment fragment, RadioGroup group, int checkedId) {
		AuthType requestType;
		if (checkedId == ResourceIds.rbPassword) {
			requestType = AuthType.PASSWORD;
		} else {
			requestType = AuthType.FINGERPRINT;
		}

		fragment.getPresenter().onRequestTypeChanged(requestType);
	}

	@Override
	public void setFingerprintVisible(boolean fingerprintVisible) {
		RadioButton rbFingerprint = this.getBinding().rbFingerprint;
		ViewExtensions.setVisible(rbFingerprint, fingerprintVisible);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		SettingsSignKeyPasswordFragment this_ = this;
		this.getBinding().toolbar.setNavigationOnClickListener((v) -> onNavigationClick(this_, v));

		LinearLayout root = this.getBinding().getRoot();

		return root;

	}

	/**
	 * The presenter is detached after the base detach so it stops addressing this view;
	 * getPresenter throws here if injection never ran.
	 */
	@Override
	public void onDetach() {

		super.onDetach();

		this.getPresenter().detachView();

	}

	/**
	 * The list order matters: picking position n becomes ConfirmationPolicy.values()[n], so label
	 * 0 must describe the first declared policy.
	 */
	@Override
	public void showRequestTypes(List<String> requestTypes) {
		LabelAdapter adapter = new LabelAdapter(this.requireContext(), Layouts.itemDropdown);
		adapter.addAll((Collection) requestTypes);
		this.getBinding().efRequestPassword.addActions(new DropdownAction(false, 1, null));
		// If findAction finds no DropdownAction, the dropdown gets neither adapter nor selection
		// listener.
		DropdownAction dropdownAction = (DropdownAction) this.getBinding().efRequestPassword.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
		if (dropdownAction != null) {
			dropdownAction.setAdapter(adapter);
			dropdownAction.setOnItemSelected(new RequestTypeSelectListener());
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Any selectRequestType call made synchronously during initView happens before the
		// listener below exists, so it does not echo back through onRequestTypeChanged.
		this.getPresenter().initView(this);
		SettingsSignKeyPasswordFragment this_ = this;
		this.getBinding().rgRequestType.setOnCheckedChangeListener((group, checkedId) -> onRequestTypeChanged(this_, group, checkedId));
	}

	/**
	 * FINGERPRINT is shown with the ALWAYS label, e.g. FINGERPRINT displays
	 * getString(ALWAYS.getNameId()); other policies show their own label.
	 */
	@Override
	public void setRequestType(ConfirmationPolicy requestType) {
		EditFieldView efRequestPassword = this.getBinding().efRequestPassword;
		if (requestType == ConfirmationPolicy.FINGERPRINT) {
			requestType = ConfirmationPolicy.ALWAYS;
		}

		String text = this.getString(requestType.getNameId());
		efRequestPassword.setText(text);
	}

	@Override
	public void injectComponent(AppComponent component) {

		// Injection goes through AppComponent's password subcomponent; presenter stays null until
		// it or PresenterInjector assigns it.
		component.passwordComponent().inject(this);

	}

	public final SettingsSignKeyPasswordPresenter getPresenter() {

		SettingsSignKeyPasswordPresenter presenter = this.presenter;

		// A null field makes Intrinsics throw UninitializedPropertyAccessException naming
		// presenter, so the return null is never reached.
		if (presenter != null) {
			return presenter;
		} else {

			Intrinsics.throwUninitializedPropertyAccessException("presenter");

			return null;

		}
	}

	@Override
	public void showInfoDialog(int titleRes, int messageRes) {

		String title = this.getString(titleRes);
		String message = this.getString(messageRes);
		(SingleButtonDialog.Companion.newInstance(title, message)).show(this.getParentFragmentManager(), ActivityResultHelper.tagOf(this));

	}

	@Override
	public void setPasswordVisible(boolean passwordVisible) {
		EditFieldView efRequestPassword = this.getBinding().efRequestPassword;
		ViewExtensions.setVisible(efRequestPassword, passwordVisible);
	}

	@Override
	public void selectRequestType(AuthType requestType) {

		CompoundButton button;

		// Only FINGERPRINT and PASSWORD have buttons; other values leave the selection alone. Once
		// onViewCreated has set the listener, checking a different button fires
		// onRequestTypeChanged back to the presenter.
		switch (requestType) {
			case FINGERPRINT:
				button = this.getBinding().rbFingerprint;
				break;
			case PASSWORD:
				button = this.getBinding().rbPassword;
				break;
			default:
				return;
		}

		button.setChecked(true);

	}

	/**
	 * A single shared function-reference instance, arity 1, standing for the binding's inflate
	 * method.
	 */
	private static final class FragmentBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentSettingsSignKeyPasswordBinding> {

		public static final FragmentBindingInflater instance = new FragmentBindingInflater();


		@Override
		public final FragmentSettingsSignKeyPasswordBinding invoke(LayoutInflater p0) {
			return FragmentSettingsSignKeyPasswordBinding.inflate(p0);
		}

		FragmentBindingInflater() {
			super(1, FragmentSettingsSignKeyPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentSettingsSignKeyPasswordBinding;", 0);
		}

	}

	/**
	 * Inner class so it can reach the owning fragment's getPresenter; the dropdown calls invoke
	 * with the picked position.
	 */
	final class RequestTypeSelectListener extends Lambda implements Function1 {


		RequestTypeSelectListener() {
			super(1);
		}

		public final void onSelected(int item) {
			// Position 2 selects the third declared constant; a position past the last constant
			// throws ArrayIndexOutOfBoundsException.
			getPresenter().setRequestPassword(ConfirmationPolicy.values()[item]);
		}

        @Override
        public Object invoke(Object o) {
			// The position arrives boxed as a Number; returning Unit satisfies the Kotlin
			// Function1 contract.
			int position = ((Number) o).intValue();
			this.onSelected(position);
			return Unit.INSTANCE;
		}
	}

}
