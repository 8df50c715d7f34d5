/*
 * Drives the requisites step of a cash-request wizard. It binds input fields to the wizard's
 * shared document model, lets the user choose withdrawal or deposit, and keeps two lists of
 * destination items: purpose items for withdrawal and income-source items for deposit. Each list
 * has a lazily built adapter whose section reports removals, picker requests and amount edits to
 * small callback classes, and those callbacks come back in through the static access$ bridges.
 * Picker activities answer through launchers registered at construction, and the chosen thesaurus
 * entry replaces the item at the returned position. Injection must run before onViewCreated,
 * because every injected getter throws while its field is unset.
 */
package app.cashrequest.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardRequisitesStepPresenter;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_branches.BankBranchesThesaurusActivity;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.wizard.fragment.BindingWizardStepFragment;

import app.ui.binding.FragmentCashRequestWizardRequisitesStepBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.inputaction.ActionCallbackAction;
import app.ui.inputaction.AccountPickerAction;
import app.ui.inputaction.ClearTextAction;
import app.ui.inputaction.DatePickerAction;
import app.ui.inputaction.TextInputAction;

import app.payment.SbpAccountSelectionHandler;
import app.payment2.AmountInputPresenter;
import app.payment2.AmountSummaryController;
import app.payment2.BranchFieldController;
import app.payment2.CommentOptionsController;
import app.payment2.DefaultFieldPresenter;
import app.payment2.DigitsFieldPresenter;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PaymentDetailsController;
import app.account.types.OperationDirection;
import app.list.delegates.CompositeListAdapter;
import app.payments.pages.ParamsTitledPage;
import app.payments.pages.TitledPage;
import cashrequest.destination.DestinationItemAdapter;
import app.payment.util.ViewExtensions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import destination.DestinationItem;
import app.payment.model.BankLookupRequest;
import wizard.WizardOwner;
import app.cashrequest.view.RequisitesStepView;
import app.wizard.di.WizardComponent;
import thesaurus.model.ThesaurusModel;

/**
 * Implements RequisitesStepView, so the presenter can push operation types, item lists and account
 * values back into this screen.
 */
public final class CashRequestWizardRequisitesStepFragment extends BindingWizardStepFragment<FragmentCashRequestWizardRequisitesStepBinding> implements RequisitesStepView {

  /**
   * Null until onViewCreated fetches it from the wizard owner. NextButtonClickHandler reads it
   * through a bridge and throws if it is still unset.
   */
  private TitledPage wizardStep;

  public CashRequestWizardRequisitesStepFragment() {
    // Hands the shared inflate reference to the base class, which builds the view binding from it.
    super(BindingInflater.INSTANCE);
  }

  @Override
  public void inject(WizardComponent component) {
    Intrinsics.checkNotNullParameter(component, "component");
    // Fills every @Inject field below from the step subcomponent. It has to run before any getter
    // here is called, or that getter throws.
    component.requisitesStepComponent().inject(this);
  }

  @Inject
  public CashRequestWizardRequisitesStepPresenter presenter;

  @Inject
  public WizardOwner wizardOwner;

  @Inject
  public BranchFieldController bankBranchesReferenceProcessor;

  @Inject
  public DigitsFieldPresenter paymentDateViewProcessor;

  @Inject
  public AmountInputPresenter amountViewProcessor;

  @Inject
  public PayerAccountViewProcessor payerAccountViewProcessor;

  @Inject
  public PaymentDetailsController purposeReferenceProcessor;

  @Inject
  public AmountSummaryController incomeSourceReferenceProcessor;

  @Inject
  public DefaultFieldPresenter addedInfoViewProcessor;

  @Inject
  public CommentOptionsController clientCommentViewProcessor;

  @Inject
  public SbpAccountSelectionHandler payerAccountController;

  /**
   * The list used for withdrawal. setItems and PurposeAmountCallback replace it with a new list,
   * so other code must read the field each time instead of keeping a reference.
   */
  private List<DestinationItem> purposeItems = new ArrayList<>();

  /**
   * The list used for deposit. It is replaced the same way as purposeItems, by setItems and
   * IncomeSourceAmountCallback.
   */
  private List<DestinationItem> incomeSourceItems = new ArrayList<>();

  /**
   * Built on first use against the wizard owner's document model, so wizardOwner must already be
   * injected before the purpose list is touched.
   */
  private final Lazy purposeSectionLazy = LazyKt.lazy(new Function0<DestinationItemAdapter>() {
    @Override
    public DestinationItemAdapter invoke() {
      return new DestinationItemAdapter(CashRequestWizardRequisitesStepFragment.this.getWizardOwner().getDocModel());
    }
  });

