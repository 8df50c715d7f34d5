/*
 * Runs one step of an online currency conversion wizard. It inflates its binding, binds the form's
 * edit fields to injected field presenters, and shows rates both in a horizontal list and in a
 * child RatesFragment. Dependencies sit in public fields whose getters throw until the fields are
 * set. onViewCreated finds the TitledWizardTab step from the wizard owner and attaches this view
 * to it and to the presenter. It then wires clicks, picker actions, the rate list, field
 * processors and the sale/purchase radio group. User actions go to
 * OnlineCurrencyConversionStepPresenter, several through function-reference forwarders, and
 * onDestroyView detaches the presenter.
 */
package payments.conversion.wizard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.util.ActivityResultHelper;
import app.list.delegates.CompositeListAdapter;
import app.payment.MainAccountSelectionHandler;
import app.payment.SecondaryAccountSelectionHandler;
import app.payment.SettlementAccountSelectionHandler;
import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;
import app.payment2.AccountFieldController;
import app.payment2.BankSelectorPresenter;
import app.payment2.CurrencyFieldPresenter;
import app.payment2.DateFieldPresenter;
import app.payment2.AccountSelectionPresenter;
import app.resources.StringIds;
import app.ui.binding.FragmentOnlineCurrencyConversionStepBinding;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.DropdownAction;
import app.ui.inputaction.HelpPopupAction;
import app.util.DelayedRunner;
import app.wizard.tabs.TitledWizardTab;

import app.payment.model.BankLookupRequest;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;
import com.google.android.material.button.MaterialButton;

import di.AppComponent;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import onlineconversion.OnlineCurrencyConversionView;

import rates.RatesFragment;

import ky.OnlineConversionRateAdapter;

import wizard.WizardOwner;

import wizard.WizardStepActions;

public final class OnlineCurrencyConversionStepFragment extends BaseFragment<FragmentOnlineCurrencyConversionStepBinding> implements OnlineCurrencyConversionView {
    /**
     * Created on the first getRatesFragment call, then reused for the fragment's whole life, even
     * across view recreation, because this field belongs to the fragment and not to its view.
     */
    private final Lazy ratesFragmentDelegate;
    /**
     * Uses the same lazy pattern for the rate list adapter: the adapter and its listeners are
     * built once and kept after onDestroyView.
     */
    private final Lazy rateAdapterDelegate;

    /**
     * Set in onViewCreated from the wizard owner; before that, onNextPressed throws
     * UninitializedPropertyAccessException.
     */
    private TitledWizardTab wizardStep;

    /**
     * These public fields have no initializer here, and each getter below throws
     * UninitializedPropertyAccessException while its field is null. They must be set before first
     * use, as by the inject call in injectComponent.
     */
    public BankSelectorPresenter childBankViewProcessor;
    public AccountSelectionPresenter purchaseAccountViewProcessor;
    public AccountSelectionPresenter saleAccountViewProcessor;
    public AccountFieldController feeAccountViewProcessor;
    public CurrencyFieldPresenter saleAmountViewProcessor;
    public CurrencyFieldPresenter purchaseAmountViewProcessor;
    public DateFieldPresenter onlineConversionDateViewProcessor;
    public WizardOwner wizardOwner;
    public OnlineCurrencyConversionStepPresenter presenter;
    public SettlementAccountSelectionHandler accountFromController;
    public SecondaryAccountSelectionHandler accountToController;
    public MainAccountSelectionHandler accountFeeController;

