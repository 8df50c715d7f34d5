/*
 * Serves LabelRepository for online currency conversion by reading settings from clientProperties,
 * sending requests through the data sources of currencyConversionRepository and localeRepository,
 * and mapping the responses into domain models. getLabelStatus is the main pipeline. It fetches
 * conversion rates and maps them with WalletMapper, then runs checkCurrencyAccounts for each rate.
 * That check loads the client's accounts in both currencies and decides, bank by bank, whether the
 * conversion can be made and which message explains why not. The per-rate results are zipped back
 * into one model. The other methods read flags, a time window or a locale-dependent message, or
 * request one online rate.
 */
package app.documents3;

import app.account.ClientInfo;
import app.account.CurrencyConversionRatesModel;
import app.account.CurrencyRateOnlineModel;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.config.SystemProperties;
import app.data.api.LabelRepository;
import app.documents.BankAccountsUseCase;
import app.model.ConfigSource;
import app.model.PairSource;
import app.request.CurrencyConversionRatesRequest;
import app.request.CurrencyRateOnlineRequest;
import app.request.EmptyRequest2;
import app.resources.ResourceIds2;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.locale.AppLocale;
import mapper2.CurrencyRateOnlineMapper;
import mapper2.WalletMapper;
import app.resources.ResourceManager;
import app.util.StringUtils;

public final class CurrencyConversionInteractor2 implements LabelRepository {

    /**
     * Supplies both data sources used here: getOnlineRates for createLabel and getConversionRates
     * for getLabelStatus.
     */
    private final PairSource currencyConversionRepository;
    private final BankAccountsUseCase getParticularBankAccountsUseCase;
    /**
     * Holds the settings read by getLabel, isEnabledConfig, isReadOnly and getLabelNames, each
     * through getProperty with a fixed key.
     */
    private final SystemProperties clientProperties;
    private final ConfigSource localeRepository;
    /**
     * Supplies the failure messages in checkCurrencyAccounts, some of them formatted with the
     * currency codes.
     */
    private final ResourceManager resourceManager;

    /**
     * Each dependency must be non-null. checkNotNullParameter throws on the first null, in the
     * order checked.
     */
    public CurrencyConversionInteractor2(
            BankAccountsUseCase getParticularBankAccountsUseCase,
            PairSource currencyConversionRepository,
            SystemProperties clientProperties,
            ResourceManager rm,
            ConfigSource localeRepository
    ) {
        Intrinsics.checkNotNullParameter(getParticularBankAccountsUseCase, "getParticularBankAccountsUseCase");
        Intrinsics.checkNotNullParameter(currencyConversionRepository, "currencyConversionRepository");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(localeRepository, "localeRepository");
        this.getParticularBankAccountsUseCase = getParticularBankAccountsUseCase;
        this.currencyConversionRepository = currencyConversionRepository;
        this.clientProperties = clientProperties;
        this.resourceManager = rm;
        this.localeRepository = localeRepository;
    }

