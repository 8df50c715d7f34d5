/*
 * Drives the amount field and the save and sign buttons of a payment form, checking the entered
 * amount against the limits of the chosen investment for replenishment and withdrawal documents.
 * bindViews must run first: it stores the views, wires the listeners and subscribes to the
 * INVESTMENT_ID field, whose current and later values reach updatePopupHelp. updatePopupHelp loads
 * investments and statement accounts together, and InvestmentSelector writes the matched
 * investment and account balance back through the static accessors. Each text change then calls
 * updateButtons, which dispatches by document type and either enables the buttons or sets an error
 * on the amount field and disables them.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.widget.Button;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.document.status.AccessMode;
import app.account.ClientInfoAccess;
import api.response.Investment;
import app.documents.GetClientInfoUseCase;
import app.documents.GetClientInvestmentListUseCase;
import app.ui.field.FieldModel;
import app.ui.inputaction.HelpPopupAction;
import app.di.provider.DependencyProvider;
import app.payment.NdsViewModel;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.util.StringUtils;
import app.scenario.usecase.ObservableUseCase;
import app.payment.util.EditTextExtensionsKt;
import app.payment.util.ObservableValueRxKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public final class InvestmentPaymentPresenter extends PaymentFieldBase {

	public static final Companion Companion = new Companion();

	/**
	 * Resolves the localized message templates used by the two message builders.
	 */
	private final Context context;

	private final GetClientInfoUseCase getClientInfoUseCase;

	private final GetClientInvestmentListUseCase getClientInvestmentListUseCase;

	/**
	 * Its applyNdsSplit runs on every value change of the amount field, through the listener
	 * registered in bindViews.
	 */
	private final NdsViewModel paymentDetailsController;

	/**
	 * Assigned only in bindViews; any button update before that throws an uninitialized-property
	 * exception.
	 */
	private Button saveButton;

	private Button signButton;

	/**
	 * Assigned in bindViews; setEditFieldValue writes help text into its HelpPopupAction when the
	 * view has one.
	 */
	private EditFieldView editFieldView;

	/**
	 * Balance of the statement account matched to the selected investment, written by
	 * InvestmentSelector. It stays zero until a lookup succeeds, and the full-withdrawal branch
	 * copies it into the amount field.
	 */
	private BigDecimal amount = BigDecimal.ZERO;

	/**
	 * Null until InvestmentSelector finds the investment whose id matches INVESTMENT_ID. Both
	 * limit checks return without touching the buttons while it is null.
	 */
	private Investment selectedInvestment;

	public InvestmentPaymentPresenter(final DependencyProvider modelHolder, final Context ctx, final GetClientInfoUseCase getClientInfoUseCase, final GetClientInvestmentListUseCase getClientInvestmentListUseCase, final NdsViewModel paymentDetailsController) {
		super(modelHolder);
		this.context = ctx;
		this.getClientInfoUseCase = getClientInfoUseCase;
		this.getClientInvestmentListUseCase = getClientInvestmentListUseCase;
		this.paymentDetailsController = paymentDetailsController;
	}

	public static final class Companion {
		private Companion() {}
	}

	/**
	 * Clears the previous error first, so any message shown afterwards comes from this pass. Each
	 * case confirms the hash match with equals because different strings can share a hash. A
	 * document type other than the three checked leaves the buttons as they are.
	 */
	private final void updateButtons(final boolean showErrorInMessage) {
		this.getModel().getAnalyticsTracker().setError(StringUtils.resolve(StringCompanionObject.INSTANCE));
		Button saveView;
		Button signView;
		switch (this.getModel().getDocumentType().hashCode()) {
			case -2110555368: {
				if (!"investment_replenishment".equals(this.getModel().getDocumentType())) {
					break;
				}
				this.updateReplenishmentButtons(showErrorInMessage);
				break;
			}
			case -1237668447: {
				if (!"investment_withdrawal".equals(this.getModel().getDocumentType())) {
					break;
				}
				this.updateWithdrawalButtons(showErrorInMessage);
				break;
			}
			case -786681338: {
				if (!"payment".equals(this.getModel().getDocumentType())) {
					break;
				}
				// A plain payment has no limits, so both buttons are enabled.
				final Button saveButton = this.saveButton;
				if (saveButton != null) {
					saveView = saveButton;
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("saveButton");
					saveView = null;
				}
				saveView.setEnabled(true);
				final Button signButton = this.signButton;
				if (signButton != null) {
					signView = signButton;
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("signButton");
					signView = null;
				}
				signView.setEnabled(true);
				break;
			}
		}
	}

	/**
	 * Parses the amount field, treating blank or unparseable text as zero, and tests three limits
	 * of the selected investment. When replenishmentMultiple is FALSE the minimum acts as a floor,
	 * and when it is TRUE the minimum acts as a step. A null flag, or a missing or non-positive
	 * minimum, turns off both of these checks.
	 */
	private final void updateReplenishmentButtons(final boolean showAllRestrictsForce) {
		BigDecimal enteredAmount = StringsKt.toBigDecimalOrNull(this.getModel().getAnalyticsTracker().getValue());
		if (enteredAmount == null) {
			enteredAmount = BigDecimal.ZERO;
		}
		final Investment selectedInvestment = this.selectedInvestment;
		if (selectedInvestment == null) {
			return;
		}
		final String minimalValue = selectedInvestment.getMinReplenishmentAmount();
		BigDecimal minimalReplenishment = (minimalValue != null) ? StringsKt.toBigDecimalOrNull(minimalValue) : null;
		if (minimalReplenishment == null) {
			minimalReplenishment = BigDecimal.ZERO;
		}
		// Example: with a minimum of 1000, multiple FALSE and 500 entered, belowMinimum is true.
		// With multiple TRUE and 2500 entered, the remainder of 500 makes notMultiple true.
		final boolean belowMinimum = Intrinsics.areEqual(selectedInvestment.getReplenishmentMultiple(), Boolean.FALSE) && minimalReplenishment.compareTo(BigDecimal.ZERO) > 0 && enteredAmount.compareTo(minimalReplenishment) < 0;
		final boolean notMultiple = Intrinsics.areEqual(selectedInvestment.getReplenishmentMultiple(), Boolean.TRUE) && minimalReplenishment.compareTo(BigDecimal.ZERO) > 0 && enteredAmount.remainder(minimalReplenishment).compareTo(BigDecimal.ZERO) > 0;
		final BigDecimal maxBalance = selectedInvestment.getMaxBalance();
		// Headroom is the maximum balance minus the current balance: with maxBalance 100000,
		// balance 95000 and 10000 entered, the entry exceeds 5000, so aboveMaximum is true.
		final boolean aboveMaximum = maxBalance != null && enteredAmount.compareTo(maxBalance.subtract(this.amount)) > 0;
		// A true flag takes this branch even when a limit is broken, so no error is set and the
		// buttons depend only on whether the amount is positive; a zero or negative entry disables
		// them.
		if (!belowMinimum && !notMultiple && !aboveMaximum || showAllRestrictsForce) {
			final Button saveButton = this.saveButton;
			Button saveView;
			if (saveButton != null) {
				saveView = saveButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("saveButton");
				saveView = null;
			}
			saveView.setEnabled(enteredAmount.compareTo(BigDecimal.ZERO) > 0);
			final Button signButton = this.signButton;
			Button signView;
			if (signButton != null) {
				signView = signButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("signButton");
				signView = null;
			}
			signView.setEnabled(enteredAmount.compareTo(BigDecimal.ZERO) > 0);
		}
		else {
			// The message names only the broken limits, and both buttons stay disabled until the
			// next text change runs the checks again.
			this.getModel().getAnalyticsTracker().setError(this.buildReplenishmentMessage(selectedInvestment, belowMinimum, notMultiple, aboveMaximum));
			final Button saveButton = this.saveButton;
			Button saveView;
			if (saveButton != null) {
				saveView = saveButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("saveButton");
				saveView = null;
			}
			saveView.setEnabled(false);
			final Button signButton = this.signButton;
			Button signView;
			if (signButton != null) {
				signView = signButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("signButton");
				signView = null;
			}
			signView.setEnabled(false);
		}
	}

	/**
	 * Follows the replenishment checks, but uses the withdrawal minimum, the withdrawal step flag
	 * and the minimum balance, and adds a full-withdrawal shortcut.
	 */
	private final void updateWithdrawalButtons(final boolean showAllRestrictsForce) {
		// "0" is the option value that the code below sets for a full withdrawal. In that case the
		// buttons are enabled, the error is cleared and the amount field is overwritten with the
		// stored balance, skipping every limit check.
		if (Intrinsics.areEqual(this.getModel().findField("WITHDRAWAL_OPTION").getValue(), "0")) {
			final Button saveButton = this.saveButton;
			Button saveView;
			if (saveButton != null) {
				saveView = saveButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("saveButton");
				saveView = null;
			}
			saveView.setEnabled(true);
			final Button signButton = this.signButton;
			Button signView;
			if (signButton != null) {
				signView = signButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("signButton");
				signView = null;
			}
			signView.setEnabled(true);
			this.getModel().getAnalyticsTracker().setError(StringUtils.resolve(StringCompanionObject.INSTANCE));
			final FieldModel field = this.getModel().getAnalyticsTracker();
			final String amountText = this.amount.toString();
			Intrinsics.checkNotNullExpressionValue(amountText, "toString(...)");
			field.setValue(amountText);
			return;
		}
		BigDecimal enteredAmount = StringsKt.toBigDecimalOrNull(this.getModel().getAnalyticsTracker().getValue());
		if (enteredAmount == null) {
			enteredAmount = BigDecimal.ZERO;
		}
		final Investment selectedInvestment = this.selectedInvestment;
		if (selectedInvestment == null) {
			return;
		}
		// An entry equal to or above the balance switches the option to full withdrawal when the
		// investment allows it, and returns without touching the buttons. Example: with balance
		// 20000 and 25000 entered, the option becomes "0". When full withdrawal is not allowed,
		// the regular checks still run.
		if (enteredAmount.compareTo(this.amount) >= 0) {
			final Investment currentInvestment = this.selectedInvestment;
			if (currentInvestment != null && currentInvestment.isFullWithdrawalAllowed()) {
				this.getModel().findField("WITHDRAWAL_OPTION").setValue("0");
				return;
			}
		}
		final String minimalValue = selectedInvestment.getMinWithdrawalAmount();
		BigDecimal minimalWithdrawal = (minimalValue != null) ? StringsKt.toBigDecimalOrNull(minimalValue) : null;
		if (minimalWithdrawal == null) {
			minimalWithdrawal = BigDecimal.ZERO;
		}
		final boolean belowMinimum = Intrinsics.areEqual(selectedInvestment.getWithdrawalMultiple(), Boolean.FALSE) && minimalWithdrawal.compareTo(BigDecimal.ZERO) > 0 && enteredAmount.compareTo(minimalWithdrawal) < 0;
		final boolean notMultiple = Intrinsics.areEqual(selectedInvestment.getWithdrawalMultiple(), Boolean.TRUE) && minimalWithdrawal.compareTo(BigDecimal.ZERO) > 0 && enteredAmount.remainder(minimalWithdrawal).compareTo(BigDecimal.ZERO) > 0;
		final BigDecimal minBalance = selectedInvestment.getMinBalance();
		// The withdrawable part is the balance minus the minimum balance: with balance 50000,
		// minBalance 10000 and 45000 entered, the entry exceeds 40000, so aboveAvailable is true.
		final boolean aboveAvailable = minBalance != null && enteredAmount.compareTo(this.amount.subtract(minBalance)) > 0;
		// As in the replenishment checks, a true flag bypasses the error path.
		if (!belowMinimum && !notMultiple && !aboveAvailable || showAllRestrictsForce) {
			final Button saveButton = this.saveButton;
			Button saveView;
			if (saveButton != null) {
				saveView = saveButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("saveButton");
				saveView = null;
			}
			saveView.setEnabled(enteredAmount.compareTo(BigDecimal.ZERO) > 0);
			final Button signButton = this.signButton;
			Button signView;
			if (signButton != null) {
				signView = signButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("signButton");
				signView = null;
			}
			signView.setEnabled(enteredAmount.compareTo(BigDecimal.ZERO) > 0);
		}
		else {
			this.getModel().getAnalyticsTracker().setError(this.buildWithdrawalMessage(selectedInvestment, belowMinimum, notMultiple, aboveAvailable));
			final Button saveButton = this.saveButton;
			Button saveView;
			if (saveButton != null) {
				saveView = saveButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("saveButton");
				saveView = null;
			}
			saveView.setEnabled(false);
			final Button signButton = this.signButton;
			Button signView;
			if (signButton != null) {
				signView = signButton;
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("signButton");
				signView = null;
			}
			signView.setEnabled(false);
		}
	}

	/**
	 * Sets the help text of the edit field's HelpPopupAction; when the view has no such action,
	 * the text is dropped.
	 */
	private final void setEditFieldValue(final String s) {
		EditFieldView view = this.editFieldView;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("editFieldView");
			view = null;
		}
		final HelpPopupAction helpPopupAction = (HelpPopupAction) view.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
		if (helpPopupAction != null) {
			helpPopupAction.setHelpText(s);
		}
	}

	/**
	 * Subscribes to the INVESTMENT_ID field so that each value, starting with the current one,
	 * reaches updatePopupHelp through PopupHelpUpdater.
	 */
	private final void loadInvestmentId() {
		// Observable.just reads the value once, at this moment; later edits come from
		// valueChanges, mapped to their new string by NewValueGetter.
		final Observable just = Observable.just(this.getModel().findField("INVESTMENT_ID").getValue());
		Intrinsics.checkNotNullExpressionValue(just, "just(...)");
		final Observable valueChanges = ObservableValueRxKt.valueChangesObservable(this.getModel().findField("INVESTMENT_ID"));
		final Function1 newValueGetter = NewValueGetter.INSTANCE;
		// t0 combines the current value with the later changes
		final Observable investmentIds = valueChanges.map(action -> mapToString(newValueGetter, action)).startWith(just);
		final Function1 popupHelpUpdater = new PopupHelpUpdater(this);
		// Observable.just emits synchronously on subscribe, so updatePopupHelp first runs inside
		// this call. This is why bindViews assigns the buttons before it calls loadInvestmentId.
		final Disposable subscribe = investmentIds.subscribe(investmentId -> consumeValue(popupHelpUpdater, investmentId));
		Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
		this.addSubscription(subscribe);
	}

	/**
	 * Adapts a Function1 to the map operator; the cast to String relies on NewValueGetter
	 * returning the field's string value.
	 */
	private static final String mapToString(final Function1 function1, final Object o) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		Intrinsics.checkNotNullParameter(o, "p0");
		return (String) function1.invoke(o);
	}

	private static final void consumeValue(final Function1 function1, final Object o) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		function1.invoke(o);
	}

	/**
	 * For a non-blank investment id on a non-payment document, loads data and selects the
	 * investment. In every other case it resets the form to its unrestricted state.
	 */
	private final void updatePopupHelp(final String s) {
		if (!Intrinsics.areEqual(this.getModel().getDocumentType(), "payment") && !StringsKt.isBlank(s)) {
			final AccessMode mode;
			// Replenishment and withdrawal documents see only client info filtered with
			// WITH_ACCESS; any other non-payment type uses ALL.
			if (CollectionsKt.listOf(new String[] { "investment_replenishment", "investment_withdrawal" }).contains(this.getModel().getDocumentType())) {
				mode = AccessMode.WITH_ACCESS;
			}
			else {
				mode = AccessMode.ALL;
			}
			// ClientAccountsMapper reduces the client info to the flattened statement accounts of
			// all its accounts.
			final Single accounts = ClientInfoAccess.filterByAccess(ObservableUseCase.observableDefault$default(this.getClientInfoUseCase, null, 1, null), mode);
			final Function1 accountsMapper = ClientAccountsMapper.INSTANCE;
			final Single map = accounts.map(clientInfo -> mapToList(accountsMapper, clientInfo));
			Intrinsics.checkNotNullExpressionValue(map, "map(...)");
			final Single investments = this.getClientInvestmentListUseCase.execute(new GetClientInvestmentListUseCase.Param(GetClientInvestmentListUseCase.CloseMode.WITHOUT_CLOSE, null, 2, null));
			final Function2 zipper = InvestmentsAccountsZipper.INSTANCE;
			// zipWith waits for both requests and pairs investments first and accounts second,
			// which is the order InvestmentSelector reads them in.
			final Single zipWith = investments.zipWith(map, (investmentList, accountList) -> zipValues(zipper, investmentList, accountList));
			Intrinsics.checkNotNullExpressionValue(zipWith, "zipWith(...)");
			final Single ioToMain = SingleSchedulersKt.ioToMain(zipWith);
			// The selector keeps the id s, so the pair is matched against the id that started this
			// request.
			final Function1 investmentSelector = new InvestmentSelector(s, this);
			final Consumer onSuccess = pair -> consumeInvestments(investmentSelector, pair);
			// Loading errors are ignored
			final Function1 onError = new Function1<Throwable, Unit>() {
				@Override
				public Unit invoke(final Throwable throwable) {
					return Unit.INSTANCE;
				}
			};
			// When a request fails nothing is updated, so the previous selection, balance and
			// button state remain.
			final Disposable subscribe = ioToMain.subscribe(onSuccess, throwable -> consumeError(onError, throwable));
			Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
			this.addSubscription(subscribe);
			return;
		}
		// For a payment or a blank id, the help text is reset, both buttons are enabled and the
		// error is cleared, as in the payment case of updateButtons.
		this.setEditFieldValue(StringUtils.resolve(StringCompanionObject.INSTANCE));
		final Button saveButton = this.saveButton;
		Button saveView;
		if (saveButton != null) {
			saveView = saveButton;
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("saveButton");
			saveView = null;
		}
		saveView.setEnabled(true);
		final Button signButton = this.signButton;
		Button signView;
		if (signButton != null) {
			signView = signButton;
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("signButton");
			signView = null;
		}
		signView.setEnabled(true);
		this.getModel().getAnalyticsTracker().setError(StringUtils.resolve(StringCompanionObject.INSTANCE));
	}

	private static final List mapToList(final Function1 function1, final Object o) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		Intrinsics.checkNotNullParameter(o, "p0");
		return (List) function1.invoke(o);
	}

	/**
	 * Adapts the Function2 to zipWith; the cast to Pair relies on InvestmentsAccountsZipper
	 * returning one.
	 */
	private static final Pair zipValues(final Function2 function2, final Object o, final Object o2) {
		Intrinsics.checkNotNullParameter(function2, "$tmp0");
		Intrinsics.checkNotNullParameter(o, "p0");
		Intrinsics.checkNotNullParameter(o2, "p1");
		return (Pair) function2.invoke(o, o2);
	}

	private static final void consumeInvestments(final Function1 function1, final Object o) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		function1.invoke(o);
	}

	private static final void consumeError(final Function1 function1, final Object o) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		function1.invoke(o);
	}

	/**
	 * Passes true for all three flags, so the help text describes every limit the investment
	 * defines, not only broken ones. For example, a minimum of 1000 with multiple FALSE and a
	 * maximum balance yields both the minimum text and the maximum text.
	 */
	private final void showReplenishmentMessage(final Investment investment) {
		this.setEditFieldValue(this.buildReplenishmentMessage(investment, true, true, true));
	}

	private final void showWithdrawalMessage(final Investment investment) {
		this.setEditFieldValue(this.buildWithdrawalMessage(investment, true, true, true));
	}

	/**
	 * These static members give the lambda classes in this package access to the presenter's
	 * private state and methods.
	 */
	public static final NdsViewModel getPaymentDetailsController(final InvestmentPaymentPresenter presenter) {
		return presenter.paymentDetailsController;
	}

	public static final void updateButtonsFromStatic(final InvestmentPaymentPresenter presenter, final boolean showErrorInMessage) {
		presenter.updateButtons(showErrorInMessage);
	}

	/**
	 * InvestmentSelector calls this with the matched account's balance before the limit checks
	 * read it.
	 */
	public static final void setAmount(final InvestmentPaymentPresenter presenter, final BigDecimal amount) {
		presenter.amount = amount;
	}

	public static final void setSelectedInvestment(final InvestmentPaymentPresenter presenter, final Investment investment) {
		presenter.selectedInvestment = investment;
	}

	/**
	 * Stores no id; it runs updatePopupHelp with the given value.
	 */
	public static final void setInvestmentId(final InvestmentPaymentPresenter presenter, final String investmentId) {
		presenter.updatePopupHelp(investmentId);
	}

	public static final void showReplenishmentMessageFromStatic(final InvestmentPaymentPresenter presenter, final Investment investment) {
		presenter.showReplenishmentMessage(investment);
	}

	public static final void showWithdrawalMessageFromStatic(final InvestmentPaymentPresenter presenter, final Investment investment) {
		presenter.showWithdrawalMessage(investment);
	}

	/**
	 * Normalizes amount text to exactly two decimals without grouping, and turns unparseable text
	 * into zero. Example: "1234.5" formats as 1234.50, or as 1234,50 in a comma-decimal locale,
	 * and the replace yields "1234.50"; "abc" gives "0.00".
	 */
	private final String formatAmount(final String s) {
		final BigDecimal parsed = StringsKt.toBigDecimalOrNull(s);
		final BigDecimal bigDecimal = parsed == null ? BigDecimal.ZERO : parsed;
		final DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.setMaximumFractionDigits(2);
		decimalFormat.setMinimumFractionDigits(2);
		decimalFormat.setGroupingUsed(false);
		final String formatString = decimalFormat.format(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(formatString, "format(...)");
		return StringsKt.replace(formatString, ',', '.', false);
	}

	/**
	 * Formats a money amount for messages with up to two decimals and grouping, then appends the
	 * ruble sign and a period. Separators come from the default locale, and every comma becomes a
	 * period, including grouping commas.
	 */
	private final String formatCurrency(final BigDecimal bigDecimal) {
		final DecimalFormat decimalFormat = new DecimalFormat();
		decimalFormat.setMaximumFractionDigits(2);
		decimalFormat.setGroupingUsed(true);
		final String format = decimalFormat.format(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(format, "format(...)");
		return StringsKt.replace(format, ',', '.', false) + " \u20bd.";
	}

	/**
	 * Builds the text for the failed replenishment limits. At most one of the minimum and multiple
	 * texts is added, chosen by replenishmentMultiple; a minimum that is null or not a number adds
	 * neither.
	 */
	private final String buildReplenishmentMessage(final Investment investment, final boolean belowMinimum, final boolean notMultiple, final boolean aboveMaximum) {
		final StringBuilder messageBuilder = new StringBuilder();
		final String minimalValue = investment.getMinReplenishmentAmount();
		if (minimalValue != null) {
			final BigDecimal minimalAmount = StringsKt.toBigDecimalOrNull(minimalValue);
			if (minimalAmount != null) {
				if (Intrinsics.areEqual(investment.getReplenishmentMultiple(), Boolean.FALSE) && belowMinimum) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_replenishment_minimum, this.formatCurrency(minimalAmount)));
				}
				else if (Intrinsics.areEqual(investment.getReplenishmentMultiple(), Boolean.TRUE) && notMultiple) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_replenishment_multiple, this.formatCurrency(minimalAmount)));
				}
			}
		}
		if (aboveMaximum) {
			final BigDecimal maxBalance = investment.getMaxBalance();
			if (maxBalance != null) {
				messageBuilder.append(this.context.getString(ResourceIds2.investment_replenishment_max_balance, this.formatCurrency(maxBalance)));
				// The remaining headroom is added only when positive: maxBalance 100000 with
				// balance 95000 adds 5000, while a balance at or above the maximum adds nothing.
				final BigDecimal subtract = maxBalance.subtract(this.amount);
				Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
				if (subtract.compareTo(BigDecimal.ZERO) > 0) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_replenishment_available, this.formatCurrency(subtract)));
				}
			}
		}
		final String message = messageBuilder.toString();
		Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
		return message;
	}

	/**
	 * Same structure as buildReplenishmentMessage, but with the withdrawal texts, the withdrawal
	 * step flag and the minimum balance.
	 */
	private final String buildWithdrawalMessage(final Investment investment, final boolean belowMinimum, final boolean notMultiple, final boolean aboveAvailable) {
		final StringBuilder messageBuilder = new StringBuilder();
		final String minimalValue = investment.getMinWithdrawalAmount();
		if (minimalValue != null) {
			final BigDecimal minimalAmount = StringsKt.toBigDecimalOrNull(minimalValue);
			if (minimalAmount != null) {
				if (Intrinsics.areEqual(investment.getWithdrawalMultiple(), Boolean.FALSE) && belowMinimum) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_withdrawal_minimum, this.formatCurrency(minimalAmount)));
				}
				else if (Intrinsics.areEqual(investment.getWithdrawalMultiple(), Boolean.TRUE) && notMultiple) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_withdrawal_multiple, this.formatCurrency(minimalAmount)));
				}
			}
		}
		if (aboveAvailable) {
			final BigDecimal minBalance = investment.getMinBalance();
			if (minBalance != null) {
				messageBuilder.append(this.context.getString(ResourceIds2.investment_withdrawal_min_balance, this.formatCurrency(minBalance)));
				// The available amount is the balance minus the minimum balance: balance 50000
				// with minBalance 10000 adds 40000, while zero or less is left out.
				final BigDecimal subtract = this.amount.subtract(minBalance);
				Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
				if (subtract.compareTo(BigDecimal.ZERO) > 0) {
					messageBuilder.append(this.context.getString(ResourceIds2.investment_withdrawal_available, this.formatCurrency(subtract)));
				}
			}
		}
		final String message = messageBuilder.toString();
		Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
		return message;
	}

	/**
	 * Must run before any button update or popup help logic. It stores the views first, then wires
	 * the listeners, and only at the end starts loadInvestmentId, whose first value arrives
	 * immediately.
	 */
	public final void bindViews(final EditFieldView editFieldView, final Button saveButton, final Button signButton) {
		Intrinsics.checkNotNullParameter(editFieldView, "view");
		Intrinsics.checkNotNullParameter(saveButton, "saveButton");
		Intrinsics.checkNotNullParameter(signButton, "signButton");
		this.saveButton = saveButton;
		this.signButton = signButton;
		this.editFieldView = editFieldView;
		// Input filters for the edit text follow the meta of the amount field.
		this.setupInputFilters(this.getModel().getAnalyticsTracker().getMeta(), editFieldView.getEditText());
		final InvestmentPaymentPresenter investmentPaymentPresenter = this;
		this.getModel().getAnalyticsTracker().addValueChangeListener(new Function2<String, Boolean, Unit>() {
			@Override
			public Unit invoke(final String value, final Boolean flag) {
				InvestmentPaymentPresenter.getPaymentDetailsController(investmentPaymentPresenter).applyNdsSplit();
				return Unit.INSTANCE;
			}
		});
		editFieldView.setFocusChangeListener(new FocusChangeHandler(editFieldView));
		// Each text edit reruns the checks with the flag false, so a broken limit shows an error
		// and disables both buttons.
		EditTextExtensionsKt.addAfterTextChangedListener(editFieldView.getEditText(), new Function1<Editable, Unit>() {
			@Override
			public Unit invoke(final Editable it) {
				Intrinsics.checkNotNullParameter(it, "it");
				investmentPaymentPresenter.updateButtons(false);
				return Unit.INSTANCE;
			}
		});
		this.loadInvestmentId();
	}

	@Override
	protected FieldModel getActiveField() {
		// The amount field serves as the active field for the base class.
		return this.getModel().getAnalyticsTracker();
	}

	@Override
	public boolean validate() {
		// Rewrites the amount in two-decimal form before the base validation runs, so validation
		// sees text such as "1234.50".
		this.getModel().getAnalyticsTracker().setValue(this.formatAmount(this.getModel().getAnalyticsTracker().getValue()));
		return super.validate();
	}
}
