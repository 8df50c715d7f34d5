/*
 * Loads one investment for a client account and turns it into a display-ready InvestmentInfoModel.
 * getRateInfo gets the current client info and finds the statement account by id with
 * AccountFinder. It then loads the investment through AccountInvestmentLoader, which maps the
 * response with TransactionMapper3 and fills the model via InvestmentInfoFiller. The filler calls
 * the private builders through the static access$ methods, and those builders produce amount,
 * interest, balance and allowance texts from resource strings held by resourceManager.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.InvestmentInfoModel;
import app.account.types.AllowanceType;
import app.base.BaseRepository;
import app.resources.ResourceManager;
import app.data.api.RateApi;
import app.documents.GetClientInfoUseCase;
import app.model.LoaderSource;
import app.request.IdRequest2;
import app.resources.ResourceIds2;
import app.scenario.usecase.ObservableUseCase;
import app.ui.format.AmountFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.math.BigDecimal;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import mapper2.TransactionMapper3;
import kotlin.NoWhenBranchMatchedException;

public final class InvestmentInfoInteractor extends BaseRepository implements RateApi {
   /**
    * Sends IdRequest2 for an investment id; AccountInvestmentLoader reads it through
    * access$getInvestmentRepository$p.
    */
   private final LoaderSource investmentRepository;
   /**
    * Supplies the ClientInfo that AccountFinder searches.
    */
   private final GetClientInfoUseCase getClientInfoUseCase;
   /**
    * Source of every text built here and of the bank code formatting in InvestmentInfoFiller.
    */
   private final ResourceManager resourceManager;

   public InvestmentInfoInteractor(LoaderSource investmentRepository, GetClientInfoUseCase getClientInfoUseCase, ResourceManager resourceManager) {
      super();
      Intrinsics.checkNotNullParameter(investmentRepository, "investmentRepository");
      Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
      Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
      this.investmentRepository = investmentRepository;
      this.getClientInfoUseCase = getClientInfoUseCase;
      this.resourceManager = resourceManager;
   }

   /**
    * Static bridges like this one let InvestmentInfoFiller call the private builders and let
    * AccountInvestmentLoader read the private repository field.
    */
   public static final String access$buildAmountText(InvestmentInfoInteractor interactor, InvestmentInfoModel model) {
      return interactor.buildAmountText(model);
   }

   public static final String access$buildInterestText(InvestmentInfoInteractor interactor, InvestmentInfoModel model) {
      return interactor.buildInterestText(model);
   }

   public static final String access$buildBalanceText(InvestmentInfoInteractor interactor, InvestmentInfoModel model) {
      return interactor.buildBalanceText(model);
   }

   public static final LoaderSource access$getInvestmentRepository$p(InvestmentInfoInteractor interactor) {
      return interactor.investmentRepository;
   }

   public static final ResourceManager access$getResourceManager$p(InvestmentInfoInteractor interactor) {
      return interactor.resourceManager;
   }

   public static final String access$buildAllowanceText(InvestmentInfoInteractor interactor, InvestmentInfoModel model) {
      return interactor.buildAllowanceText(model);
   }

   /**
    * Returns header, then value text, then total text. The header fills investment_amount_title
    * with the amount title, falling back to the model name, and with a currency that falls back
    * from amount currency to default currency to empty string. Example: title null, name
    * "Deposit", currencies null and "USD", value "150.5", incoming true gives the title with
    * ("Deposit", "USD"), then the incoming string around the formatted 150.5, then the total line.
    */
   private final String buildAmountText(InvestmentInfoModel model) {
      // Without an amount, only the investment_amount_none string is returned.
      if (model.hasAmount()) {
         ResourceManager manager = this.resourceManager;
         int titleRes = ResourceIds2.investment_amount_title;
         Object[] args = new Object[2];
         String title = model.getAmountTitle();
         args[0] = title == null ? model.getName() : title;
         String currency = model.getAmountCurrency();
         String valueText = "";
         if (currency == null) {
            currency = model.getDefaultCurrency();
            if (currency == null) {
               currency = "";
            }
         }
         args[1] = currency;
         String header = "" + manager.getString(titleRes, args);
         CharSequence value = model.getAmountValue();
         // A null or empty value gives the empty-amount string; a non-empty value whose incoming
         // flag is null adds nothing.
         if (value == null || value.length() == 0) {
            valueText = this.resourceManager.getString(ResourceIds2.investment_amount_empty);
         } else if (model.getAmountIncoming() != null) {
            // The value must parse as a decimal, or new BigDecimal throws NumberFormatException,
            // which fails the Single from doOnSuccess. It is formatted with getCurrencyCode, not
            // with the header's currency.
            String amount = String.valueOf(AmountFormatter.INSTANCE.formatWithCurrency(new BigDecimal(model.getAmountValue()), model.getCurrencyCode()));
            valueText = model.getAmountIncoming().booleanValue() ? this.resourceManager.getString(ResourceIds2.investment_amount_incoming, amount) : this.resourceManager.getString(ResourceIds2.investment_amount_outgoing, amount);
         }
         String text = header + valueText;
         // A null total appends the total-empty string instead of a formatted total.
         return text + (model.getTotalAmount() == null ? this.resourceManager.getString(ResourceIds2.investment_amount_total_empty) : this.resourceManager.getString(ResourceIds2.investment_amount_total, String.valueOf(AmountFormatter.INSTANCE.formatWithCurrency(model.getTotalAmount(), model.getCurrencyCode()))));
      } else {
         return this.resourceManager.getString(ResourceIds2.investment_amount_none);
      }
   }

   /**
    * Uses the same header rules as buildAmountText with interest title and currency; the note
    * string is appended only when getInterestNote is non-null, otherwise the header alone is
    * returned.
    */
   private final String buildInterestText(InvestmentInfoModel model) {
      if (model.hasInterest()) {
         ResourceManager manager = this.resourceManager;
         int titleRes = ResourceIds2.investment_interest_title;
         Object[] args = new Object[2];
         String title = model.getInterestTitle();
         args[0] = title == null ? model.getName() : title;
         String currency = model.getInterestCurrency();
         if (currency == null) {
            currency = model.getDefaultCurrency();
            if (currency == null) {
               currency = "";
            }
         }
         args[1] = currency;
         String header = "" + manager.getString(titleRes, args);
         return model.getInterestNote() != null ? header + this.resourceManager.getString(ResourceIds2.investment_interest_note, model.getInterestNote()) : header;
      } else {
         return this.resourceManager.getString(ResourceIds2.investment_interest_none);
      }
   }

   /**
    * Mirrors buildAmountText with the balance title, currency, value, incoming flag and total, and
    * the investment_balance strings.
    */
   private final String buildBalanceText(InvestmentInfoModel model) {
      if (model.hasBalance()) {
         ResourceManager manager = this.resourceManager;
         int titleRes = ResourceIds2.investment_balance_title;
         Object[] args = new Object[2];
         String title = model.getBalanceTitle();
         args[0] = title == null ? model.getName() : title;
         String currency = model.getBalanceCurrency();
         String valueText = "";
         if (currency == null) {
            currency = model.getDefaultCurrency();
            if (currency == null) {
               currency = "";
            }
         }
         args[1] = currency;
         String header = "" + manager.getString(titleRes, args);
         CharSequence value = model.getBalanceValue();
         if (value == null || value.length() == 0) {
            valueText = this.resourceManager.getString(ResourceIds2.investment_balance_empty);
         } else if (model.getBalanceIncoming() != null) {
            // As with the amount, a non-decimal balance value makes new BigDecimal throw
            // NumberFormatException.
            String balance = String.valueOf(AmountFormatter.INSTANCE.formatWithCurrency(new BigDecimal(model.getBalanceValue()), model.getCurrencyCode()));
            valueText = model.getBalanceIncoming().booleanValue() ? this.resourceManager.getString(ResourceIds2.investment_balance_incoming, balance) : this.resourceManager.getString(ResourceIds2.investment_balance_outgoing, balance);
         }
         String text = header + valueText;
         return text + (model.getTotalBalance() == null ? this.resourceManager.getString(ResourceIds2.investment_balance_total_empty) : this.resourceManager.getString(ResourceIds2.investment_balance_total, String.valueOf(AmountFormatter.INSTANCE.formatWithCurrency(model.getTotalBalance(), model.getCurrencyCode()))));
      } else {
         return this.resourceManager.getString(ResourceIds2.investment_balance_none);
      }
   }

   /**
    * Adapts the AccountFinder Function1 to the map lambda in getRateInfo after rejecting a null
    * argument.
    */
   private static final ClientInfo.Account.StatementAccount getRateInfo$mapToAccount$domain_superappRelease(Function1 finder, Object clientInfo) {
      Intrinsics.checkNotNullParameter(finder, "$tmp0");
      Intrinsics.checkNotNullParameter(clientInfo, "p0");
      return (ClientInfo.Account.StatementAccount) finder.invoke(clientInfo);
   }

   /**
    * Adapts AccountInvestmentLoader to flatMap, returning the SingleSource the chain switches to.
    */
   private static final SingleSource getRateInfo$loadInvestment(Function1 loader, Object account) {
      Intrinsics.checkNotNullParameter(loader, "$tmp0");
      Intrinsics.checkNotNullParameter(account, "p0");
      return (SingleSource) loader.invoke(account);
   }

   /**
    * Maps each of the three allowance types to its own resource string. A null type makes the
    * switch throw NullPointerException, and any other constant throws
    * NoWhenBranchMatchedException.
    */
   private final String buildAllowanceText(InvestmentInfoModel model) {
      AllowanceType allowanceType = model.getAllowanceType();
      ResourceManager manager;
      int textRes;
      switch (allowanceType) {
         case NOT_ALLOWED:
            manager = this.resourceManager;
            textRes = ResourceIds2.investment_allowance_not_allowed;
            break;
         case ALLOWED:
            manager = this.resourceManager;
            textRes = ResourceIds2.investment_allowance_allowed;
            break;
         case AUTO:
            manager = this.resourceManager;
            textRes = ResourceIds2.investment_allowance_auto;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      return manager.getString(textRes);
   }

   /**
    * Runs in order: client info, then the statement account with accountId, then the investment
    * request with investmentId. If no account matches, AccountFinder's NoSuchElementException ends
    * the chain as an error, and the investment is never requested.
    */
   @Override
   public Single<app.account.Investment> getRateInfo(long investmentId, String accountId) {
      Intrinsics.checkNotNullParameter(accountId, "accountId");
      Single clientInfo = ObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
      Function1 accountFinder = new AccountFinder(accountId);
      Single account = clientInfo.map(o -> getRateInfo$mapToAccount$domain_superappRelease(accountFinder, o));
      Function1 loader = new AccountInvestmentLoader(investmentId);
      Single investment = account.flatMap(o -> getRateInfo$loadInvestment(loader, o));
      Intrinsics.checkNotNullExpressionValue(investment, "flatMap(...)");
      return investment;
   }

   // Loads the investment by id and fills it with the data of the found account.
   final class AccountInvestmentLoader extends Lambda<SingleSource<? extends InvestmentInfoModel>> implements Function1<ClientInfo.Account.StatementAccount, SingleSource<? extends InvestmentInfoModel>> {
      /**
       * Id sent in IdRequest2; set once at construction.
       */
      private final long investmentId;

      AccountInvestmentLoader(long investmentId) {
         super(1);
         this.investmentId = investmentId;
      }

      /**
       * Casts the mapper result to InvestmentInfoModel after rejecting a null response.
       */
      private static final InvestmentInfoModel invoke$lambda$0(Function1 mapper, Object response) {
         Intrinsics.checkNotNullParameter(mapper, "$tmp0");
         Intrinsics.checkNotNullParameter(response, "p0");
         return (InvestmentInfoModel) mapper.invoke(response);
      }

      /**
       * Calls the filler for its side effect only; subscribers receive the same model object, so
       * they see the filled values.
       */
      private static final void invoke$lambda$1(Function1 filler, Object model) {
         Intrinsics.checkNotNullParameter(filler, "$tmp0");
         filler.invoke(model);
      }

      /**
       * A new InvestmentInfoFiller is made per call, bound to the account found for that call and
       * to the enclosing interactor.
       */
      @Override
      public final SingleSource<? extends InvestmentInfoModel> invoke(ClientInfo.Account.StatementAccount account) {
         Intrinsics.checkNotNullParameter(account, "account");
         Single response = (Single) InvestmentInfoInteractor.access$getInvestmentRepository$p(InvestmentInfoInteractor.this).api().send(new IdRequest2(this.investmentId));
         Function1 mapper = new InvestmentInfoMapperAdapter(TransactionMapper3.INSTANCE);
         Single mapped = response.map(o -> invoke$lambda$0(mapper, o));
         Function1 filler = new InvestmentInfoFiller(account, InvestmentInfoInteractor.this);
         return mapped.doOnSuccess(o -> invoke$lambda$1(filler, o));
      }
   }
}
