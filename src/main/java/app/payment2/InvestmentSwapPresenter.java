/*
 * Drives the swap button for investment documents. A click exchanges the values of the payer and
 * recipient account fields when both are non-empty. The button's enabled state follows the
 * INVESTMENT_ID field. It stays enabled while the investment id is blank, and otherwise only when
 * DocumentFlags allows signing both investment replenishment and withdrawal documents.
 * setupSwapButton registers the click handler first and then the state subscription.
 */
package app.payment2;

import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

import form.action.ValueChangedAction;
import kotlin.jvm.internal.Intrinsics;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.text.StringsKt;
import app.config.DocumentFlags;
import kotlin.Unit;

public final class InvestmentSwapPresenter extends PaymentFieldBase {
    private final DocumentFlags systemPermissions;

    public InvestmentSwapPresenter(DependencyProvider modelHolder, DocumentFlags systemPermissions) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemPermissions, "systemPermissions");
        this.systemPermissions = systemPermissions;
    }

    /**
     * Static wrappers the button-state lambda uses to reach the private permission checks.
     */
    public static final boolean isReplenishmentAllowed(InvestmentSwapPresenter investmentSwapPresenter) {
        return investmentSwapPresenter.hasReplenishmentPermission();
    }

    public static final boolean isWithdrawalAllowed(InvestmentSwapPresenter investmentSwapPresenter) {
        return investmentSwapPresenter.hasWithdrawalPermission();
    }

    private boolean hasReplenishmentPermission() {
        return this.systemPermissions.canSign("doc/investment_replenishment");
    }

    private boolean hasWithdrawalPermission() {
        return this.systemPermissions.canSign("doc/investment_withdrawal");
    }

    private void bindButtonState(MaterialButton materialButton) {
        // just captures the id once at call time; startWith puts it ahead of later changes, so the
        // button state is set immediately on bind.
        final Observable investmentIdFactory = Observable.just(getModel().getField("INVESTMENT_ID").getValue());
        Intrinsics.checkNotNullExpressionValue(investmentIdFactory, "just(...)");
        Observable<ValueChangedAction> investmentChanges = ObservableValueRxKt.valueChangesObservable(getModel().getField("INVESTMENT_ID"));
        Observable merged = investmentChanges.map(change -> {
            return change.getNewValue();
        }).startWith(investmentIdFactory);
        final MaterialButton materialButton2 = materialButton;
        Disposable subscribe = merged.subscribe(value -> {
            // Example: an empty or whitespace-only id enables the button regardless of
            // permissions, while id "42" with only the replenishment permission disables it.
            boolean enable = StringsKt.isBlank((String) value);
            if (!enable) {
                enable = isReplenishmentAllowed(this) && isWithdrawalAllowed(this);
            }
            materialButton2.setEnabled(enable);
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addSubscription(subscribe);
    }

    public final void setupSwapButton(MaterialButton swapButton) {
        Intrinsics.checkNotNullParameter(swapButton, "swapButton");
        Function0 swapAction = () -> {
            boolean firstNotEmpty = getModel().getPayerAccountField().getValue().length() > 0;
            boolean secondNotEmpty = getModel().getRecipientAccountField().getValue().length() > 0;
            // If either account field is empty the click does nothing, so a swap never moves a
            // value into an empty field alone.
            if (firstNotEmpty && secondNotEmpty) {
                FieldModel source;
                FieldModel dest;
                // The values end up exchanged either way. The document type only decides which
                // field is updated first: the recipient for replenishment, otherwise the payer.
                if (Intrinsics.areEqual(getModel().getDocumentType(), "investment_replenishment")) {
                    source = getModel().getPayerAccountField();
                    dest = getModel().getRecipientAccountField();
                } else {
                    source = getModel().getRecipientAccountField();
                    dest = getModel().getPayerAccountField();
                }

                // The old destination value is read before it is overwritten
                String destValue = dest.getValue();
                // Without the saved copy, source would receive its own value back and both fields
                // would end up equal.
                dest.updateValue(source.getValue());
                source.updateValue(destValue);
            }
            return Unit.INSTANCE;
        };
        ViewExtensions.setOnClick(swapButton, swapAction);
        bindButtonState(swapButton);
    }
}
