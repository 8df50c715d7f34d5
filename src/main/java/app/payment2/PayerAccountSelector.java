/*
 * Loads the payer's accounts for a document, hands them to the view's account picker and keeps the
 * account number the user later picks. loadAccounts builds an SbpB2B preparer from the document's
 * preparer parameters and asks the AccountSelector for accounts. It maps them to picker items
 * through AccountMapFunction and AccountSelectItemMapper, then passes the result to
 * PayerAccountSelectionHandler. selectedAccountId changes only through onAccountSelected, never
 * through a load.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import account.selection.AccountSelector;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import app.config.SystemProperties;

import app.payment.AccountSelectionListener;

import app.rx.ext.SingleSchedulersKt;

import kotlin.jvm.functions.Function1;

import app.payment.model.BankLookupRequest;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;


import kotlin.Unit;

import io.reactivex.functions.Consumer;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class PayerAccountSelector implements AccountSelectionListener {
   private final AccountSelector accountsPreparer;
   private final CompositeDisposable disposables;
   private String selectedAccountId;
   private final SystemProperties systemProperties;

   public PayerAccountSelector(AccountSelector accountsPreparer, SystemProperties systemProperties) {
      Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
      Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
      this.accountsPreparer = accountsPreparer;
      this.systemProperties = systemProperties;
      this.disposables = new CompositeDisposable();
   }

   private final void loadPayerAccounts(EditFieldView view, BankLookupRequest docModel) {
      // This account mode goes to the mapper together with the preparer's favourite-button
      // setting.
      String accountMode = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
      AccountSelector.AccountPreparer.SbpB2B preparer = new AccountSelector.AccountPreparer.SbpB2B(docModel.getAccountPreparerParams());
      Single accounts = this.accountsPreparer.prepare(preparer);
      // The preparer must exist before the mapper, because its favourite-button setting feeds the
      // mapper; the same preparer also goes to the selection handler.
      Function1 mapFunction = new AccountMapFunction(new AccountSelectItemMapper(preparer.getFavouriteBtnEnabled(), accountMode));
      Single mappedAccounts = accounts.map(value -> applyMapper(mapFunction, value));
      Intrinsics.checkNotNullExpressionValue(mappedAccounts, "map(...)");
      Single scheduledAccounts = SingleSchedulersKt.ioToMain(mappedAccounts);
      Function1 selectionHandler = new PayerAccountSelectionHandler(view, preparer, docModel);
      Consumer onSuccess = value -> invokeAccountsCallback(selectionHandler, value);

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

      // Errors are dropped, so a failed load leaves the picker as it was.
      Function1 errorHandler = new IgnoreErrorHandler();
      Disposable subscription = scheduledAccounts.subscribe(onSuccess, error -> invokeErrorHandler(errorHandler, error));
      Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
      // Every load adds a subscription to the same CompositeDisposable, and a later load does not
      // cancel an earlier one.
      DisposableKt.addTo(subscription, this.disposables);
   }

   /**
    * These static helpers adapt the Function1 objects to the Rx lambdas; applyMapper casts the
    * mapped value to List.
    */
   private static final List applyMapper(Function1 mapper, Object value) {
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)mapper.invoke(value);
   }

   private static final void invokeAccountsCallback(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   private static final void invokeErrorHandler(Function1 handler, Object value) {
      Intrinsics.checkNotNullParameter(handler, "$tmp0");
      handler.invoke(value);
   }

   @Override
   public void onAccountSelected(SelectAccountDelegateAdapterItem account) {
      Intrinsics.checkNotNullParameter(account, "account");
      // Stores the picked account's number. Until the first pick the getter returns null.
      this.selectedAccountId = account.getAccountNumber();
   }

   public final String getSelectedAccountId() {
      return this.selectedAccountId;
   }

   /**
    * Returns at once; the picker is updated later, when the Single succeeds.
    */
   public final void loadAccounts(EditFieldView view, BankLookupRequest docModel) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(docModel, "docModel");
      this.loadPayerAccounts(view, docModel);
   }
}
