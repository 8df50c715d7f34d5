/*
 * Shows a currency conversion form inside a payment wizard and serves as the view that its
 * presenter drives. In onViewCreated the wizard step binds first and the presenter attaches next.
 * The injected field presenters and account selection handlers are then wired to the layout's
 * inputs. Clicks on swap, on rate request and on the rate mode radio group go back to the
 * presenter. The presenter calls back through the view methods to show errors, the model and the
 * rate info, to run a lazily built sign dialog and to advance the wizard. Every injected field
 * must be set before onViewCreated, because its getter throws while it is unset.
 */
package payments.conversion;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrinia.mobile.databinding.FragmentOnlineCurConvertWithoutRateBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter;
import com.google.android.material.button.MaterialButton;

import app.payment.MainAccountSelectionHandler;
import app.payment.SecondaryAccountSelectionHandler;
import app.payment.SettlementAccountSelectionHandler;
import app.payment.util.ViewExtensions;
import app.payment.util.FragmentManagerExtensions;
import app.payment2.AccountListPresenter;
import app.payment2.AccountSelectionPresenter;
import app.payment2.AccountsFieldsPresenter;
import app.payment2.CurrencyFieldPresenter;
import app.payment2.DateFieldPresenter;
import app.resources.StringResources;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;

import base.ui.BaseViewBindingFragment;

import app.payment.model.BankLookupRequest;

import dialog.SignDialogFragment;

import di.ScreenComponent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ratemode.RateChangeMode;

import app.util.DelayedRunner;

import app.util.TagUtils;

import view.OnlineCurConvertWithoutRateView;

import wizard.WizardOwner;
import requisites.RequisitesStep;

