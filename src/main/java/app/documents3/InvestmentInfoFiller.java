/*
 * Fills a loaded InvestmentInfoModel in place with details of its statement account and with
 * display texts that InvestmentInfoInteractor builds, and is run as a doOnSuccess callback. Each
 * builder reads the model as it stands at that moment.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.InvestmentInfoModel;
import app.formatting.AccountFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class InvestmentInfoFiller extends Lambda implements Function1 {
   /**
    * Account whose number, name and incoming flag are copied onto the model.
    */
   final ClientInfo.Account.StatementAccount account;
   final InvestmentInfoInteractor interactor;

   InvestmentInfoFiller(ClientInfo.Account.StatementAccount account, InvestmentInfoInteractor interactor) {
      super(1);
      this.account = account;
      this.interactor = interactor;
   }

   /**
    * Order matters: the account number is set first because the bank code text is formatted from
    * model.getAccountNumber(), so it picks up the account's number rather than the mapped one.
    */
   public final void fill(InvestmentInfoModel model) {
      model.setAccountNumber(this.account.getAccountNumber());
      model.setAccountName(this.account.getAccountName());
      model.setBankBic(AccountFormatter.INSTANCE.format(InvestmentInfoInteractor.access$getResourceManager$p(this.interactor), model.getBankCode(), model.getAccountNumber()));
      model.setBalanceText(InvestmentInfoInteractor.access$buildBalanceText(this.interactor, model));
      model.setAmountText(InvestmentInfoInteractor.access$buildAmountText(this.interactor, model));
      model.setInterestText(InvestmentInfoInteractor.access$buildInterestText(this.interactor, model));
      model.setAllowanceText(InvestmentInfoInteractor.access$buildAllowanceText(this.interactor, model));
      model.setIncoming(this.account.isIncoming());
   }

   /**
    * Casts the argument to InvestmentInfoModel, so any other type fails with ClassCastException;
    * returns Unit as the Function1 result.
    */
   @Override
   public Object invoke(Object o) {
      fill((InvestmentInfoModel) o);
      return Unit.INSTANCE;
   }
}