  /**
   * Built on first use exactly like the purpose section, but it is a separate instance, so the two
   * lists never share rows.
   */
  private final Lazy incomeSourceSectionLazy = LazyKt.lazy(new Function0<DestinationItemAdapter>() {
    @Override
    public DestinationItemAdapter invoke() {
      return new DestinationItemAdapter(CashRequestWizardRequisitesStepFragment.this.getWizardOwner().getDocModel());
    }
  });

  /**
   * The first access wires the purpose section's three listeners to the purpose callbacks, then
   * wraps the section as the adapter's only delegate.
   */
  private final Lazy purposeAdapterLazy = LazyKt.lazy(new Function0<CompositeListAdapter>() {
    @Override
    public CompositeListAdapter invoke() {
      CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
      DestinationItemAdapter section = getPurposeSection();
      final CashRequestWizardRequisitesStepFragment fragment = CashRequestWizardRequisitesStepFragment.this;
      section.setRemoveListener(new PurposeRemoveCallback(fragment));
      // The reset-listener slot receives the callback that opens the purpose picker activity.
      section.setAmountResetListener(new PurposeSelectCallback(fragment));
      // Amount edits from a row go to PurposeAmountCallback, which rebuilds the list and updates
      // the total.
      section.setAmountChangeListener(new PurposeAmountCallback(fragment));
      return builder.addDelegate(section).build();
    }
  });

  /**
   * Mirrors the purpose adapter for deposit rows, wiring the section's listeners to the
   * income-source callbacks.
   */
  private final Lazy incomeSourceAdapterLazy = LazyKt.lazy(new Function0<CompositeListAdapter>() {
    @Override
    public CompositeListAdapter invoke() {
      CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
      DestinationItemAdapter section = getIncomeSourceSection();
      final CashRequestWizardRequisitesStepFragment fragment = CashRequestWizardRequisitesStepFragment.this;
      section.setRemoveListener(new IncomeSourceRemoveCallback(fragment));
      section.setAmountResetListener(new IncomeSourceSelectCallback(fragment));
      section.setAmountChangeListener(new IncomeSourceAmountCallback(fragment));
      return builder.addDelegate(section).build();
    }
  });

