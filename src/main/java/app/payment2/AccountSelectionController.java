/*
 * Loads the client's statement accounts asynchronously, binds them to an input view's dropdown and
 * tracks the chosen account number. showAccounts builds a Single chain: client info passed through
 * ClientInfoAccess.filterByAccess, narrowed by AccountsByClientFilter to statement accounts, then
 * by AccountListFilter to active accounts of one currency and of allowed types, before
 * AccountListLoadHandler applies the list. The chosen number is kept in selectedAccountId, which
 * both that handler and AccountPickedHandler write, and each write that yields a non-null number
 * is reported through onAccountSelected. All subscriptions collect in one CompositeDisposable.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.account.ClientInfoAccess;

import app.account.types.AccountType;

import app.document.status.AccessMode;

import app.documents.GetClientInfoUseCase;

import app.rx.ext.SingleSchedulersKt;

import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;


import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectionController {
   public static final AccountSelectionController.Companion Companion = new AccountSelectionController.Companion((DefaultConstructorMarker)null);
   public static final int DEFAULT_SPACING = 8;
   /**
    * Used for availableAccountTypes when bit 4 of the showAccounts$default mask is set.
    */
   private static final List<AccountType> DEFAULT_ACCOUNT_TYPES = CollectionsKt.listOf(new AccountType[]{AccountType.CURRENT, AccountType.SETTLEMENT});
   private final GetClientInfoUseCase clientInfoUseCase;
   private final CompositeDisposable disposables;
   /**
    * Holds an account number. The next load or dropdown pick overwrites it.
    */
   private String selectedAccountId;
   /**
    * Incremented on each load; only the load with the current value applies its result.
    */
   private int loadGeneration;
   private Function1<? super String, Unit> onAccountSelected;

   public AccountSelectionController(GetClientInfoUseCase clientInfoUseCase) {
      Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
      this.clientInfoUseCase = clientInfoUseCase;
      this.disposables = new CompositeDisposable();
      // Starts as a no-op so the handlers can invoke it before any listener is set.
      this.onAccountSelected = NoOpStringHandler.INSTANCE;
   }

   // Applies the default arguments selected by the bit mask.
   public static void showAccounts$default(AccountSelectionController controller, EditFieldView view, String currency, List availableAccountTypes, Long clientId, String selectedAccountNumber, AccessMode accountAccessType, boolean isAdapter, boolean allowCustomValue, int mask, Object marker) {
      // Bits 1 and 2 (view, currency) have no defaults. Mask 20 (4 + 16) uses the default types
      // and a null selected number, and keeps the other arguments as passed.
      if ((mask & 4) != 0) {
         availableAccountTypes = DEFAULT_ACCOUNT_TYPES;
      }

      if ((mask & 8) != 0) {
         clientId = null;
      }

      if ((mask & 16) != 0) {
         selectedAccountNumber = null;
      }

      if ((mask & 32) != 0) {
         accountAccessType = AccessMode.ALL;
      }

      if ((mask & 64) != 0) {
         isAdapter = true;
      }

      if ((mask & 128) != 0) {
         allowCustomValue = false;
      }

      controller.showAccounts(view, currency, availableAccountTypes, clientId, selectedAccountNumber, accountAccessType, isAdapter, allowCustomValue);
   }

   private final void subscribeAccounts(EditFieldView view, String currency, Long clientId, String selectedAccountNumber, List<? extends AccountType> availableAccountTypes, AccessMode accountAccessType, boolean isAdapter, boolean allowCustomValue) {
      // execute$default with mask 1 runs the use case with its default argument. The result is
      // then passed through filterByAccess with the chosen access mode.
      Single clientInfo = ClientInfoAccess.filterByAccess(ObservableUseCase.execute$default(this.clientInfoUseCase, null, 1, null), accountAccessType);
      Function1 clientFilter = new AccountsByClientFilter(clientId);
      Single clientAccounts = clientInfo.map(value -> applyClientFilter(clientFilter, value));
      Function1 accountsFilter = new AccountListFilter(currency, availableAccountTypes);
      Single filteredAccounts = clientAccounts.map(value -> applyAccountsFilter(accountsFilter, value));
      Intrinsics.checkNotNullExpressionValue(filteredAccounts, "map(...)");
      Single scheduledAccounts = SingleSchedulersKt.ioToMain(filteredAccounts);
      Function1 accountLoadHandler = new AccountListLoadHandler(view, isAdapter, allowCustomValue, selectedAccountNumber, this);
      // The generation is fixed here, before subscribing. A first call gets 1 and a second gets 2,
      // so when the first list arrives loadGeneration is already 2 and that result is dropped.
      final int generation = ++this.loadGeneration;
      Consumer onSuccess = value -> {
         if (generation == this.loadGeneration) {
            forwardAccounts(accountLoadHandler, value);
         }
      };

      final class IgnoreErrorHandler extends Lambda implements Function1 {
         IgnoreErrorHandler() {
            super(1);
         }

         public final void ignoreError(Throwable it) {
         }

         @Override
         public Object invoke(Object value) {
            this.ignoreError((Throwable)value);
            return Unit.INSTANCE;
         }
      }

      // Load errors are swallowed: a failure leaves the view and selectedAccountId as they were
      // and fires no callback.
      Function1 errorHandler = new IgnoreErrorHandler();
      Disposable subscription = scheduledAccounts.subscribe(onSuccess, error -> forwardError(errorHandler, error));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      // Earlier loads are not disposed, but only the latest load applies its list to the view.
      DisposableKt.addTo(subscription, this.disposables);
   }

   /**
    * These static helpers adapt the Function1 objects to the Rx lambdas; the map helpers cast the
    * result to List.
    */
   private static final List applyClientFilter(Function1 filter, Object value) {
      Intrinsics.checkNotNullParameter(filter, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)filter.invoke(value);
   }

   private static final List applyAccountsFilter(Function1 filter, Object value) {
      Intrinsics.checkNotNullParameter(filter, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)filter.invoke(value);
   }

   private static final void forwardAccounts(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   private static final void forwardError(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   public final String getSelectedAccountId() {
      return this.selectedAccountId;
   }

   public final Function1<String, Unit> getOnAccountSelected() {
      return (Function1<String, Unit>)this.onAccountSelected;
   }

   /**
    * Returns at once, and the list is applied later through the subscription. The argument order
    * differs from subscribeAccounts, which takes clientId before availableAccountTypes.
    */
   public final void showAccounts(EditFieldView view, String currency, List<? extends AccountType> availableAccountTypes, Long clientId, String selectedAccountNumber, AccessMode accountAccessType, boolean isAdapter, boolean allowCustomValue) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(currency, "currency");
      Intrinsics.checkNotNullParameter(availableAccountTypes, "availableAccountTypes");
      Intrinsics.checkNotNullParameter(accountAccessType, "accountAccessType");
      this.subscribeAccounts(view, currency, clientId, selectedAccountNumber, availableAccountTypes, accountAccessType, isAdapter, allowCustomValue);
   }

   public final void setSelectedAccountId(String selectedAccountId) {
      this.selectedAccountId = selectedAccountId;
   }

   /**
    * Replacing the listener affects later loads and picks. A null listener throws here.
    */
   public final void setOnAccountSelected(Function1<? super String, Unit> onAccountSelected) {
      Intrinsics.checkNotNullParameter(onAccountSelected, "<set-?>");
      this.onAccountSelected = onAccountSelected;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
