/*
 * Shows a choice between paying by account and paying through SBP, and turns the presenter's
 * decisions into navigation. The PaymentCreateType goes from the argument bundle written by
 * newInstance into injectComponent, which builds the DI component for this screen. onViewCreated
 * then attaches this view, which triggers bindModel with the screen texts, and wires the two cards
 * to presenter actions. The presenter answers through showDialog, openWizard or
 * openWizardAndFinish, and onDestroyView detaches it. The presenter must be set before
 * onViewCreated runs, or getPresenter throws.
 */
package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.databinding.FragmentSelectPaymentTypeBinding;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.mvp.SelectPaymentTypePresenter;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.contractor.select_contractor.SelectContractorForSbpPaymentActivity;

import ui.dialogs.DialogFactory;

import app.util.ActivityResultHelper;

import app.payment.util.ViewExtensions;

import app.base.BaseFragment;

import di.AppComponent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

import kv.SelectPaymentTypeScreenModel;

import screenview.SelectPaymentTypeView;

import paymenttype.PaymentTypeSelector;

import wizard.WizardType;

import java.util.HashMap;

public final class SelectPaymentTypeFragment extends BaseFragment<FragmentSelectPaymentTypeBinding> implements SelectPaymentTypeView {
    public static final Companion Companion = new Companion(null);
    /**
     * This class's own code never assigns it; reading it through getPresenter while it is unset
     * throws an uninitialized-property exception.
     */
    public SelectPaymentTypePresenter presenter;

    public SelectPaymentTypeFragment() {
        // The shared inflater lets the base class create the binding that getBinding later
        // returns.
        super(BindingInflater.INSTANCE);
    }

    /**
     * Hands the toolbar's navigation tap to the activity's back dispatcher, so it acts like the
     * system back action.
     */
    private static final void onNavigationClick(SelectPaymentTypeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openWizard(WizardType wizardType, String docType, HashMap<String, String> content) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only the private-person SBP document type opens the wizard with the given type and
        // content. Any other docType, such as sbp_b2b_transfer, opens contractor selection with no
        // extras, and wizardType and content are not passed on.
        if (Intrinsics.areEqual(docType, "sbp_b2c_transfer")) {
            WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            startActivity(WizardActivity.WizardIntentFactory.createIntentWithContent$default(wizardIntentFactory, requireContext, wizardType, content, (HashMap) null, docType, false, 40, (Object) null));
            return;
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        Intent intent2 = new Intent(requireContext2, SelectContractorForSbpPaymentActivity.class);
        Unit unit = Unit.INSTANCE;
        requireContext2.startActivity(intent2);
    }

    @Override
    public void bindModel(SelectPaymentTypeScreenModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Each model field is a string resource id, applied as-is to the toolbar and the two
        // cards.
        FragmentSelectPaymentTypeBinding binding = getBinding();
        binding.toolbar.setTitle(model.getScreenTitleRes());
        binding.byAccountTitle.setText(model.getByAccountTitleRes());
        binding.byAccountDescription.setText(model.getByAccountDescriptionRes());
        binding.bySbpTitle.setText(model.getBySbpTitleRes());
        binding.bySbpDescription.setText(model.getBySbpDescriptionRes());
    }

    @Override
    public void showDialog() {
        // The presenter shows this when the availability check returns false; it only informs the
        // user and no navigation follows.
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        String string = getString(StringResources.c2c_account_restriction_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(StringResources.c2c_account_restriction_description);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        DialogFragment dialog = DialogFactory.createMessageDialog$default(dialogFactory, string, string2, null, 4, null);
        dialog.show(getParentFragmentManager(), ActivityResultHelper.getDialogTag(dialog));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachAndBind in onViewCreated; the presenter's callbacks check for a null
        // view before calling back.
        getPresenter().detachView();
    }

    @Override
    public void openWizardAndFinish(WizardType wizardType, boolean hasVerifiedTools) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        WizardActivity.WizardIntentFactory wizardIntentFactory = WizardActivity.COMPANION;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(WizardActivity.WizardIntentFactory.createIntent$default(wizardIntentFactory, requireContext, wizardType, (String) null, hasVerifiedTools, 4, (Object) null));
        // Finishing the host takes this selection screen off the back stack, so going back from
        // the wizard skips it; the SBP path in openWizard does not finish.
        requireActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaching first means bindModel has set the texts before the click listeners exist.
        getPresenter().attachAndBind(this);
        FragmentSelectPaymentTypeBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(clickedView -> onNavigationClick(this, clickedView));
        View byAccount = binding.byAccount;
        Intrinsics.checkNotNullExpressionValue(byAccount, "byAccount");
        // Each card gets a function reference bound to the current presenter, so a tap calls
        // onCreateAccountTransfer or onCreateSbpTransfer directly.
        ViewExtensions.setClickListener(byAccount, new AccountTransferAction(getPresenter()));
        View bySbp = binding.bySbp;
        Intrinsics.checkNotNullExpressionValue(bySbp, "bySbp");
        ViewExtensions.setClickListener(bySbp, new SbpTransferAction(getPresenter()));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // The builder needs the payment type, which is read back from the arguments that
        // newInstance wrote under the same key.
        PaymentTypeSelector.PaymentTypeSelectorBuilder builder = component.selectPaymentTypeComponent();
        Bundle arguments = getArguments();
        if (arguments != null) {
            Parcelable parcelable;
            // Uses the same version split as the activity: a typed lookup from API 33, otherwise
            // an untyped lookup followed by a type check.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = arguments.getParcelable("EXTRA_KEY_PAYMENT_CREATE_TYPE", PaymentCreateType.class);
            } else {
                Parcelable parcelable2 = arguments.getParcelable("EXTRA_KEY_PAYMENT_CREATE_TYPE");
                if (!(parcelable2 instanceof PaymentCreateType)) {
                    parcelable2 = null;
                }
                parcelable = parcelable2;
            }
            if (parcelable != null) {
                // Registers this fragment as the built component's type-selection listener and
                // returns; every other path ends in the exception below.
                builder.withChoiceModel((PaymentCreateType) parcelable).build().setTypeSelectionListener(this);
                return;
            }
        }
        // Thrown when there are no arguments or the key holds no PaymentCreateType, for example
        // when the plain constructor was used instead of newInstance.
        throw new IllegalStateException(("Не передан обязательный параметр с ключом " + "EXTRA_KEY_PAYMENT_CREATE_TYPE").toString());
    }

    public final SelectPaymentTypePresenter getPresenter() {
        SelectPaymentTypePresenter selectPaymentTypePresenter = this.presenter;
        if (selectPaymentTypePresenter != null) {
            return selectPaymentTypePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SelectPaymentTypeFragment newInstance(PaymentCreateType paymentCreateType) {
            Intrinsics.checkNotNullParameter(paymentCreateType, "paymentCreateType");
            SelectPaymentTypeFragment fragment = new SelectPaymentTypeFragment();
            // Keeping the type in the arguments lets it survive fragment recreation, and
            // injectComponent throws without it.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_PAYMENT_CREATE_TYPE", paymentCreateType)));
            return fragment;
        }
    }
}