    public OnlineCurrencyConversionStepFragment() {
        // BaseFragment receives the shared BindingInflater, the function that inflates this step's
        // binding from a LayoutInflater.
        super(BindingInflater.instance);
        final class RatesFragmentFactory extends Lambda<RatesFragment> implements Function0<RatesFragment> {
            RatesFragmentFactory() {
                super(0);
            }

            @Override
            public final RatesFragment invoke() {
                RatesFragment ratesFragment = new RatesFragment();
                OnlineCurrencyConversionStepFragment fragment = OnlineCurrencyConversionStepFragment.this;
                // getPresenter runs when the lazy value is first built, so the presenter must be
                // set before the first getRatesFragment call; the listener keeps that presenter
                // instance from then on.
                ratesFragment.setOnSignClickListener(new SignClickForwarder(fragment.getPresenter()));
                return ratesFragment;
            }
        }
        this.ratesFragmentDelegate = LazyKt.lazy(new RatesFragmentFactory());
        final class RateAdapterFactory extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
            RateAdapterFactory() {
                super(0);
            }

            @Override
            public final CompositeListAdapter invoke() {
                CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
                OnlineConversionRateAdapter rateAdapter = new OnlineConversionRateAdapter();
                OnlineCurrencyConversionStepFragment fragment = OnlineCurrencyConversionStepFragment.this;
                // Item changes go to the presenter's onRateItemClicked and unavailable-item clicks
                // go to showConversionErrorMsg. Both are bound to the presenter read at this first
                // use.
                rateAdapter.setOnItemChangedListener(new RateChangeForwarder(fragment.getPresenter()));
                rateAdapter.setOnUnavailableClickListener(new ConversionErrorForwarder(fragment.getPresenter()));
                // Only this one delegate is added, so the rate rows are all handled by
                // OnlineConversionRateAdapter.
                return builder.addDelegate(rateAdapter).build();
            }
        }
        this.rateAdapterDelegate = LazyKt.lazy(new RateAdapterFactory());
    }

    private CompositeListAdapter getRateAdapter() {
        return (CompositeListAdapter)this.rateAdapterDelegate.getValue();
    }

    private RatesFragment getRatesFragment() {
        return (RatesFragment)this.ratesFragmentDelegate.getValue();
    }

    private void setupRateList() {
        RecyclerView recyclerView = ((FragmentOnlineCurrencyConversionStepBinding)getBinding()).rvRates;
        // With no item animator, setItems updates rows without RecyclerView's default change
        // animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(this.getRateAdapter());
        // Horizontal and not reversed, so item 0 sits at the start of the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Each binding field is checked non-null and then bound. The boolean passed differs per field:
     * true for efToAccount and efSaleAmount, false for efFromAccount and efPurchaseAmount. This
     * needs both the binding and the injected processors, as onViewCreated provides.
     */
    private void setupFieldProcessors() {
        BankSelectorPresenter bankSelectorPresenter = this.getChildBankViewProcessor();
        EditFieldView editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efFromBank;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromBank");
        bankSelectorPresenter.bindView(editFieldView);
        // One local is reused for both AccountSelectionPresenter instances, purchase first, then
        // sale.
        AccountSelectionPresenter transactionFilterInteractor = this.getPurchaseAccountViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efToAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efToAccount");
        transactionFilterInteractor.bind(editFieldView, true, null);
        transactionFilterInteractor = this.getSaleAccountViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efFromAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromAccount");
        transactionFilterInteractor.bind(editFieldView, false, null);
        AccountFieldController accountFieldController = this.getFeeAccountViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efFromFeeAccount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efFromFeeAccount");
        accountFieldController.bind(editFieldView);
        DateFieldPresenter dateFieldPresenter = this.getOnlineConversionDateViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efDateDoc;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efDateDoc");
        dateFieldPresenter.bindView(editFieldView);
        CurrencyFieldPresenter currencyFieldPresenter = this.getSaleAmountViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efSaleAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efSaleAmount");
        currencyFieldPresenter.bindView(editFieldView, true);
        currencyFieldPresenter = this.getPurchaseAmountViewProcessor();
        editFieldView = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efPurchaseAmount;
        Intrinsics.checkNotNullExpressionValue(editFieldView, "efPurchaseAmount");
        currencyFieldPresenter.bindView(editFieldView, false);
    }

    /**
     * Routes back through the activity's OnBackPressedDispatcher, so registered back callbacks run
     * before the default back handling.
     */
    private static final void onBackClicked(OnlineCurrencyConversionStepFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Runs from a post on rvRates in scrollToRate. It first jumps to the position, then requests a
     * smooth scroll to that same position.
     */
    private static final void scrollToRatePosition(OnlineCurrencyConversionStepFragment fragment, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FragmentOnlineCurrencyConversionStepBinding)fragment.getBinding()).rvRates.scrollToPosition(position);
        ((FragmentOnlineCurrencyConversionStepBinding)fragment.getBinding()).rvRates.smoothScrollToPosition(position);
    }

    /**
     * Static accessor that RatesTransaction uses to reach the lazy RatesFragment; reading it
     * creates the fragment on first use.
     */
    public static final RatesFragment ratesFragmentOf(OnlineCurrencyConversionStepFragment fragment) {
        return fragment.getRatesFragment();
    }

    private void setupRadioGroup() {
        FragmentOnlineCurrencyConversionStepBinding binding = (FragmentOnlineCurrencyConversionStepBinding)this.getBinding();
        RadioGroup radioGroup = binding.rgOperation;
        // The listener captures this binding, so it compares against the rbSale of the view that
        // existed at setup time.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> OnlineCurrencyConversionStepFragment.onOperationCheckedChanged(OnlineCurrencyConversionStepFragment.this, binding, group, checkedId));
    }

    private static final void onOperationCheckedChanged(OnlineCurrencyConversionStepFragment fragment, FragmentOnlineCurrencyConversionStepBinding binding, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Sends true only when rbSale is checked. Any other id counts as purchase, including -1,
        // which RadioGroup reports when no button is checked, so clearing the group sends false.
        fragment.getPresenter().onRatesDirectionSell(checkedId == binding.rbSale.getId());
    }

    /**
     * Each getter below returns its field or throws UninitializedPropertyAccessException naming
     * that field; the trailing return null is never reached because the call before it always
     * throws.
     */
    public final SettlementAccountSelectionHandler getAccountFromController() {
        SettlementAccountSelectionHandler handler = this.accountFromController;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFromController");
        return null;
    }

    public final SecondaryAccountSelectionHandler getAccountToController() {
        SecondaryAccountSelectionHandler handler = this.accountToController;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountToController");
        return null;
    }

    public final MainAccountSelectionHandler getAccountFeeController() {
        MainAccountSelectionHandler handler = this.accountFeeController;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accountFeeController");
        return null;
    }

    public final BankSelectorPresenter getChildBankViewProcessor() {
        BankSelectorPresenter processor = this.childBankViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("childBankViewProcessor");
        return null;
    }

    public final AccountSelectionPresenter getPurchaseAccountViewProcessor() {
        AccountSelectionPresenter processor = this.purchaseAccountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAccountViewProcessor");
        return null;
    }

    public final AccountSelectionPresenter getSaleAccountViewProcessor() {
        AccountSelectionPresenter processor = this.saleAccountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAccountViewProcessor");
        return null;
    }

    public final AccountFieldController getFeeAccountViewProcessor() {
        AccountFieldController processor = this.feeAccountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feeAccountViewProcessor");
        return null;
    }

    public final CurrencyFieldPresenter getSaleAmountViewProcessor() {
        CurrencyFieldPresenter processor = this.saleAmountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saleAmountViewProcessor");
        return null;
    }

    public final CurrencyFieldPresenter getPurchaseAmountViewProcessor() {
        CurrencyFieldPresenter processor = this.purchaseAmountViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("purchaseAmountViewProcessor");
        return null;
    }

    public final DateFieldPresenter getOnlineConversionDateViewProcessor() {
        DateFieldPresenter processor = this.onlineConversionDateViewProcessor;
        if (processor != null) {
            return processor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onlineConversionDateViewProcessor");
        return null;
    }

    public final WizardOwner getWizardOwner() {
        WizardOwner owner = this.wizardOwner;
        if (owner != null) {
            return owner;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wizardOwner");
        return null;
    }

    public final OnlineCurrencyConversionStepPresenter getPresenter() {
        OnlineCurrencyConversionStepPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void closeScreen() {
        // Finishes the whole host activity, not just this step.
        this.requireActivity().finish();
    }

    @Override
    public String[] getRestoreKeys() {
        return new String[]{"SALE_ACCOUNT", "SALE_AMOUNT", "PURCHASE_ACCOUNT", "PURCHASE_AMOUNT", "COMMISSION_ACCOUNT", "EXECUTE_DATE"};
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Builds a new step subcomponent from the given component on each call and injects this
        // fragment through it.
        component.stepComponentBuilder().build().inject(this);
    }

    /**
     * The single & makes every isValid call run even after one fails. The amounts use ||, so one
     * valid amount is enough and the purchase amount is skipped once the sale amount passes. The
     * fee account is checked like the other account fields.
     */
    @Override
    public boolean isFormValid() {
        // Example: if the bank check fails and everything else passes, the result is false, yet
        // the other four left checks still run. If the sale amount fails and the purchase amount
        // passes, the last term is true, so the result depends only on the first five.
        return this.getChildBankViewProcessor().validate()
                & this.getPurchaseAccountViewProcessor().validate()
                & this.getSaleAccountViewProcessor().validate()
                & this.getFeeAccountViewProcessor().validate()
                & this.getOnlineConversionDateViewProcessor().validate()
                & (this.getSaleAmountViewProcessor().validate() || this.getPurchaseAmountViewProcessor().validate());
    }

    @Override
    public void onNextPressed() {
        // Null until onViewCreated sets it; then the throw fires before goNext is reached.
        WizardStepActions wizardStep = this.wizardStep;
        if (wizardStep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            wizardStep = null;
        }
        // Moving on is left to the step: this method does not call isFormValid itself.
        wizardStep.goNext();
    }

    @Override
    public void onSignPressed() {
        // Only hides a RatesFragment that is showing; otherwise a sign press does nothing here.
        // Calling getRatesFragment still creates the fragment if it did not exist yet.
        if (this.getRatesFragment().isShowing()) {
            this.getRatesFragment().hide();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findStep looks the step up by class. A null result throws below, before attachView, so
        // the owner must already hold a TitledWizardTab.
        TitledWizardTab step = (TitledWizardTab)getWizardOwner().findStep(Reflection.getOrCreateKotlinClass(TitledWizardTab.class));
        this.wizardStep = step;
        if (step == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
            step = null;
        }
        step.attachView(this);
        // The presenter is attached before any listener, picker action, adapter or field processor
        // below is set up. Any view call it makes during attachment therefore meets a binding that
        // is not yet wired.
        getPresenter().onViewAttached(this);

        FragmentOnlineCurrencyConversionStepBinding binding = (FragmentOnlineCurrencyConversionStepBinding)this.getBinding();
        binding.toolbar.setNavigationOnClickListener((view1) -> OnlineCurrencyConversionStepFragment.onBackClicked(OnlineCurrencyConversionStepFragment.this, view1));
        MaterialButton materialButton = binding.btnSwap;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSwap");
        // The forwarder binds the presenter instance read now, so swap clicks keep reaching that
        // same instance.
        ViewExtensions.setOnClick(materialButton, new SwapClickForwarder(this.getPresenter()));
        Button button = binding.btnRequestRate;
        Intrinsics.checkNotNullExpressionValue(button, "btnRequestRate");
        final class RequestRateAction extends Lambda implements Function0 {
            RequestRateAction() {
                super(0);
            }

            public final void requestRate() {
                // The rate request goes out only when every check in isFormValid passes; an
                // invalid form sends nothing.
                if (OnlineCurrencyConversionStepFragment.this.isFormValid()) {
                    OnlineCurrencyConversionStepFragment.this.getPresenter().onConvertClicked();
                }
            }

            @Override
            public Object invoke() {
                requestRate();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(button, new RequestRateAction());
        binding.efDateDoc.addActions(new DatePickerAction(false, false, 3, null));
        binding.efFromBank.addActions(new DropdownAction(false, 1, null));

        // A single child fragment manager is shared by the three account pickers.
        final FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Each account field gets its own handler: efFromAccount the settlement handler,
        // efToAccount the secondary one, efFromFeeAccount the main one.
        binding.efFromAccount.addActions((new AccountPickerAction(childFragmentManager, this.getAccountFromController())));
        binding.efToAccount.addActions((new AccountPickerAction(childFragmentManager, this.getAccountToController())));
        binding.efFromFeeAccount.addActions((new AccountPickerAction(childFragmentManager, this.getAccountFeeController())));
        // These three run after presenter attachment, and setupFieldProcessors reads the injected
        // processors, so those fields must be set by now.
        this.setupRateList();
        this.setupFieldProcessors();
        this.setupRadioGroup();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Activity activity = getActivity();
        // getActivity is null when the fragment is not attached, and the window can be null, so
        // both are checked before the soft-input mode is set.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // 32 = SOFT_INPUT_ADJUST_PAN
                window.setSoftInputMode(32);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the presenter is detached. The lazy adapter and RatesFragment
        // outlive the view and keep their listeners.
        this.getPresenter().detachView();
    }

    @Override
    public void showDateChangedMessage(String newDate) {
        // newDate is substituted into the dateChangedMessage string, which is shown as a toast.
        final String string = this.getString(StringIds.dateChangedMessage, newDate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.showToast(string);
    }

    @Override
    public void onRateItemSelected(OnlineCurrencyConversionRateItemModel itemModel, int position, String rate, String amount, String convertedAmount) {
        Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        Intrinsics.checkNotNullParameter(rate, "rate");
        // These copies are captured by RateItemRetry so a later call can repeat this one with the
        // same arguments.
        final String sellAmount = amount;
        final String receivedAmount = convertedAmount;
        final int index = position;
        final OnlineCurrencyConversionRateItemModel itemModelCopy = itemModel;

        // If RatesFragment is not showing, RateItemRetry is handed to DelayedRunner with 0L. The
        // retry calls this method again, so the check repeats until isShowing turns true; this
        // code sets no limit on the number of retries.
        if (this.getRatesFragment().isShowing()) {
            this.getRatesFragment().showRate(itemModelCopy, index, rate, sellAmount, receivedAmount);
        } else {
            final class RateItemRetry extends Lambda implements Function0 {
                RateItemRetry() {
                    super(0);
                }

                public final void onRateItemSelected() {
                    OnlineCurrencyConversionStepFragment.this.onRateItemSelected(itemModelCopy, index, rate, sellAmount,
                            receivedAmount);
                }

                @Override
                public Object invoke() {
                    this.onRateItemSelected();
                    return Unit.INSTANCE;
                }
            }
            DelayedRunner.runDelayed$default(0L, new RateItemRetry(), 1, null);
        }
    }

    @Override
    public void selectRate(int position, int amount) {
        // Unlike onRateItemSelected, this waits for isAdded, not isShowing: a RatesFragment that
        // is added but hidden takes the selection at once.
        if (getRatesFragment().isAdded()) {
            getRatesFragment().selectRate(position, amount);
        } else {
            final int positionCopy = position;
            final int amtCopy = amount;
            final class SelectRateRetry extends Lambda implements Function0 {
                SelectRateRetry() {
                    super(0);
                }

                public final void selectRate() {
                    OnlineCurrencyConversionStepFragment.this.selectRate(positionCopy, amtCopy);
                }

                @Override
                public Object invoke() {
                    this.selectRate();
                    return Unit.INSTANCE;
                }
            }
            // Same re-entry pattern: each retry calls selectRate again with the copied position
            // and amount.
            DelayedRunner.runDelayed$default(0L, new SelectRateRetry(), 1, null);
        }
    }

    @Override
    public void setSwapVisible(boolean visible) {
        MaterialButton materialButton = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).btnSwap;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnSwap");
        ViewExtensions.setVisible(materialButton, visible);
    }

    /**
     * The scroll is posted to rvRates, so it runs after work already queued on the view, such as a
     * pending layout.
     */
    @Override
    public void scrollToRate(int position) {
        ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rvRates.post(() -> OnlineCurrencyConversionStepFragment.scrollToRatePosition(OnlineCurrencyConversionStepFragment.this, position));
    }

    @Override
    public void setRateSelection(boolean isSaleRate) {
        // RadioGroup.check fires the listener from setupRadioGroup when the checked id changes.
        // This call then also reaches onRatesDirectionSell with the same direction.
        final int checkId = isSaleRate ? ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rbSale.getId() : ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rbPurchase.getId();
        ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).rgOperation.check(checkId);
    }

    @Override
    public void setErrorState(boolean showForm, String errorMessage) {
        // The message text is set even when showForm is true. The error layout and the field
        // layout get opposite visibility, so exactly one of them shows.
        Intrinsics.checkNotNullParameter(errorMessage, "error");
        ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).tvError.setText(errorMessage);
        LinearLayout layout = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).lnErrorView;
        Intrinsics.checkNotNullExpressionValue(layout, "lnErrorView");
        ViewExtensions.setVisible(layout, !showForm);
        LinearLayout layout2 = ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).lnPaymentFields;
        Intrinsics.checkNotNullExpressionValue(layout2, "lnPaymentFields");
        ViewExtensions.setVisible(layout2, showForm);
    }

    @Override
    public void showRateRange(int fromDate, int toDate) {
        // fromDate and toDate are ints formatted into rateRangeMessage.
        final String string = this.getString(StringIds.rateRangeMessage, fromDate, toDate);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).tvRateRange.setText(string);
    }

    @Override
    public void setRates(List<OnlineCurrencyConversionRateItemModel> rates) {
        Intrinsics.checkNotNullParameter(rates, "rates");
        // Reading the adapter creates it on first use; setItems then replaces the rows.
        this.getRateAdapter().setItems(rates);
    }

    @Override
    public void bindModel(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Hands the model to the binding's data-binding variable.
        getBinding().setModel(model);
    }

    @Override
    public void showPeriodHelp(String dateFrom, String dateTo) {
        Intrinsics.checkNotNullParameter(dateFrom, "begin");
        Intrinsics.checkNotNullParameter(dateTo, "end");
        String string = this.getString(StringIds.periodHelpMessage, dateFrom, dateTo);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // An existing HelpPopupAction only has its text replaced; otherwise a new one is inserted
        // at index 0. Two calls therefore leave one popup action, holding the second text.
        HelpPopupAction helpPopupAction = (HelpPopupAction)((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efDateDoc.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (helpPopupAction != null) {
            helpPopupAction.setHelpText(string);
        } else {
            ((FragmentOnlineCurrencyConversionStepBinding)this.getBinding()).efDateDoc.addAction(new HelpPopupAction(string, true), 0);
        }
    }

    @Override
    public void showRatesFragment() {
        // Uses the child manager, so RatesFragment is nested inside this step.
        final FragmentManager fragmentManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        final class RatesTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            RatesTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction commitTransaction) {
                Intrinsics.checkNotNullParameter(commitTransaction, "$this$inTransaction");
                FragmentTransaction fragmentTransaction;
                // The branch depends on isAdded. When false, the fragment goes through add with a tag
                // from ActivityResultHelper; otherwise through show. Both happen in one transaction.
                if (!OnlineCurrencyConversionStepFragment.ratesFragmentOf(OnlineCurrencyConversionStepFragment.this).isAdded()) {
                    fragmentTransaction = commitTransaction.add(OnlineCurrencyConversionStepFragment.ratesFragmentOf(OnlineCurrencyConversionStepFragment.this), ActivityResultHelper.tagFor(commitTransaction));
                } else {
                    fragmentTransaction = commitTransaction.show(OnlineCurrencyConversionStepFragment.ratesFragmentOf(OnlineCurrencyConversionStepFragment.this));
                }
                Intrinsics.checkNotNull(fragmentTransaction);
                return fragmentTransaction;
            }
        }
        // commitTransaction applies RatesTransaction to a transaction from the child manager.
        FragmentManagerExtensions.commitTransaction(fragmentManager, new RatesTransaction());
    }
}