public final class OnlineCurConvertWithoutRateFragment extends BaseViewBindingFragment<FragmentOnlineCurConvertWithoutRateBinding>
    implements OnlineCurConvertWithoutRateView {
    /**
     * Public so that it can be filled from outside this class. Each of these fields has a getter
     * below that throws UninitializedPropertyAccessException while the field is null.
     */
    public AccountListPresenter childBankViewProcessor;
    public OnlineCurConvertWithoutRatePresenter presenter;
    public WizardOwner wizardOwner;
    /**
     * Looked up from the wizard owner in onViewCreated and used again by proceedToNextStep, so
     * calling that method before the view exists throws.
     */
    private RequisitesStep wizardStep;
    public SecondaryAccountSelectionHandler accountToController;
    public SettlementAccountSelectionHandler accountFromController;
    public MainAccountSelectionHandler accountFeeController;
    public AccountsFieldsPresenter feeAccountViewProcessor;
    public AccountSelectionPresenter saleAccountViewProcessor;
    public AccountSelectionPresenter purchaseAccountViewProcessor;
    public DateFieldPresenter onlineConversionDateViewProcessor;
    public CurrencyFieldPresenter saleAmountViewProcessor;
    public CurrencyFieldPresenter purchaseAmountViewProcessor;
    /**
     * Holds the sign dialog, which is built on the first getDialog call and reused afterwards.
     * Every add, show, update and dismiss therefore acts on the same instance.
     */
    private final Lazy lazyDialog;

    public OnlineCurConvertWithoutRateFragment() {
        // BindingInflater gives the base class the function that inflates this screen's binding.
        super(BindingInflater.INSTANCE);
        this.lazyDialog = LazyKt.lazy(new Function0<SignDialogFragment>() {
                    @Override
                    public final SignDialogFragment invoke() {
                        SignDialogFragment dialog = new SignDialogFragment();
                        final OnlineCurConvertWithoutRateFragment fragment = OnlineCurConvertWithoutRateFragment.this;
                        // getPresenter runs when the dialog is first built, not when the fragment
                        // is constructed, so the presenter must be injected before the first
                        // getDialog call. A sign click then calls the presenter's
                        // onRetryRequested.
                        dialog.setOnSignClicked(new SignClickedAction(fragment.getPresenter()));
                        return dialog;
                    }
                });
    }

    private final SignDialogFragment getDialog() {
        return (SignDialogFragment) this.lazyDialog.getValue();
    }

    /**
     * Called last in onViewCreated. Because setSaleMode calls check on the same group, a mode
     * change that alters the checked button also reaches applyChangedRateMode through this
     * listener.
     */
    private final void setupRateModeListener() {
        final FragmentOnlineCurConvertWithoutRateBinding binding = requireBinding();
        binding.rgRateMode.setOnCheckedChangeListener((group, checkedId) ->
                onRateModeChanged(OnlineCurConvertWithoutRateFragment.this, binding, group, checkedId));
    }

    // Sale mode is on while the sale option of the group is checked.
    private static final void onRateModeChanged(OnlineCurConvertWithoutRateFragment fragment,
                                                FragmentOnlineCurConvertWithoutRateBinding binding,
                                                RadioGroup group,
                                                int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Example: checking rbPurchase gives a checkedId different from rbSale's id, so false is
        // passed. Any other id, including -1 when the group is cleared, also counts as purchase
        // mode.
        fragment.getPresenter().applyChangedRateMode(checkedId == binding.rbSale.getId());
    }

    /**
     * Binds each field presenter to its input view. The purchase account is not bound here
     * directly; it is bound inside the callback handed to the sale account presenter, so it is
     * bound only when that presenter invokes the callback.
     */
    private final void setupFields() {
        getChildBankViewProcessor().bindView(requireBinding().efFromBank);
        getFeeAccountViewProcessor().bind(requireBinding().efFromFeeAccount);
        getSaleAccountViewProcessor().bind(requireBinding().efFromAccount, false,
                new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        AccountSelectionPresenter purchaseAccountViewProcessor = OnlineCurConvertWithoutRateFragment.this.getPurchaseAccountViewProcessor();
                        EditFieldView editFieldView = OnlineCurConvertWithoutRateFragment.this.requireBinding().efToAccount;
                        Intrinsics.checkNotNullExpressionValue(editFieldView, "efToAccount");
                        // Binds the purchase account with true, where the sale account uses false,
                        // and leaves the remaining arguments to the helper's defaults.
                        AccountSelectionPresenter.bindWithDefaults(purchaseAccountViewProcessor, editFieldView, true, null, 4, null);
                        return Unit.INSTANCE;
                    }
                });
        getOnlineConversionDateViewProcessor().bindView(requireBinding().efDateDoc);
        // The sale amount is bound with true and the purchase amount with false, and setSaleMode
        // later keeps only one of the two visible.
        getSaleAmountViewProcessor().bindView(requireBinding().efSaleAmount, true);
        getPurchaseAmountViewProcessor().bindView(requireBinding().efPurchaseAmount, false);
    }

    /**
     * Returns the injected presenter. When it is unset, Intrinsics throws
     * UninitializedPropertyAccessException naming the property, so the return null is never
     * reached. Every getter below follows the same pattern for its own field.
     */
    public final OnlineCurConvertWithoutRatePresenter getPresenter() {
        OnlineCurConvertWithoutRatePresenter onlineCurConvertWithoutRatePresenter = this.presenter;
        if (onlineCurConvertWithoutRatePresenter != null) {
            return onlineCurConvertWithoutRatePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner wizardOwner = this.wizardOwner;
        if (wizardOwner != null) {
            return wizardOwner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final AccountListPresenter getChildBankViewProcessor() {
        AccountListPresenter accountListPresenter = this.childBankViewProcessor;
        if (accountListPresenter != null) {
            return accountListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("childBankViewProcessor");
        return null;
    }

    public final SecondaryAccountSelectionHandler getAccountToController() {
        SecondaryAccountSelectionHandler secondaryAccountSelectionHandler = this.accountToController;
        if (secondaryAccountSelectionHandler != null) {
            return secondaryAccountSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountToController");
        return null;
    }

    public final SettlementAccountSelectionHandler getAccountFromController() {
        SettlementAccountSelectionHandler settlementAccountSelectionHandler = this.accountFromController;
        if (settlementAccountSelectionHandler != null) {
            return settlementAccountSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFromController");
        return null;
    }

    public final MainAccountSelectionHandler getAccountFeeController() {
        MainAccountSelectionHandler mainAccountSelectionHandler = this.accountFeeController;
        if (mainAccountSelectionHandler != null) {
            return mainAccountSelectionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFeeController");
        return null;
    }

    public final AccountsFieldsPresenter getFeeAccountViewProcessor() {
        AccountsFieldsPresenter accountsFieldsPresenter = this.feeAccountViewProcessor;
        if (accountsFieldsPresenter != null) {
            return accountsFieldsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feeAccountViewProcessor");
        return null;
    }

    public final AccountSelectionPresenter getSaleAccountViewProcessor() {
        AccountSelectionPresenter accountSelectionPresenter = this.saleAccountViewProcessor;
        if (accountSelectionPresenter != null) {
            return accountSelectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAccountViewProcessor");
        return null;
    }

    public final AccountSelectionPresenter getPurchaseAccountViewProcessor() {
        AccountSelectionPresenter accountSelectionPresenter = this.purchaseAccountViewProcessor;
        if (accountSelectionPresenter != null) {
            return accountSelectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAccountViewProcessor");
        return null;
    }

    public final DateFieldPresenter getOnlineConversionDateViewProcessor() {
        DateFieldPresenter dateFieldPresenter = this.onlineConversionDateViewProcessor;
        if (dateFieldPresenter != null) {
            return dateFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onlineConversionDateViewProcessor");
        return null;
    }

    public final CurrencyFieldPresenter getSaleAmountViewProcessor() {
        CurrencyFieldPresenter currencyFieldPresenter = this.saleAmountViewProcessor;
        if (currencyFieldPresenter != null) {
            return currencyFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAmountViewProcessor");
        return null;
    }

    public final CurrencyFieldPresenter getPurchaseAmountViewProcessor() {
        CurrencyFieldPresenter currencyFieldPresenter = this.purchaseAmountViewProcessor;
        if (currencyFieldPresenter != null) {
            return currencyFieldPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAmountViewProcessor");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment has no activity or the activity has no window, the soft input mode is
        // left unchanged. Otherwise adjust-resize makes the window resize when the keyboard opens.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 16 = SOFT_INPUT_ADJUST_RESIZE
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
    }

    @Override
    public void inject(ScreenComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Delegates to the component's injector. The getters used later depend on the public
        // fields being populated before onViewCreated runs.
        component.injector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Finds the step by its class in the wizard owner. A null result makes the check below
        // throw before bind is reached.
        this.wizardStep = (RequisitesStep) getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(RequisitesStep.class));
        RequisitesStep wizardStep = this.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        // Order matters here: the step binds before the presenter attaches, and the presenter
        // attaches before any click handler or field presenter is wired.
        wizardStep.bind(this);
        getPresenter().attachView(this);
        FragmentOnlineCurConvertWithoutRateBinding binding = requireBinding();
        MaterialButton materialButton = binding.btnSwap;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSwap");
        // Swap clicks go straight to the presenter's onSwapClicked.
        ViewExtensions.setOnClick(materialButton, new SwapPressedAction(getPresenter()));
        Button button = binding.btnRequestRate;
        Intrinsics.checkNotNullExpressionValue(button, "btnRequestRate");
        ViewExtensions.setOnClick(button, new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        // A rate refresh is requested only when canSubmit returns true; otherwise
                        // the click sends nothing to the presenter.
                        if (OnlineCurConvertWithoutRateFragment.this.canSubmit()) {
                            OnlineCurConvertWithoutRateFragment.this.getPresenter().onRateRefresh();
                        }
                        return Unit.INSTANCE;
                    }
                });
        // Adds the field actions: a date picker on the date, a dropdown on the bank, and account
        // pickers that open in the child fragment manager.
        binding.efDateDoc.addActions(new DatePickerAction(false, false, 3, null));
        binding.efFromBank.addActions(new DropdownAction(false, 1, null));
        EditFieldView editFieldView = binding.efFromAccount;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Each account picker reports to its own handler: from account to accountFromController,
        // to account to accountToController, and fee account to accountFeeController.
        editFieldView.addActions(new AccountPickerAction(childFragmentManager, getAccountFromController()));
        EditFieldView editFieldView2 = binding.efToAccount;
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        editFieldView2.addActions(new AccountPickerAction(childFragmentManager2, getAccountToController()));
        EditFieldView editFieldView3 = binding.efFromFeeAccount;
        FragmentManager childFragmentManager3 = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
        editFieldView3.addActions(new AccountPickerAction(childFragmentManager3, getAccountFeeController()));
        // Fields are bound only after their actions are added, and the rate mode listener is set
        // last.
        setupFields();
        setupRateModeListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the base class tears down the view. The next view creation attaches again
        // in onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void showErrorState(boolean hasAccounts, String error) {
        // Shows exactly one of two panels. With hasAccounts false, the error panel is shown and
        // the payment fields are hidden; with true, the reverse happens. The error text is set in
        // both cases.
        Intrinsics.checkNotNullParameter(error, "error");
        FragmentOnlineCurConvertWithoutRateBinding binding = requireBinding();
        binding.tvError.setText(error);
        LinearLayout linearLayout = binding.lnErrorView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "lnErrorView");
        ViewExtensions.showOrHide(linearLayout, !hasAccounts);
        LinearLayout linearLayout2 = binding.lnPaymentFields;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "lnPaymentFields");
        ViewExtensions.showOrHide(linearLayout2, hasAccounts);
    }

    @Override
    public void showDatePeriod(String begin, String end) {
        Intrinsics.checkNotNullParameter(begin, "begin");
        Intrinsics.checkNotNullParameter(end, "end");
        // Formats begin and end into the help string. An existing HelpPopupAction on the date
        // field gets the new text; otherwise a new one is inserted at position 0. Repeated calls
        // therefore update one popup instead of adding more.
        String helpText = getString(StringResources.onlineCurConvertDatePeriod, begin, end);
        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
        HelpPopupAction helpPopupAction = (HelpPopupAction) requireBinding().efDateDoc.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        // unit stays null only when no help action was found, and that selects the add branch
        // below.
        Unit unit = null;
        if (helpPopupAction != null) {
            helpPopupAction.setHelpText(helpText);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            requireBinding().efDateDoc.addAction(new HelpPopupAction(helpText, true), 0);
        }
    }

    @Override
    public void closeScreen() {
        // Finishes the whole hosting activity, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public void showModel(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Passes the model into the binding's model variable for the layout to use.
        requireBinding().setModel(model);
    }

    @Override
    public void onAmountsChanged(int saleAmount, int purchaseAmount) {
        // Updates the dialog only once it has been added to a fragment manager. Otherwise the call
        // is queued through DelayedRunner with a 0 ms delay and rescheduled with the same amounts
        // until the dialog is added. getDialog also creates the dialog if it does not exist yet.
        if (getDialog().isAdded()) {
            getDialog().updateAmounts(saleAmount, purchaseAmount);
        } else {
            // The dialog is not added yet; try again later.
            DelayedRunner.runDelayed$default(0L, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    OnlineCurConvertWithoutRateFragment.this.onAmountsChanged(saleAmount, purchaseAmount);
                    return Unit.INSTANCE;
                }
            }, 1, (Object) null);
        }
    }

    @Override
    public void showRateInfo(RateChangeMode rateMode, String saleCurrency, String purchaseCurrency, boolean showRate, boolean showAmount, String rate, String sellAmount, String buyAmount) {
        Intrinsics.checkNotNullParameter(rateMode, "rateMode");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(sellAmount, "sellAmount");
        Intrinsics.checkNotNullParameter(buyAmount, "buyAmount");
        // Waits for isShowing rather than isAdded, so the call keeps rescheduling itself until the
        // dialog is actually displayed. All eight values are then passed through unchanged.
        if (getDialog().isShowing()) {
            getDialog().showRateInfoDialog(rateMode, saleCurrency, purchaseCurrency, showRate, showAmount, rate, sellAmount, buyAmount);
        } else {
            // The dialog is not shown yet; try again later.
            DelayedRunner.runDelayed$default(0L, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    OnlineCurConvertWithoutRateFragment.this.showRateInfo(rateMode, saleCurrency, purchaseCurrency, showRate, showAmount, rate, sellAmount, buyAmount);
                    return Unit.INSTANCE;
                }
            }, 1, (Object) null);
        }
    }

    @Override
    public void onDateSelected(String newDate) {
        Intrinsics.checkNotNullParameter(newDate, "newDate");
        // Builds the message about the switch to the spot date, with newDate filled in, and shows
        // it to the user.
        String string = getString(StringResources.onlineCurConvertSwitchedToSpotDate, newDate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showMessage(string);
    }

    @Override
    public void setSaleMode(boolean saleMode) {
        // Example: saleMode true shows efSaleAmount, hides efPurchaseAmount and checks rbSale.
        // saleMode false does the opposite and checks rbPurchase.
        final FragmentOnlineCurConvertWithoutRateBinding binding = requireBinding();
        EditFieldView editFieldView = binding.efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efSaleAmount");
        ViewExtensions.setVisible(editFieldView, saleMode);
        EditFieldView editFieldView2 = binding.efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView2, "efPurchaseAmount");
        ViewExtensions.setVisible(editFieldView2, !saleMode);
        // If this changes the checked button after setupRateModeListener has run, the listener
        // fires and sends the mode back to the presenter.
        binding.rgRateMode.check((saleMode ? binding.rbSale : binding.rbPurchase).getId());
    }

    @Override
    public void showDialogFragment() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The first display adds the dialog with a tag from TagUtils. Later calls find it already
        // added, so the transaction only shows it again.
        FragmentManagerExtensions.commitTransaction(childFragmentManager, new Function1<FragmentTransaction, FragmentTransaction>() {
            @Override
            public final FragmentTransaction invoke(FragmentTransaction transaction) {
                Intrinsics.checkNotNullParameter(transaction, "$this$inTransaction");
                FragmentTransaction result;
                if (!OnlineCurConvertWithoutRateFragment.this.getDialog().isAdded()) {
                    result = transaction.add(OnlineCurConvertWithoutRateFragment.this.getDialog(), TagUtils.tagOf(transaction));
                } else {
                    result = transaction.show(OnlineCurConvertWithoutRateFragment.this.getDialog());
                }
                Intrinsics.checkNotNull(result);
                return result;
            }
        });
    }

    @Override
    public void dismissDialog() {
        // Does nothing when the dialog is not showing, including when it has never been displayed.
        // getDialog still builds the instance on its first call, even here.
        if (getDialog().isShowing()) {
            getDialog().dismissSafely();
        }
    }

    @Override
    public void proceedToNextStep() {
        // Uses the step stored in onViewCreated, so calling this earlier throws
        // UninitializedPropertyAccessException.
        RequisitesStep wizardStep = this.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        wizardStep.proceed();
    }

    // Non-short-circuit '&' so that every field gets validated.
    @Override
    public boolean canSubmit() {
        // The amount term uses the short-circuit ||: the purchase amount is validated only when
        // the sale amount fails, and one valid amount is enough. Example: with bank, both
        // accounts, fee account and date valid, sale amount invalid and purchase amount valid, the
        // result is true.
        return getChildBankViewProcessor().validate() & getPurchaseAccountViewProcessor().validate() & getSaleAccountViewProcessor().validate() & getFeeAccountViewProcessor().validate() & getOnlineConversionDateViewProcessor().validate() & (getSaleAmountViewProcessor().validate() || getPurchaseAmountViewProcessor().validate());
    }

    @Override
    public String[] getRequiredFieldNames() {
        // Builds a new six-element array on every call.
        return new String[]{"SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE"};
    }
}