    /**
     * Decides whether the client can convert currencyFrom into currencyTo and returns the answer
     * as a pair of a flag and a message. The message explains the first rule that failed, and a
     * passing pair carries the text from StringUtils.orEmpty.
     */
    private Single<Pair<Boolean, String>> checkCurrencyAccounts(String currencyFrom, String currencyTo) {
        // Asks the accounts use case for accounts of the conversion operation types, with status
        // ACTIVE, in either of the two currencies. The remaining arguments are passed as they
        // stand.
        Single accountsObservable =
                getParticularBankAccountsUseCase.observable(new BankAccountsUseCase.BankAccountsParam(
                        null,
                        AccountType.Companion.getConversionOperationAccountTypes(),
                        CollectionsKt.listOf(AccountStatus.ACTIVE),
                        CollectionsKt.listOf(new String[]{currencyFrom, currencyTo}),
                        CollectionsKt.emptyList(),
                        1,
                        null
                ));

        // Declared locally so the check can capture currencyFrom, currencyTo and the outer
        // resourceManager. A new instance is made for each call of checkCurrencyAccounts.
        final class AccountsFilter extends Lambda implements Function1 {
            AccountsFilter() {
                super(1);
            }

            /**
             * Splits the accounts into groups by bank BIC and runs the same ordered rules on each
             * group. It returns the first passing group's pair or, when none passes, the first
             * group's failure.
             */
            public final Pair<Boolean, String> checkAccounts(List<ClientInfo.Account.StatementAccount> accounts) {
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                // With no accounts at all there is no group to test, so the result is a failure
                // naming both currencies.
                if (accounts.isEmpty()) {
                    return TuplesKt.to(false, resourceManager.getFormattedString(ResourceIds2.noAccountsForCurrencies, currencyFrom, currencyTo));
                }

                // accounts grouped by the bank BIC
                Map<String, List<ClientInfo.Account.StatementAccount>> bicMap = new LinkedHashMap<>();
                // LinkedHashMap keeps the groups in the order each BIC first appears, which
                // decides whose failure message is returned. Accounts with a null BIC share one
                // group, because the map accepts a null key.
                for (ClientInfo.Account.StatementAccount account : accounts) {
                    String key = account.getBic();
                    List<ClientInfo.Account.StatementAccount> answer = bicMap.get(key);
                    if (answer == null) {
                        answer = new ArrayList<>();
                        bicMap.put(key, answer);
                    }
                    answer.add(account);
                }

                // Holds one pair per group, in group order.
                List<Pair<Boolean, String>> results = new ArrayList<>(bicMap.size());
                for (Map.Entry<String, List<ClientInfo.Account.StatementAccount>> entry : bicMap.entrySet()) {
                    List<ClientInfo.Account.StatementAccount> list = entry.getValue();
                    Boolean bool;
                    String labelText;
                    // Each rule that fails sets the flag and message and breaks out of this
                    // labeled block, so only the first failure per group is kept. Falling through
                    // to the end means every applicable rule passed.
                    check:
                    {
                        if (list.isEmpty()) {
                            bool = false;
                            labelText = resourceManager.getFormattedString(ResourceIds2.noAccountsForCurrencies, currencyFrom, currencyTo);
                            break check;
                        }

                        // If either side is RUB, the group needs some RUB account, of any status.
                        if (Intrinsics.areEqual(currencyFrom, "RUB") || Intrinsics.areEqual(currencyTo, "RUB")) {
                            boolean hasRubAccount = false;
                            for (ClientInfo.Account.StatementAccount item : list) {
                                if (Intrinsics.areEqual(item.getCurrency(), "RUB")) {
                                    hasRubAccount = true;
                                    break;
                                }
                            }
                            if (!hasRubAccount) {
                                bool = false;
                                labelText = resourceManager.getString(ResourceIds2.noRubAccount);
                                break check;
                            }
                        }

                        // True unless both codes are RUB, so any conversion involving a non-RUB
                        // currency needs some non-RUB account. For USD to RUB, a group holding
                        // only RUB accounts stops here with noNonRubAccount.
                        if (!Intrinsics.areEqual(currencyTo, "RUB") || !Intrinsics.areEqual(currencyFrom, "RUB")) {
                            boolean hasNonRubAccount = false;
                            for (ClientInfo.Account.StatementAccount item : list) {
                                if (!Intrinsics.areEqual(item.getCurrency(), "RUB")) {
                                    hasNonRubAccount = true;
                                    break;
                                }
                            }
                            if (!hasNonRubAccount) {
                                bool = false;
                                labelText = resourceManager.getString(ResourceIds2.noNonRubAccount);
                                break check;
                            }
                        }

                        // Next, the group must hold an account in each exact currency. For USD to
                        // EUR, a bank holding only EUR accounts passes the two rules above and
                        // fails here with the message naming USD.
                        boolean hasFromAccount = false;
                        for (ClientInfo.Account.StatementAccount item : list) {
                            if (Intrinsics.areEqual(item.getCurrency(), currencyFrom)) {
                                hasFromAccount = true;
                                break;
                            }
                        }
                        if (!hasFromAccount) {
                            bool = false;
                            labelText = resourceManager.getFormattedString(ResourceIds2.noAccountInCurrency, currencyFrom);
                            break check;
                        }

                        // Checked only after currencyFrom, so when both currencies are missing the
                        // message names currencyFrom.
                        boolean hasToAccount = false;
                        for (ClientInfo.Account.StatementAccount item : list) {
                            if (Intrinsics.areEqual(item.getCurrency(), currencyTo)) {
                                hasToAccount = true;
                                break;
                            }
                        }
                        if (!hasToAccount) {
                            bool = false;
                            labelText = resourceManager.getFormattedString(ResourceIds2.noAccountInCurrency, currencyTo);
                            break check;
                        }

                        // Same condition as the non-RUB rule above, but the non-RUB account must
                        // now have status ACTIVE.
                        if (!Intrinsics.areEqual(currencyFrom, "RUB") || !Intrinsics.areEqual(currencyTo, "RUB")) {
                            boolean hasActiveNonRubAccount = false;
                            for (ClientInfo.Account.StatementAccount data : list) {
                                if (!Intrinsics.areEqual(data.getCurrency(), "RUB") && data.getStatus() == AccountStatus.ACTIVE) {
                                    hasActiveNonRubAccount = true;
                                    break;
                                }
                            }
                            if (!hasActiveNonRubAccount) {
                                bool = false;
                                labelText = resourceManager.getString(ResourceIds2.noActiveNonRubAccount);
                                break check;
                            }
                        }

                        // Same condition as the first RUB rule, but the RUB account must now have
                        // status ACTIVE.
                        if (Intrinsics.areEqual(currencyFrom, "RUB") || Intrinsics.areEqual(currencyTo, "RUB")) {
                            boolean hasActiveRubAccount = false;
                            for (ClientInfo.Account.StatementAccount data : list) {
                                if (Intrinsics.areEqual(data.getCurrency(), "RUB") && data.getStatus() == AccountStatus.ACTIVE) {
                                    hasActiveRubAccount = true;
                                    break;
                                }
                            }
                            if (!hasActiveRubAccount) {
                                bool = false;
                                labelText = resourceManager.getString(ResourceIds2.noActiveRubAccount);
                                break check;
                            }
                        }

                        // Every applicable rule passed for this bank.
                        bool = true;
                        labelText = StringUtils.orEmpty(StringCompanionObject.INSTANCE);
                    }

                    results.add(TuplesKt.to(bool, labelText));
                }

                // prefer a bank where the conversion is possible
                Pair<Boolean, String> found = null;
                // For example, with bank A failing and bank B passing, B's pair is returned and
                // A's message is dropped.
                for (Pair<Boolean, String> pair : results) {
                    if (pair.component1()) {
                        found = pair;
                        break;
                    }
                }

                // When no bank passes, the pair comes from CollectionsKt.first over the failures. Here
                // results is never empty, because a non-empty accounts list yields at least one
                // group.
                return found == null ? (Pair<Boolean, String>) CollectionsKt.first(results) : found;
            }

            @Override
            public Object invoke(Object p1) {
                return this.checkAccounts((List) p1);
            }
        }

        Function1 checkFunction = new AccountsFilter();
        // The check runs on whatever account list the use case emits. An error from the use case
        // passes through to the caller without running the check.
        Single mapped = accountsObservable.map(data -> (Pair) checkFunction.invoke(data));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<String> getLabel() {
        Single localeObservable = (Single) this.localeRepository.getConfig().execute(new EmptyRequest2());
        Function1<AppLocale, String> localeMapper = new Function1<AppLocale, String>() {
            @Override
            public final String invoke(AppLocale locale) {
                Intrinsics.checkNotNullParameter(locale, "locale");
                return CurrencyConversionInteractor2.this.clientProperties.getProperty(locale == AppLocale.EN ? "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_EN" : "DOCUMENTS.CURRENCY_CONVERT_ONLINE.NOT_AVAILABLE.MSG_RU");
            }
        };
        Single mapped = localeObservable.map(data -> localeMapper.invoke((AppLocale) data));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public boolean isEnabledConfig() {
        return Boolean.parseBoolean(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.AUTOMATIC_REQUEST_FOR_RATE"));
    }

    @Override
    public boolean isReadOnly() {
        return Boolean.parseBoolean(this.clientProperties.getProperty("CURRENCY_RATES_ONLINE.SHOW_RATE_DEADLINE"));
    }

    /**
     * Every String argument must be non-null. All arguments go into the request unchanged, and the
     * response goes through CurrencyRateOnlineMapper.map.
     */
    @Override
    public Single<CurrencyRateOnlineModel> createLabel(String amount, boolean amtAccurate, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        // The request takes the ten arguments in the same order as this method's parameters.
        Single ratesObservable = (Single) this.currencyConversionRepository.getOnlineRates().execute(new CurrencyRateOnlineRequest(amount, amtAccurate, docDate, bic, saleCurrency, saleAccount, purchaseCurrency, purchaseAccount, commissionAccount, executeDate));
        // The adapter holds CurrencyRateOnlineMapper.INSTANCE as its receiver and calls its map on
        // each response.
        Function1 rateMapper = new RateOnlineMapAdapter(CurrencyRateOnlineMapper.INSTANCE);
        Single mapped = ratesObservable.map(data -> (CurrencyRateOnlineModel) rateMapper.invoke(data));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    public Single<Pair<String, String>> getLabelNames() {
        Single timeRange = Single.just(TuplesKt.to(this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.BEGIN_TIME"), this.clientProperties.getProperty("DOCUMENTS.CURRENCY_CONVERT_ONLINE.T+1_T+2.END_TIME")));
        Intrinsics.checkNotNullExpressionValue(timeRange, "just(...)");
        return timeRange;
    }

    @Override
    public Single<CurrencyConversionRatesModel> getLabelStatus() {
        // The request flag is passed as false, and the mapping below runs on the raw response.
        Single ratesObservable = (Single) this.currencyConversionRepository.getConversionRates().execute(new CurrencyConversionRatesRequest(false));
        Function1 ratesMapper = new ConversionRatesMapAdapter(WalletMapper.INSTANCE);
        Single mappedRates = ratesObservable.map(data -> (CurrencyConversionRatesModel) ratesMapper.invoke(data));
        // Replaces each rate with a copy that carries its account-check result, then rebuilds the
        // model with the original time to live.
        final class RateModelMapper extends Lambda<SingleSource<? extends CurrencyConversionRatesModel>> implements Function1<CurrencyConversionRatesModel, SingleSource<? extends CurrencyConversionRatesModel>> {
            RateModelMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends CurrencyConversionRatesModel> invoke(CurrencyConversionRatesModel rateModel) {
                Intrinsics.checkNotNullParameter(rateModel, "rateModel");
                Iterable<CurrencyConversionRatesModel.RateItem> rates = rateModel.getRates();
                // collectionSizeOrDefault uses the real size when rates is a Collection and 10
                // otherwise, only as the starting capacity.
                Collection<Single<CurrencyConversionRatesModel.RateItem>> accountChecks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rates, 10));

                // every rate gets the result of the account check for its currency pair
                for (CurrencyConversionRatesModel.RateItem rate : rates) {
                    // Sends one accounts request per rate, so n rates issue n requests, even when
                    // two rates share a currency pair.
                    Single<Pair<Boolean, String>> accountCheck = checkCurrencyAccounts(rate.getCurrencyFrom(), rate.getCurrencyTo());
                    Function1 updater = new RateAccountUpdater(rate);
                    // Each check maps to a new RateItem through a RateAccountUpdater that holds
                    // this rate.
                    accountChecks.add(accountCheck.map(data -> (CurrencyConversionRatesModel.RateItem) updater.invoke(data)));
                }

                // Single.zip keeps the order of accountChecks and fails as soon as any check
                // fails. With no rates at all it signals NoSuchElementException instead of
                // emitting an empty model.
                Function1 combiner = new ConversionRatesCombiner(rateModel);
                // The combiner uses rateModel only for its time to live.
                return Single.zip(accountChecks, combinerData -> (CurrencyConversionRatesModel) combiner.invoke(combinerData));
            }
        }

        Function1 modelMapper = new RateModelMapper();
        // flatMap starts the account checks only after the rates arrive. An error in fetching or
        // mapping the rates skips the checks and reaches the caller.
        Single result = mappedRates.flatMap(data -> (SingleSource) modelMapper.invoke(data));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