  /**
   * All three launchers are registered in field initializers. AndroidX only accepts
   * registerForActivityResult before the fragment is created and throws if it is called later.
   */
  private final ActivityResultLauncher<Intent> bankBranchLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      onBankBranchResult(CashRequestWizardRequisitesStepFragment.this, result);
    }
  });
  private final ActivityResultLauncher<Intent> purposeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      CashRequestWizardRequisitesStepFragment.this.onPurposeResult(result);
    }
  });
  private final ActivityResultLauncher<Intent> incomeSourceLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      CashRequestWizardRequisitesStepFragment.this.onIncomeSourceResult(result);
    }
  });

  /**
   * Each static bridge below only reads or writes the named private field, or forwards to the
   * private method with the same arguments. They exist so the callback classes in this package can
   * reach private members.
   */
  public static final DestinationItemAdapter access$getPurposeSection(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.getPurposeSection();
  }

  public static final CompositeListAdapter access$getPurposeAdapter(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.getPurposeAdapter();
  }

  public static final List<DestinationItem> access$getPurposeItems(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.purposeItems;
  }

  public static final DestinationItemAdapter access$getIncomeSourceSection(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.getIncomeSourceSection();
  }

  public static final CompositeListAdapter access$getIncomeSourceAdapter(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.getIncomeSourceAdapter();
  }

  public static final ActivityResultLauncher<Intent> access$getIncomeSourceLauncher(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.incomeSourceLauncher;
  }

  public static final List<DestinationItem> access$getIncomeSourceItems(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.incomeSourceItems;
  }

  public static final ActivityResultLauncher<Intent> access$getPurposeLauncher(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.purposeLauncher;
  }

  public static final TitledPage access$getWizardStep$p(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.wizardStep;
  }

  public static final void access$updateTotal(CashRequestWizardRequisitesStepFragment fragment, List<DestinationItem> items) {
    fragment.updateTotalAmount(items);
  }

  public static final void access$removeItem(CashRequestWizardRequisitesStepFragment fragment, int position, List<DestinationItem> items, CompositeListAdapter adapter) {
    fragment.removeItem(position, items, adapter);
  }

  public static final void access$setPurposeItems(CashRequestWizardRequisitesStepFragment fragment, List<DestinationItem> items) {
    // Replaces the whole list reference. Callers holding the old list no longer see later changes.
    fragment.purposeItems = items;
  }

  public static final void access$setIncomeSourceItems(CashRequestWizardRequisitesStepFragment fragment, List<DestinationItem> items) {
    fragment.incomeSourceItems = items;
  }

  public static final List<DestinationItem> access$withItemAmount(CashRequestWizardRequisitesStepFragment fragment, List<DestinationItem> items, int position, BigDecimal amount) {
    return fragment.withAmountAt(items, position, amount);
  }

  public static final void access$addItem(CashRequestWizardRequisitesStepFragment fragment, List<DestinationItem> items, CompositeListAdapter adapter) {
    fragment.appendEmptyItem(items, adapter);
  }

  public static final ActivityResultLauncher<Intent> access$getBankBranchLauncher(CashRequestWizardRequisitesStepFragment fragment) {
    return fragment.bankBranchLauncher;
  }

  /**
   * Handles the income-source picker result. Only RESULT_OK (-1) with non-null data is processed;
   * a cancelled result or one without data changes nothing.
   */
  private final void onIncomeSourceResult(ActivityResult result) {
    Intent data = result.getData();
    if (result.getResultCode() == -1 && data != null) {
      Parcelable model;
      // The typed getParcelableExtra exists from API 33. Older releases use the untyped call and
      // treat any value that is not a ThesaurusModel as missing.
      if (Build.VERSION.SDK_INT >= 33) {
        model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
        Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        if (extra instanceof ThesaurusModel) {
          model = extra;
        } else {
          model = null;
        }
      }

      // An OK result without the model breaks the picker contract, so it throws
      // IllegalStateException rather than leaving a half-filled row.
      if (model == null) {
        String message = "Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL".toString();
        throw new IllegalStateException(message);
      } else {
        ThesaurusModel thesaurusModel = (ThesaurusModel) model;
        // A missing position defaults to 0 and a missing amount to zero. An amount string that
        // BigDecimal cannot parse throws NumberFormatException. For example, position 2 with
        // amount "150.00" replaces the third item with the picked id and name and 150.00.
        int position = data.getIntExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_POSITION", 0);
        String value = data.getStringExtra("EXTRA_KEY_INCOME_SOURCE_ITEM_AMOUNT");
        BigDecimal amount = BigDecimal.ZERO;
        if (value != null) {
          amount = new BigDecimal(value);
        }

        // List.set throws IndexOutOfBoundsException when the position is not below the current
        // list size.
        this.incomeSourceItems.set(position, new DestinationItem(position, thesaurusModel.getId(), thesaurusModel.getName(), amount));
        // The summary amounts are shown first. Then the controller's amount is reset and the
        // added-info field cleared, before the adapter gets a snapshot and the total is
        // recomputed.
        this.getIncomeSourceReferenceProcessor().showAmounts(this.incomeSourceItems);
        this.getIncomeSourceReferenceProcessor().resetAmount();
        this.getAddedInfoViewProcessor().resetValue();
        // toList hands the adapter a copy, so later in-place changes to the field list do not
        // change what the adapter holds until setItems is called again.
        this.getIncomeSourceAdapter().setItems(CollectionsKt.toList(this.incomeSourceItems));
        this.updateTotalAmount(this.incomeSourceItems);
      }
    }

  }

  /**
   * Binds each field processor to its own view from the binding. The bank branch controller only
   * gets initialize, because its picker action is attached in onViewCreated.
   */
  private final void bindInputFields() {
    final FragmentCashRequestWizardRequisitesStepBinding binding = this.getBinding();
    DigitsFieldPresenter dateProcessor = this.getPaymentDateViewProcessor();
    EditFieldView dateField = binding.efDate;
    Intrinsics.checkNotNullExpressionValue(dateField, "efDate");
    dateProcessor.bindView(dateField);
    AmountInputPresenter amountProcessor = this.getAmountViewProcessor();
    EditFieldView amountField = binding.efAmount;
    Intrinsics.checkNotNullExpressionValue(amountField, "efAmount");
    amountProcessor.bindAmountField(amountField);
    PayerAccountViewProcessor accountProcessor = this.getPayerAccountViewProcessor();
    EditFieldView accountField = binding.efAccount;
    Intrinsics.checkNotNullExpressionValue(accountField, "efAccount");
    accountProcessor.bind(accountField);
    DefaultFieldPresenter addedInfoProcessor = this.getAddedInfoViewProcessor();
    EditFieldView moreInfoField = binding.efMoreInfo;
    Intrinsics.checkNotNullExpressionValue(moreInfoField, "efMoreInfo");
    addedInfoProcessor.bindView(moreInfoField);
    this.getBankBranchesReferenceProcessor().initialize();
    CommentOptionsController commentProcessor = this.getClientCommentViewProcessor();
    EditFieldView commentField = binding.efClientComment;
    Intrinsics.checkNotNullExpressionValue(commentField, "efClientComment");
    commentProcessor.bindCommentOptions(commentField);
  }

  @Override
  public String[] getRequiredFieldKeys() {
    // The fixed keys come first, then the per-item DETAILS keys for whichever list matches the
    // operation type.
    ArrayList<String> keys = CollectionsKt.arrayListOf(new String[]{"PAYMENT_DATE", "CASH_SUM", "PAYER_ACCOUNT", "ADDED_INFO", "DETAILS", "RECEPTION_CASH_DETAILS"});
    keys.addAll(this.collectDetailFieldKeys());
    // The zero-length array argument lets toArray allocate a String array of the right size.
    return keys.toArray(new String[0]);
  }

  private final List<String> collectDetailFieldKeys() {
    List<String> keys = CollectionsKt.createListBuilder();
    // Withdrawal selects the purpose list; any other value, including null, selects the
    // income-source list.
    Iterable<DestinationItem> items = Intrinsics.areEqual(this.getWizardOwner().getDocModel().getOperationType().getValue(), OperationDirection.WITHDRAWAL.getCode()) ? this.purposeItems : this.incomeSourceItems;
    int index = 0;

    for (Iterator<DestinationItem> iterator = items.iterator(); iterator.hasNext(); ++index) {
      DestinationItem item = iterator.next();
      // The index only goes negative after an int overflow, which throwIndexOverflow reports
      // instead of producing negative keys.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      // Example: two items with multiple details on give DETAILS.0.AMOUNT, DETAILS.0.DESCRIPTION
      // and DETAILS.0.CODE, then the same three keys for index 1. With multiple details off, only
      // the two AMOUNT keys are added.
      keys.add("DETAILS." + index + ".AMOUNT");
      // parseBoolean is true only for the text "true" in any letter case; null or any other text
      // counts as off.
      if (Boolean.parseBoolean(this.getWizardOwner().getDocModel().getMultipleDetails().getValue())) {
        keys.add("DETAILS." + index + ".DESCRIPTION");
        keys.add("DETAILS." + index + ".CODE");
      }
    }

    return CollectionsKt.build(keys);
  }

  /**
   * Each of these getters reads its Lazy, so the first call builds the object and later calls
   * return that same instance.
   */
  private final DestinationItemAdapter getPurposeSection() {
    return (DestinationItemAdapter) this.purposeSectionLazy.getValue();
  }

  private final CompositeListAdapter getPurposeAdapter() {
    return (CompositeListAdapter) this.purposeAdapterLazy.getValue();
  }

  private final DestinationItemAdapter getIncomeSourceSection() {
    return (DestinationItemAdapter) this.incomeSourceSectionLazy.getValue();
  }

  private final CompositeListAdapter getIncomeSourceAdapter() {
    return (CompositeListAdapter) this.incomeSourceAdapterLazy.getValue();
  }

  /**
   * Uses the same result checks as the item pickers, but the picked entry's name and code go to
   * the bank branch controller, and no item list changes.
   */
  private static final void onBankBranchResult(final CashRequestWizardRequisitesStepFragment fragment, ActivityResult result) {
    Intent intent = result.getData();
    if (result.getResultCode() == -1 && intent != null) {
      Parcelable model;
      if (Build.VERSION.SDK_INT >= 33) {
        model = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
        Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        if (extra instanceof ThesaurusModel) {
          model = extra;
        } else {
          model = null;
        }
      }

      if (model == null) {
        String message = "Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL".toString();
        // As with the item pickers, an OK result without the model throws instead of clearing the
        // branch field.
        throw new IllegalStateException(message);
      } else {
        ThesaurusModel thesaurusModel = (ThesaurusModel) model;
        fragment.getBankBranchesReferenceProcessor().setBranchValues(thesaurusModel.getName(), thesaurusModel.getCode());
      }
    }
  }

  /**
   * Sets the document's operation type from the checked radio id, then recomputes the total and
   * the amount summary from the list that belongs to that type. An id matching neither button
   * changes nothing, but the TYPE param is still sent again.
   */
  private static final void onPaymentTypeChanged(BankLookupRequest docModel, final CashRequestWizardRequisitesStepFragment fragment, RadioGroup group, int checkedId) {
    if (checkedId == R.id.rbGetCash) {
      docModel.getOperationType().setValue(OperationDirection.WITHDRAWAL.getCode());
      fragment.updateTotalAmount(fragment.purposeItems);
      fragment.getPurposeReferenceProcessor().updateAmountDisplay(fragment.purposeItems);
    } else if (checkedId == R.id.rbDepositCash) {
      docModel.getOperationType().setValue(OperationDirection.DEPOSIT.getCode());
      fragment.updateTotalAmount(fragment.incomeSourceItems);
      fragment.getIncomeSourceReferenceProcessor().showAmounts(fragment.incomeSourceItems);
    }

    ((ParamsTitledPage) fragment.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ParamsTitledPage.class))).setParams(MapsKt.hashMapOf(new Pair[]{TuplesKt.to("TYPE", docModel.getOperationType().getCurrentValue())}));
  }

  /**
   * Writes the sum of all item amounts into the amount field, formatted by the amount presenter,
   * but only when multiple details are on. Otherwise the field is left as the user typed it.
   * Example: amounts 100 and 25.50 give the plain string "125.50" before formatting.
   */
  private final void updateTotalAmount(List<DestinationItem> items) {
    if (Boolean.parseBoolean(this.getWizardOwner().getDocModel().getMultipleDetails().getValue())) {
      BigDecimal total = BigDecimal.ZERO;
      Iterable<DestinationItem> iterable = items;
      Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

      for (DestinationItem item : iterable) {
        // BigDecimal.add returns a new value, so total must be reassigned each time; a null item
        // amount throws NullPointerException here.
        total = total.add(item.getAmount());
        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
        results.add(Unit.INSTANCE);
      }

      EditFieldView amountField = this.getBinding().efAmount;
      AmountInputPresenter amountProcessor = this.getAmountViewProcessor();
      // toPlainString avoids exponent notation, so a total such as 1E+3 is passed on as "1000".
      String plainTotal = total.toPlainString();
      Intrinsics.checkNotNullExpressionValue(plainTotal, "toPlainString(...)");
      amountField.setText(amountProcessor.formatAmount(plainTotal));
    }
  }

  /**
   * Attaches the purpose adapter and makes rows editable only when multiple details are on. It
   * then shows the current items, and adds one blank item if the list is empty, so the list starts
   * with at least one row.
   */
  private final void setupPurposeList() {
    FragmentCashRequestWizardRequisitesStepBinding binding = this.getBinding();
    binding.rvPurposes.setAdapter(this.getPurposeAdapter());
    this.getPurposeSection().setEditable(Boolean.parseBoolean(this.getWizardOwner().getDocModel().getMultipleDetails().getValue()));
    this.getPurposeAdapter().setItems(CollectionsKt.toList(this.purposeItems));
    if (this.purposeItems.isEmpty()) {
      this.purposeItems.clear();
      this.appendEmptyItem(this.purposeItems, this.getPurposeAdapter());
    }

  }

  /**
   * Same setup for the income-source list and its adapter.
   */
  private final void setupIncomeSourceList() {
    FragmentCashRequestWizardRequisitesStepBinding binding = this.getBinding();
    binding.rvIncomeSources.setAdapter(this.getIncomeSourceAdapter());
    this.getIncomeSourceSection().setEditable(Boolean.parseBoolean(this.getWizardOwner().getDocModel().getMultipleDetails().getValue()));
    this.getIncomeSourceAdapter().setItems(CollectionsKt.toList(this.incomeSourceItems));
    if (this.incomeSourceItems.isEmpty()) {
      this.incomeSourceItems.clear();
      this.appendEmptyItem(this.incomeSourceItems, this.getIncomeSourceAdapter());
    }

  }

  /**
   * The new item's index is lastIndex + 1, which equals the size before adding: an empty list
   * gives 0, and a list of three gives 3. The adapter then gets a snapshot and every position is
   * marked changed.
   */
  private final void appendEmptyItem(List<DestinationItem> items, CompositeListAdapter adapter) {
    items.add(new DestinationItem(CollectionsKt.getLastIndex(items) + 1, (String) null, (String) null, (BigDecimal) null, 14, (DefaultConstructorMarker) null));
    adapter.setItems(CollectionsKt.toList(items));
    adapter.notifyItemRangeChanged(0, items.size());
  }

  /**
   * Removes the item by position, then marks the whole remaining range changed, because every
   * later row shifts up by one place.
   */
  private final void removeItem(int position, List<DestinationItem> items, CompositeListAdapter adapter) {
    items.remove(position);
    adapter.setItems(CollectionsKt.toList(items));
    adapter.notifyItemRangeChanged(0, items.size());
  }

  /**
   * Returns a new mutable list in which only the item at the given position is rebuilt with the
   * new amount, keeping its code and name; the other items are the same objects. Example: three
   * items, position 1 and amount 40 give [item0, copy of item1 with 40, item2]. A position outside
   * the list returns an unchanged copy.
   */
  private final List<DestinationItem> withAmountAt(List<DestinationItem> items, int position, BigDecimal amount) {
    Iterable<DestinationItem> iterable = items;
    Collection<DestinationItem> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    int index = 0;

    for (Iterator<DestinationItem> iterator = iterable.iterator(); iterator.hasNext(); ++index) {
      DestinationItem item = iterator.next();
      // As in collectDetailFieldKeys, a negative index only comes from overflow and is reported.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }

      DestinationItem mapped = index == position ? new DestinationItem(position, item.getCode(), item.getName(), amount) : item;
      updated.add(mapped);
    }

    return CollectionsKt.toMutableList(updated);
  }

  @Override
  public boolean isValid() {
    // The non-short-circuit & calls every validator even after one returns false, so every field
    // is checked in one pass. Switching to && would stop at the first failing field.
    return this.getBankBranchesReferenceProcessor().validate() & this.getPaymentDateViewProcessor().validate() & this.getAmountViewProcessor().validate() & this.getPayerAccountViewProcessor().validate() & this.getPurposeReferenceProcessor().validate() & this.getIncomeSourceReferenceProcessor().validate() & this.getAddedInfoViewProcessor().validate();
  }

  @Override
  public void setAccountPlaceholder(String newValue) {
    Intrinsics.checkNotNullParameter(newValue, "newValue");
    // Presenter callbacks like this one write straight into the shared document model, which the
    // binding was given in onViewCreated.
    this.getWizardOwner().getDocModel().getPayerAccount().setValue(newValue);
  }

  @Override
  public void onPayerNameChanged(String newValue) {
    Intrinsics.checkNotNullParameter(newValue, "newValue");
    this.getWizardOwner().getDocModel().getPayerName().setValue(newValue);
  }

  /**
   * Shows each radio button according to its flag and checks the button matching preselectedType.
   * Any other direction returns without checking anything, so the group keeps its current choice.
   */
  @Override
  public void setOperationTypes(boolean showGetCash, boolean showDepositCash, OperationDirection preselectedType) {
    Intrinsics.checkNotNullParameter(preselectedType, "preselectedType");
    FragmentCashRequestWizardRequisitesStepBinding binding = this.getBinding();
    MaterialRadioButton radioButton = binding.rbGetCash;
    Intrinsics.checkNotNullExpressionValue(radioButton, "rbGetCash");
    ViewExtensions.setVisible(radioButton, showGetCash);
    radioButton = binding.rbDepositCash;
    Intrinsics.checkNotNullExpressionValue(radioButton, "rbDepositCash");
    ViewExtensions.setVisible(radioButton, showDepositCash);
    CompoundButton checkedButton;
    switch (preselectedType) {
      case WITHDRAWAL:
        checkedButton = binding.rbGetCash;
        break;
      case DEPOSIT:
        checkedButton = binding.rbDepositCash;
        break;
      default:
        return;
    }

    checkedButton.setChecked(true);
  }

  /**
   * Mirrors onIncomeSourceResult for the purpose list. It uses the purpose extra keys and the
   * purpose controller's updateAmountDisplay and clearAmount.
   */
  private final void onPurposeResult(ActivityResult result) {
    Intent data = result.getData();
    if (result.getResultCode() == -1 && data != null) {
      Parcelable model;
      if (Build.VERSION.SDK_INT >= 33) {
        model = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
      } else {
        Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
        if (extra instanceof ThesaurusModel) {
          model = extra;
        } else {
          model = null;
        }
      }

      if (model == null) {
        String message = "Не передан обязательный аргумент EXTRA_KEY_THESAURUS_MODEL".toString();
        throw new IllegalStateException(message);
      } else {
        ThesaurusModel thesaurusModel = (ThesaurusModel) model;
        // As in the income-source handler, a missing position means row 0 and a missing amount
        // means zero.
        int position = data.getIntExtra("EXTRA_KEY_PURPOSE_ITEM_POSITION", 0);
        String value = data.getStringExtra("EXTRA_KEY_PURPOSE_ITEM_AMOUNT");
        BigDecimal amount = BigDecimal.ZERO;
        if (value != null) {
          amount = new BigDecimal(value);
        }

        this.purposeItems.set(position, new DestinationItem(position, thesaurusModel.getId(), thesaurusModel.getName(), amount));
        this.getPurposeReferenceProcessor().updateAmountDisplay(this.purposeItems);
        this.getPurposeReferenceProcessor().clearAmount();
        this.getAddedInfoViewProcessor().resetValue();
        this.getPurposeAdapter().setItems(CollectionsKt.toList(this.purposeItems));
        this.updateTotalAmount(this.purposeItems);
      }
    }

  }

  /**
   * Stores the presenter's list as the list for the current operation type. The list is kept as
   * given, not copied, and no adapter is refreshed here.
   */
  @Override
  public void setItems(List<DestinationItem> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    if (Intrinsics.areEqual(this.getWizardOwner().getDocModel().getOperationType().getCurrentValue(), OperationDirection.WITHDRAWAL.getCode())) {
      this.purposeItems = items;
    } else {
      this.incomeSourceItems = items;
    }

  }

  /**
   * Injected fields are read through these getters, which throw
   * UninitializedPropertyAccessException naming the field if injection has not run; the return
   * null after the throw is never reached.
   */
  public final DefaultFieldPresenter getAddedInfoViewProcessor() {
    DefaultFieldPresenter processor = this.addedInfoViewProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("addedInfoViewProcessor");
    return null;
  }

  public final AmountInputPresenter getAmountViewProcessor() {
    AmountInputPresenter processor = this.amountViewProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("amountViewProcessor");
    return null;
  }

  public final BranchFieldController getBankBranchesReferenceProcessor() {
    BranchFieldController processor = this.bankBranchesReferenceProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("bankBranchesReferenceProcessor");
    return null;
  }

  public final CommentOptionsController getClientCommentViewProcessor() {
    CommentOptionsController processor = this.clientCommentViewProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("clientCommentViewProcessor");
    return null;
  }

  public final AmountSummaryController getIncomeSourceReferenceProcessor() {
    AmountSummaryController processor = this.incomeSourceReferenceProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("incomeSourceReferenceProcessor");
    return null;
  }

  public final SbpAccountSelectionHandler getPayerAccountController() {
    SbpAccountSelectionHandler controller = this.payerAccountController;
    if (controller != null) {
      return controller;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerAccountController");
    return null;
  }

  public final PayerAccountViewProcessor getPayerAccountViewProcessor() {
    PayerAccountViewProcessor processor = this.payerAccountViewProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("payerAccountViewProcessor");
    return null;
  }

  public final DigitsFieldPresenter getPaymentDateViewProcessor() {
    DigitsFieldPresenter processor = this.paymentDateViewProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("paymentDateViewProcessor");
    return null;
  }

  public final CashRequestWizardRequisitesStepPresenter getPresenter() {
    CashRequestWizardRequisitesStepPresenter requisitesPresenter = this.presenter;
    if (requisitesPresenter != null) {
      return requisitesPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  public final PaymentDetailsController getPurposeReferenceProcessor() {
    PaymentDetailsController processor = this.purposeReferenceProcessor;
    if (processor != null) {
      return processor;
    }
    Intrinsics.throwUninitializedPropertyAccessException("purposeReferenceProcessor");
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

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The step is fetched by class before anything else, because the Next handler and the step's
    // attach both need it.
    this.wizardStep = (TitledPage) this.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(TitledPage.class));
    TitledPage step = this.wizardStep;
    // If getStep returned null, this throws right away instead of failing later in attach.
    if (step == null) {
      Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
      step = null;
    }

    step.attach(this);
    this.getPresenter().attachView(this);
    final FragmentCashRequestWizardRequisitesStepBinding binding = this.getBinding();
    Pair[] params = new Pair[1];
    final BankLookupRequest docModel = this.getWizardOwner().getDocModel();
    // initFields receives the model's details, reception-cash details and cash sum as they stand
    // when the view is created.
    this.getPresenter().initFields(docModel.getDetailsField().getValue(), docModel.getReceptionCashDetails().getValue(), docModel.getCashSum().getValue());
    binding.setDocModel(docModel);
    EditFieldView field = binding.efAccount;
    TextInputAction[] actions = new TextInputAction[1];
    FragmentManager childFragmentManager = this.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
    SbpAccountSelectionHandler accountController = this.getPayerAccountController();
    // The account picker uses the child fragment manager, so any picker fragment it shows belongs
    // to this fragment.
    actions[0] = new AccountPickerAction(childFragmentManager, accountController);
    field.addActions(actions);
    field = binding.efDate;
    actions = new TextInputAction[1];
    // Setting the minimum date to the current moment blocks earlier dates in the picker.
    DatePickerAction datePicker = new DatePickerAction(false, false, 3, (DefaultConstructorMarker) null);
    datePicker.setMinDate(new Date());
    Unit unit = Unit.INSTANCE;
    actions[0] = datePicker;
    field.addActions(actions);
    binding.efAmount.addActions(new ClearTextAction());
    binding.efMoreInfo.addActions(new ClearTextAction());
    field = binding.efBankBranch;
    actions = new TextInputAction[1];
    // Opens the bank branch picker for the model's bank id, read when the action fires, and the
    // result returns to onBankBranchResult.
    Function0<Unit> openBankBranches = new Function0<Unit>() {
      public final void launchBankBranches() {
        ActivityResultLauncher<Intent> launcher = access$getBankBranchLauncher(CashRequestWizardRequisitesStepFragment.this);
        BankBranchesThesaurusActivity.Companion companion = BankBranchesThesaurusActivity.companion;
        Context context = CashRequestWizardRequisitesStepFragment.this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        launcher.launch(companion.createIntent(context, docModel.getBankId().getValue()));
      }

      @Override
      public Unit invoke() {
        launchBankBranches();
        return Unit.INSTANCE;
      }
    };
    actions[0] = new ActionCallbackAction(false, openBankBranches, 1, (DefaultConstructorMarker) null);
    field.addActions(actions);
    ParamsTitledPage paramsStep = (ParamsTitledPage) this.getWizardOwner().getStep(Reflection.getOrCreateKotlinClass(ParamsTitledPage.class));
    // The initial TYPE is sent before the radio listener is installed, so the params step has a
    // value even if the user never changes the selection.
    params[0] = TuplesKt.to("TYPE", docModel.getOperationType().getCurrentValue());
    paramsStep.setParams(MapsKt.hashMapOf(params));
    binding.rgOperationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(RadioGroup group, int checkedId) {
        onPaymentTypeChanged(docModel, CashRequestWizardRequisitesStepFragment.this, group, checkedId);
      }
    });
    this.bindInputFields();
    // With multiple details on, the cash sum is computed from the items, so its field is read-only
    // and the add-item link is shown. With them off, the sum is typed by the user and the link is
    // hidden.
    docModel.getCashSum().setEditable(!Boolean.parseBoolean(docModel.getMultipleDetails().getValue()));
    TextView addDestinationView = binding.tvAddDestinationField;
    Intrinsics.checkNotNullExpressionValue(addDestinationView, "tvAddDestinationField");
    ViewExtensions.setVisible(addDestinationView, Boolean.parseBoolean(docModel.getMultipleDetails().getValue()));
    // Both lists are set up and summarised whatever the current type, so switching the radio only
    // has to recompute from the existing lists.
    this.setupPurposeList();
    this.getPurposeReferenceProcessor().updateAmountDisplay(this.purposeItems);
    this.setupIncomeSourceList();
    this.getIncomeSourceReferenceProcessor().showAmounts(this.incomeSourceItems);
    addDestinationView = binding.tvAddDestinationField;
    Intrinsics.checkNotNullExpressionValue(addDestinationView, "tvAddDestinationField");
    // Add-item and Next handlers are installed last, after both lists and their adapters exist.
    ViewExtensions.setOnClick(addDestinationView, new AddItemClickHandler(docModel, this));
    Button nextButton = binding.btnNext;
    Intrinsics.checkNotNullExpressionValue(nextButton, "btnNext");
    ViewExtensions.setOnClick(nextButton, new NextButtonClickHandler(docModel, this));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter is detached after the view is torn down and attached again in the next
    // onViewCreated.
    this.getPresenter().detachView();
  }
}
