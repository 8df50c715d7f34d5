/*
 * Loads the available confirmation means for a payment token and reduces the list to one choice
 * wrapped in an Optional. createObservable requests the list from ConfirmTypesLoader with its
 * default parameter and maps it through a ConfirmTypesSelector created for that call. The selector
 * scans the list up to three times and logs whether it found anything. It returns Optional.empty
 * only when the list is empty.
 */
package app.documents;

import app.account.ConfirmTypesModel;
import confirm.ConfirmType;
import io.reactivex.Single;
import logging.AppLogger;
import app.scenario.usecase.ObservableUseCase;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class PaymentTokenConfirmSelector extends ObservableUseCase<Optional<ConfirmTypesModel.AccountInfo>, Unit> {

    private final ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase;

    public PaymentTokenConfirmSelector(ConfirmTypesLoader loadPaymentTokenConfirmTypesUseCase) {
        Intrinsics.checkNotNullParameter(loadPaymentTokenConfirmTypesUseCase, "loadPaymentTokenConfirmTypesUseCase");
        this.loadPaymentTokenConfirmTypesUseCase = loadPaymentTokenConfirmTypesUseCase;
    }

    @Override
    protected Single<Optional<ConfirmTypesModel.AccountInfo>> createObservable(Unit unit) {
        Single observable = ObservableUseCase.observable$default(this.loadPaymentTokenConfirmTypesUseCase, null, 1, null);
        // A new selector is made per call; it holds no state of its own, only the outer instance
        // used for logging.
        final ConfirmTypesSelector confirmTypesSelector = new ConfirmTypesSelector();
        Single confirmTypeObservable = observable.map(o -> confirmTypesSelector.invoke((List<ConfirmTypesModel.AccountInfo>) o));
        Intrinsics.checkNotNullExpressionValue(confirmTypeObservable, "map(...)");
        return confirmTypeObservable;
    }

    // Picks the default confirm type, else the VSK one, else the first in the list
    final class ConfirmTypesSelector extends Lambda<Optional<ConfirmTypesModel.AccountInfo>> implements Function1<List<ConfirmTypesModel.AccountInfo>, Optional<ConfirmTypesModel.AccountInfo>> {

        ConfirmTypesSelector() {
            super(1);
        }

        /**
         * Each stage takes the first match in list order. For example, a list with no default
         * entry whose second item has type VSK returns that second item. A list with a default
         * entry returns that entry even if a VSK item comes earlier.
         */
        @Override
        public final Optional<ConfirmTypesModel.AccountInfo> invoke(List<ConfirmTypesModel.AccountInfo> confirmTypes) {
            Object defaultCandidate;
            Object vskCandidate;
            Intrinsics.checkNotNullParameter(confirmTypes, "confirmTypes");
            Iterator<ConfirmTypesModel.AccountInfo> iterator = confirmTypes.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    defaultCandidate = null;
                    break;
                }
                defaultCandidate = iterator.next();
                if (((ConfirmTypesModel.AccountInfo) defaultCandidate).isDefault()) {
                    break;
                }
            }
            ConfirmTypesModel.AccountInfo accountInfo = (ConfirmTypesModel.AccountInfo) defaultCandidate;
            // The VSK scan runs only when no entry is marked default.
            if (accountInfo == null) {
                Iterator<ConfirmTypesModel.AccountInfo> vskIterator = confirmTypes.iterator();
                while (true) {
                    if (!vskIterator.hasNext()) {
                        vskCandidate = null;
                        break;
                    }
                    vskCandidate = vskIterator.next();
                    if (((ConfirmTypesModel.AccountInfo) vskCandidate).getType() == ConfirmType.VSK) {
                        break;
                    }
                }
                accountInfo = (ConfirmTypesModel.AccountInfo) vskCandidate;
                if (accountInfo == null) {
                    // firstOrNull yields null for an empty list, which is the one case that
                    // reaches the empty result below.
                    accountInfo = (ConfirmTypesModel.AccountInfo) CollectionsKt.firstOrNull(confirmTypes);
                }
            }
            PaymentTokenConfirmSelector paymentTokenConfirmSelector = PaymentTokenConfirmSelector.this;
            if (accountInfo == null) {
                // Logs under the outer instance, then returns Optional.empty rather than null so
                // subscribers still get a value.
                AppLogger.log$default(paymentTokenConfirmSelector, "Не найдено средство для подтверждения", null, 2, null);
                Optional<ConfirmTypesModel.AccountInfo> emptyResult = Optional.empty();
                return emptyResult;
            }
            AppLogger.log$default(paymentTokenConfirmSelector, "Найдено средство для подтверждения " + accountInfo.getType(), null, 2, null);
            Optional<ConfirmTypesModel.AccountInfo> result = Optional.of(accountInfo);
            return result;
        }
    }
}
