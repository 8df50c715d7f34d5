/*
 * Presenter for a product feed. On each load it fetches rights, accounts with cards, balances,
 * investments, credits and corporate cards in parallel on IO threads, maps them into list items,
 * applies the year filter, and shows the list positioned on the current product; after a short
 * delay it shows that product's details. Action methods act on currentProduct by default, and
 * showProductInfo replaces it whenever another product is shown. openedProduct keeps the starting
 * product for canGoBack. The constructor's isActive flag turns off most action flags, drops the
 * total item and orders the list by closing date. Loads start on attachView and rerun on refresh
 * and after a rename; each new load disposes the one before it.
 */
package com.melrinia.mobile.presentation.feature.products.feed.mvp

import app.documents.access.DocumentAction as AccessType
import app.account.types.AccountType
import com.melrinia.mobile.R
import app.obdedex.status.CardStatus
import com.melrinia.mobile.presentation.base.mvp.BasePresenter
import app.obdedex.mapping.CorporateCardMapper
import app.obdedex.model.CorporateCardItemModel as CorporateCardModel
import raltatia.CommonCorporateCardsInteractor
import app.account.mapping.ProductMapper as CreditItemMapper
import app.ui.format.CurrencyUtils
import app.util.DateUtils
import app.account.RestrictionsModel as Balances
import converters.ErrorConverter
import feedview.FeedView
import app.util.StringUtils.formatAccount as formatRequisites
import app.util.ErrorMessageFormatter.format as getErrorMessage
import app.data.api.LimitApi as ProductsInteractor
import com.melrinia.mobile.presentation.feature.products.feed.mvp.hasRight
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit
import app.model.identified.IdentifiedContent as ListItemModel
import app.account.mapping.AccountListMapper as AccountItemMapper
import app.account.mapping.TransferMapper as InvestmentItemMapper
import app.product.SavingsProduct as ProductAccountItemModel
import app.product.ProductItem as ProductCreditBaseItemModel
import app.product.ProductCreditItemModel
import app.product.InstallmentProduct as ProductCreditLineItemModel
import app.product.InvestmentItem as ProductInvestmentItemModel
import app.product.ProductSummary as ProductItemModel
import app.product.LoanProduct as ProductOverdraftItemModel
import app.product.CardProduct as ProductTrancheItemModel
import app.product.BalanceItem as ProductsTotalItemModel
import app.product.AccountProduct as SingleProductItemModel
import rights.AccountRights
import app.rx.ext.mapErrors as mapError
import app.rx.ext.ioToMain as applySchedulers

/**
 * yearFilter is matched as a substring of each product's closedDate() text; an empty string turns
 * filtering off.
 */
class FeedPresenter(
    interactor: ProductsInteractor,
    currentProduct: ProductItemModel,
    commonCorporateCardsInteractor: CommonCorporateCardsInteractor,
    private val yearFilter: String
) : BasePresenter<FeedView, ProductsInteractor>(interactor) {

    /**
     * The product whose details are on screen. The action methods use it as their default
     * argument, and showList looks it up in each freshly loaded list.
     */
    private var currentProduct: ProductItemModel = currentProduct

    /**
     * Fixed at construction and never reassigned; canGoBack compares currentProduct against it.
     */
    private val openedProduct: ProductItemModel = currentProduct

    private val corporateCardsInteractor: CommonCorporateCardsInteractor = commonCorporateCardsInteractor

    /**
     * Read once from the constructor product and never updated, so it keeps its value when
     * currentProduct changes. Every action-right flag below is ANDed with its negation.
     */
    val isActive: Boolean = currentProduct.isActive

    /** The load running now: a newer one (a rename's reload) ends it, so that its older answer never shows over the newer one. */
    private var loading: Disposable? = null

    /**
     * Reloads with active = false, the same as the first load from attachView.
     */
    fun refresh() {
        loadInvestments()
    }

    /**
     * The active argument only reaches getAccountsWithCards and the accounts query in
     * getCreditProducts; the rename path passes true. The first zip resolves the rights, and
     * flatMap then zips six sources. Their combiner returns a Single, because per-account
     * availability still has to be fetched, so the outer flatMap { it } flattens that nested
     * Single.
     */
    private fun loadInvestments(active: Boolean = false) {
        // Disposing the previous subscription before starting means only one load ever delivers to
        // the view.
        loading?.dispose()
        // canCorp needs all three of these: the corporate-cards right, the feature being enabled,
        // and isActive being false. hasInvestments needs only the feature flag and !isActive.
        Singles.zip(
            interactor.hasRight("opers", AccessType.READ).subscribeOn(Schedulers.io()),
            interactor.hasCorporateCardsRight().subscribeOn(Schedulers.io())
        ) { read: Boolean, payment: Boolean ->
            AccountRights(
                read,
                payment && interactor.isCorporateCardsEnabled() && !isActive,
                interactor.isInvestmentsEnabled() && !isActive
            )
        }.flatMap { rights ->
            Singles.zip(
                interactor.getAccountsWithCards(
                    active,
                    AccountType.productTypes(),
                    true,
                    isActive,
                    true
                ).subscribeOn(Schedulers.io()),
                interactor.getBalances().subscribeOn(Schedulers.io()),
                getAccountProducts(rights).subscribeOn(Schedulers.io()),
                getCreditProducts(rights, active).subscribeOn(Schedulers.io()),
                getFeedProducts().subscribeOn(Schedulers.io()),
                interactor.hasRight("payment", AccessType.SAVE).subscribeOn(Schedulers.io())
            ) { accounts, balances, investments, credits, corporateCards, hasActPaymentRights ->
                Observable.fromIterable(accounts)
                    .flatMapSingle { account ->
                        interactor.isAccountAvailable(creditAccount = account)
                            .map { account.number to it }
                    }
                    .toList()
                    .flatMap { accountsWithReplenishRight ->
                        val accountProducts = AccountItemMapper(
                            hasActPaymentRights && !isActive,
                            rights.hasHistoryRight,
                            rights.canCorp && !isActive,
                            accountsWithReplenishRight,
                            corporateCards,
                            rights.hasInvestments && !isActive
                        ).toAccountItems(accounts to credits)
                        // Mutates the account items in place and returns the same list, so
                        // accountProducts and updatedAccounts hold the same objects.
                        val updatedAccounts = updateBalances(accountProducts, balances)
                        // LOAN accounts are left out, investments are counted and credits are not.
                        // For example, a RUB account of 1000, a RUB LOAN account of 300 and a RUB
                        // investment of 200 give a total of 1200.
                        val rublesTotal = calculateRublesTotal(
                            updatedAccounts.filter { it.accountType != AccountType.LOAN } + investments
                        )
                        // When isActive is false, the order is total item, accounts, investments,
                        // credits. When it is true there is no total item, and each group is
                        // sorted newest closing date first; items whose date doesn't parse have a
                        // null key and go last.
                        val products = buildList<ProductItemModel> {
                            // Accounts, investments and credits are always added, in either
                            // branch, so an empty source just leaves its group empty.
                            if (!isActive) {
                                add(ProductsTotalItemModel(rublesTotal, "RUB", rights.hasHistoryRight))
                                addAll(updatedAccounts)
                                addAll(investments)
                                addAll(credits)
                            } else {
                                addAll(updatedAccounts.sortedByDescending { DateUtils.parseDate(it.closedDate())?.time })
                                addAll(investments.sortedByDescending { DateUtils.parseDate(it.closedDate())?.time })
                                val sortedCredits = credits.sortedByDescending { DateUtils.parseDate(it.closedDate())?.time }
                                // Credits are regrouped by subtype in this fixed order: credit,
                                // credit line, tranche, overdraft. A credit item of any other
                                // subtype is not added in this branch.
                                addAll(sortedCredits.filterIsInstance<ProductCreditItemModel>())
                                addAll(sortedCredits.filterIsInstance<ProductCreditLineItemModel>())
                                addAll(sortedCredits.filterIsInstance<ProductTrancheItemModel>())
                                addAll(sortedCredits.filterIsInstance<ProductOverdraftItemModel>())
                            }
                        }
                        // An empty filter keeps everything. Otherwise the total item stays and the
                        // rest is a substring test on the date text.
                        val filteredProducts = if (yearFilter.isNotEmpty()) {
                            // Items that are neither the total nor a SingleProductItemModel are
                            // removed, and so are items whose closedDate() is null. With
                            // yearFilter "2021", a closed date of "15.03.2021" is kept.
                            products.filter { it is ProductsTotalItemModel || (it as? SingleProductItemModel)?.closedDate()?.contains(yearFilter) == true }
                        } else {
                            products
                        }
                        // Wrapped so that it matches the flatMap over the availability list; the
                        // outer flatMap { it } turns it back into a plain list.
                        Single.just(filteredProducts)
                    }
            }
        }.flatMap { it }
            .applySchedulers()
            .doOnSubscribe {
                // Shown on subscribe, before any of the network sources run.
                view?.showProgress(true)
            }
            .doFinally {
                // doFinally also runs on dispose, so a load that a newer one cancels still hides
                // the progress indicator.
                view?.showProgress(false)
            }
            .subscribe(
                { products ->
                    showList(products)
                },
                { error ->
                    view?.showErrorMessage(getErrorMessage(error, R.string.products_load_error))
                }
            )
            .let { loading = it; addDisposable(it) }
    }

    /**
     * Builds investment items. Each investment is paired with the ruble-currency INVESTMENT
     * account whose id matches its accountId. For each pair, debit and credit availability are
     * checked, and these combine with the withdrawal and replenishment rights. Any error in this
     * chain becomes an empty list, so the rest of the feed still loads.
     */
    private fun getAccountProducts(rights: AccountRights): Single<List<ProductInvestmentItemModel>> {
        return interactor.getInvestments(isActive)
            .zipWith(
                interactor.getAccounts(
                    types = listOf(AccountType.INVESTMENT),
                    active = isActive,
                    withBlocked = false
                )
            ) { investments, accounts ->
                val rublesAccounts = accounts.filter { CurrencyUtils.INSTANCE.getRubleCodes().contains(it.currency) }
                // Investments without a matching ruble account are dropped here.
                investments.mapNotNull { investment ->
                    rublesAccounts.find { investment.accountId == it.id }?.let { investment to it }
                }
            }
            .flatMap { investmentsToAccounts ->
                Singles.zip(
                    interactor.hasRight("investment_withdrawal", AccessType.SAVE).subscribeOn(Schedulers.io()),
                    interactor.hasRight("investment_replenishment", AccessType.SAVE).subscribeOn(Schedulers.io())
                ).flatMap { (canWithdraw, canReplenish) ->
                    Observable.fromIterable(investmentsToAccounts)
                        .concatMapEager { investmentToAccount ->  // loaded side by side, kept in the bank's order
                            Singles.zip(
                                interactor.isAccountAvailable(debitAccount = investmentToAccount.second)
                                    .subscribeOn(Schedulers.io()),
                                interactor.isAccountAvailable(creditAccount = investmentToAccount.second)
                                    .subscribeOn(Schedulers.io())
                            ).map { (withdrawAvailable, replenishAvailable) ->
                                InvestmentItemMapper(
                                    canWithdraw && withdrawAvailable && !isActive,
                                    canReplenish && replenishAvailable && !isActive,
                                    rights.hasHistoryRight,
                                    rights.canCorp && !isActive,
                                    rights.hasInvestments && !isActive
                                ).buildTransfer(investmentToAccount.first, investmentToAccount.second)
                            }.toObservable()
                        }
                        .toList()
                }
            }
            .onErrorReturn { emptyList() }
    }

    /**
     * Unlike getAccountProducts, this chain has no error fallback, so a failure in either rights
     * check or in either query fails the whole feed load and shows the load error message. The
     * mapper returns nested lists, and flatten makes them one list.
     */
    private fun getCreditProducts(rights: AccountRights, active: Boolean): Single<List<ProductCreditBaseItemModel>> {
        return Singles.zip(
            interactor.hasRight("credit_advanced_repayment", AccessType.SAVE).subscribeOn(Schedulers.io()),
            interactor.hasRight("credit_tranche", AccessType.SAVE).subscribeOn(Schedulers.io())
        ).flatMap { (canRepay, canUseTranches) ->
            interactor.getCredits(isActive).zipWith(
                interactor.getAccounts(active, AccountType.productTypes(), true, withBlocked = false)
            ) { credits, accounts ->
                CreditItemMapper(
                    canRepay && !isActive,
                    canUseTranches && !isActive,
                    rights.canCorp && !isActive,
                    rights.hasInvestments && !isActive
                ).mapProducts(credits to accounts).flatten()
            }
        }
    }

    /**
     * Errors are not caught here either: a failed corporate-cards request fails the whole load.
     */
    private fun getFeedProducts(): Single<List<CorporateCardModel>> {
        return corporateCardsInteractor.getCorporateCards().map { CorporateCardMapper.INSTANCE.map(it) }
    }

    /**
     * Adds balance() of each item whose currency is among the ruble codes and skips all others. An
     * empty list gives BigDecimal.ZERO.
     */
    private fun calculateRublesTotal(products: List<SingleProductItemModel>): BigDecimal {
        var total = BigDecimal.ZERO
        for (product in products) {
            if (CurrencyUtils.INSTANCE.getRubleCodes().contains(product.currency)) {
                total = total.add(product.balance())
            }
        }
        return total
    }

    /**
     * A single product is matched by productId, not by identity, so a reloaded copy of the current
     * product is still found. The total item maps to index 0, where loadInvestments puts it when
     * isActive is false.
     */
    private fun showList(products: List<ProductItemModel>) {
        view?.let { feedView ->
            val product = currentProduct
            val index = when (product) {
                is SingleProductItemModel -> products.indexOfFirst {
                    it is SingleProductItemModel && product.productId == it.productId
                }
                is ProductsTotalItemModel -> 0
                else -> -1
            }
            if (index >= 0) {
                feedView.showProducts(products, index)
                // Passes the list's own instance, so the delayed showProductInfo later replaces
                // currentProduct with the freshly loaded copy.
                showProductDelayed(products[index])
                // Until the 300 ms timer fires, currentProduct is still the pre-load object.
                view?.selectProduct(currentProduct)
            } else {
                // A product missing from the loaded list, for example one removed by the year
                // filter, ends here, and nothing is shown.
                feedView.showError(R.string.product_not_found)
            }
        }
    }

    /**
     * Waits 300 ms and then runs showProductInfo on the main thread. Timer errors are ignored; the
     * subscription is registered so that it ends with the presenter.
     */
    private fun showProductDelayed(product: ProductItemModel) {
        Single.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showProductInfo(product) }, { })
            .let { addDisposable(it) }
    }

    /**
     * Loads accounts, investments and the account-to-bank map together. It resolves the
     * investment's account number and a payment account at the same bank. The document opens only
     * when both numbers are non-empty; otherwise an error is shown. A failure in any of the three
     * requests is swallowed, and nothing is shown to the user.
     */
    private fun openInvestmentDocument(investment: ProductInvestmentItemModel, documentType: String) {
        Singles.zip(
            interactor.getAccounts(
                false,
                AccountType.paymentTypes() + AccountType.INVESTMENT,
                withBlocked = false
            ).subscribeOn(Schedulers.io()),
            interactor.getInvestments(false).subscribeOn(Schedulers.io()),
            interactor.getAccountBanks().subscribeOn(Schedulers.io())
        ) { accounts, investments, accountBanks ->
            val investmentAccount = accounts.find {
                // The match needs both the investment's accountId and the INVESTMENT type.
                it.id == investment.accountId() && it.type == AccountType.INVESTMENT
            }?.number ?: ""
            // accountBanks maps an account number to its bank.
            val investmentBank = accountBanks[investmentAccount] ?: ""
            // Счет для оплаты ищется среди счетов того же банка, что и инвестиционный
            val paymentAccount = accounts.find {
                // The first payment-type account at the same bank wins.
                AccountType.paymentTypes().contains(it.type) && accountBanks[it.number] == investmentBank
            }?.number ?: ""
            Triple(investmentAccount, paymentAccount, investments)
        }
            .applySchedulers()
            .subscribe({ (investmentAccount, paymentAccount, investments) ->
                if (investmentAccount.isNotEmpty() && paymentAccount.isNotEmpty()) {
                    // INVESTMENT_ACCOUNT is always sent. The contract fields are added only when
                    // the investment list has an entry whose id equals the productId as a string.
                    val params = HashMap<String, String>()
                    params["INVESTMENT_ACCOUNT"] = investmentAccount
                    val contract = investments.find { it.id == investment.productId.toString() }
                    if (contract != null) {
                        params["INVESTMENT_ID"] = investment.productId.toString()
                        // A contract without a number sends an empty CONTRACT_NUM.
                        params["CONTRACT_NUM"] = contract.number ?: ""
                        params["CONTRACT_DATE"] = DateUtils.formatDate(contract.date)
                    }
                    view?.openDocument(params, documentType)
                } else {
                    view?.showError(R.string.investment_accounts_not_found)
                }
            }, { })
            .let { addDisposable(it) }
    }

    /**
     * Account and investment items carry their own requisites. Credit items require a lookup of
     * the account whose number equals product.account(); if no account matches, nothing is shown.
     * Any other type does nothing.
     */
    fun checkAccount(product: ProductItemModel = currentProduct) {
        when (product) {
            is ProductAccountItemModel, is ProductInvestmentItemModel -> {
                // The cast exposes accountId(), bankCode, account() and currency for both branch
                // types, and it throws if either type isn't a SingleProductItemModel.
                product as SingleProductItemModel
                view?.showRequisites(
                    product.accountId(),
                    formatRequisites(product.bankCode, product.account()),
                    product.currency
                )
            }
            is ProductCreditBaseItemModel -> {
                // The requisites come from the matched account's id, bic, number and currency, not
                // from the credit item.
                interactor.getAccounts(false, AccountType.productTypes(), true, withBlocked = false)
                    .applySchedulers()
                    .subscribe(
                        { accounts ->
                            val account = accounts.find { it.number == product.account() }
                            if (account != null) {
                                view?.showRequisites(
                                    account.id,
                                    formatRequisites(account.bic, account.number),
                                    account.currency
                                )
                            }
                        },
                        {
                            // Shown only when the request fails; an account that isn't found shows
                            // nothing.
                            view?.showError(R.string.requisites_load_error)
                        }
                    )
                    .let { addDisposable(it) }
            }
            else -> {}
        }
    }

    /**
     * Пользователь открыл карты счета
     */
    fun showCorporateCards(product: ProductItemModel = currentProduct) {
        // Only account items react. No cards shows an error, exactly one card opens that card
        // directly, and two or more open the account's card list.
        when (product) {
            is ProductAccountItemModel -> {
                when (product.cards.size) {
                    0 -> view?.showError(R.string.card_list_is_empty)
                    1 -> {
                        val card = product.cards.first()
                        view?.openCorporateCard(
                            card.cardId,
                            product.accountId,
                            when (card.status) {
                                // The third argument is true only for a CLOSED card.
                                CardStatus.CLOSED -> true
                                else -> false
                            }
                        )
                    }
                    else -> {
                        view?.openCorporateCards(product.accountId)
                    }
                }
            }
        }
    }

    /**
     * Account items without an overdraft, and all other types, are ignored.
     */
    fun showOverdraft(product: ProductItemModel = currentProduct) {
        if (product is ProductAccountItemModel) {
            product.overdraft?.let {
                view?.openOverdraft(it)
            }
        }
    }

    /**
     * Пользователь нажал кнопку перехода на другой продукт
     */
    fun onProductSelected(product: ListItemModel) {
        (product as? ProductItemModel)?.let {
            // Sets currentProduct, so the selectProduct call on the next line receives the same
            // product that showProductInfo just selected.
            showProductInfo(it)
            view?.selectProduct(currentProduct)
        }

    }

    /**
     * currentProduct is assigned first, so the view calls below and any later action default all
     * see the new product.
     */
    private fun showProductInfo(product: ProductItemModel) {
        currentProduct = product
        view?.showProduct(product)
        view?.selectProduct(product)
        view?.showTitle(product.colorRes)
        view?.showActions(product.textStyleRes)
    }

    /**
     * Пользователь нажал кнопку переименовать
     */
    fun onRenameClick() {
        // A var, because the doOnComplete callbacks replace it with the renamed copy before the
        // success handler reads it. Throws on the total item.
        var productName =
            (currentProduct as? SingleProductItemModel)
                ?: throw IllegalStateException("Кнопка переименования не должна показываться при просмотре всех счетов")
        // The dialog title is chosen by the item's runtime type; an unlisted type throws before
        // the dialog opens.
        view?.showRenameDialog(when (productName) {
            is ProductAccountItemModel -> R.string.card_rename_download_title
            is ProductInvestmentItemModel -> R.string.product_corp_card_rename_download_title
            is ProductCreditItemModel -> R.string.current_rename_download_title
            is ProductCreditLineItemModel -> R.string.deposit_rename_download_title
            is ProductTrancheItemModel -> R.string.overdraft_rename_download_title
            is ProductOverdraftItemModel -> R.string.investment_product_rename_download_title
            else -> throw IllegalStateException(productName.javaClass.name)
        }, productName

        ) { name ->
            val rename = when (productName) {
                is ProductAccountItemModel -> interactor.renameAccount(productName.id, name)
                    .doOnComplete {
                        // Runs before the subscriber's success handler, so updateProduct receives
                        // the renamed copy. The copy is built from the product the dialog opened
                        // for.
                        productName = (productName as ProductAccountItemModel).withAlias(name)
                    }
                is ProductInvestmentItemModel -> interactor.renameInvestment(productName.id, name)
                    .doOnComplete {
                        productName = (productName as ProductInvestmentItemModel).withAlias(name)
                    }
                is ProductCreditItemModel -> interactor.renameCredit(productName.id, name)
                    .doOnComplete {
                        productName = (productName as ProductCreditItemModel).withAlias(name)
                    }
                is ProductCreditLineItemModel -> interactor.renameCredit(productName.id, name)
                    .doOnComplete {
                        productName = (productName as ProductCreditLineItemModel).withAlias(name)
                    }
                is ProductTrancheItemModel -> interactor.renameCredit(productName.id, name)
                    .doOnComplete {
                        productName = (productName as ProductTrancheItemModel).withAlias(name)
                    }
                is ProductOverdraftItemModel -> interactor.renameCredit(productName.id, name)
                    .doOnComplete {
                        productName = (productName as ProductOverdraftItemModel).withAlias(name)
                    }
                else -> throw IllegalStateException(productName.javaClass.name)
            }
            // On success the view gets the renamed copy and a confirmation, and then
            // loadInvestments(true) reloads the list and disposes any load still running. Errors
            // are converted by ErrorConverter when it returns a value; otherwise the original
            // error is kept.
            rename
                .mapError { ErrorConverter.convert(it) ?: it }
                .applySchedulers()
                .subscribe(
                    {
                        view?.updateProduct(productName)
                        view?.showMessage(R.string.product_renamed)
                        loadInvestments(true)
                    },
                    { error ->
                        getErrorMessage(error, R.string.product_rename_error)
                        view?.showErrorMessage(getErrorMessage(error, R.string.product_rename_error))
                    }
                )
                .let { addDisposable(it) }
        }

    }

    /**
     * Перезаписывает остатки по счетам остатками из полученного списка
     */
    private fun updateBalances(
        products: List<ProductAccountItemModel>,
        s: Balances
    ): List<ProductAccountItemModel> {
        // For each restriction, the first product with the same accountId gets its blockedAmount
        // through updateBalance. Restrictions with no matching product are skipped, and products
        // with no restriction are left unchanged.
        val balances = s.restrictions

        balances.forEach {
            products.find { product -> product.accountId == it.accountId } ?.apply {
                updateBalance(it.blockedAmount)
            }
        }
        return products
    }

    fun onReplenishAccountClick(accountModel: ProductAccountItemModel) {
        val params = HashMap<String, String>()
        // Opens a payment document with the account number as the recipient.
        params["RCPT_ACCOUNT"] = accountModel.accountNumber
        view?.openDocument(params, "payment")
    }

    fun onCreditClick(creditModel: ProductCreditItemModel) {
        view?.openCredit(creditModel)
    }

    fun onCreditLineClick(creditLineModel: ProductCreditLineItemModel) {
        view?.openCredit(creditLineModel)
    }

    fun onInvestmentReplenishClick(investmentModel: ProductInvestmentItemModel) {
        openInvestmentDocument(investmentModel, "investment_replenishment")
    }

    fun onTrancheClick(trancheModel: ProductTrancheItemModel) {
        view?.openCredit(trancheModel)
    }

    fun onInvestmentInfoClick() {
        val product = currentProduct
        // Only an investment item opens; any other current product does nothing.
        if (product is ProductInvestmentItemModel) {
            view?.openInvestment(product)
        }
    }

    fun onAccountInfoClick() {
        (currentProduct as? ProductAccountItemModel)?.accountId?.let {
            view?.openAccount(it)
        }
    }

    fun onProductInfoClick(product: ProductItemModel = currentProduct) {
        view?.openProductInfo(product)
    }

    fun onInvestmentWithdrawClick(investmentModel: ProductInvestmentItemModel) {
        openInvestmentDocument(investmentModel, "investment_withdrawal")
    }

    /**
     * True for all four credit subtypes, and for an account item only when its type is METAL.
     */
    fun isCreditOrMetal(): Boolean {
        val product = currentProduct
        return when (product) {
            is ProductCreditItemModel,
            is ProductCreditLineItemModel,
            is ProductTrancheItemModel,
            is ProductOverdraftItemModel -> true
            is ProductAccountItemModel -> product.accountType == AccountType.METAL
            else -> false
        }
    }

    fun onTranchesClick(creditLineModel: ProductCreditLineItemModel) {
        view?.openTranches(creditLineModel)
    }

    override fun onViewPause() {
        super.onViewPause()
        // Runs after the base pause handling.
        view?.stopUpdates()
    }

    @Throws(GeneralSecurityException::class)
    override fun onViewResume() {
        super.onViewResume()
        // Restores the current product's selection, title and actions after the view resumes,
        // without reloading.
        view?.selectProduct(currentProduct)
        view?.showTitle(currentProduct.colorRes)
        view?.showActions(currentProduct.textStyleRes)
    }

    /**
     * Every attach starts a fresh load, which disposes any load already running.
     */
    override fun attachView(view: FeedView) {
        super.attachView(view)
        loadInvestments()
    }

    // The products screen's (FeedFragment) names for the actions above: its list rows and its toolbar menu.
    fun onStatementClicked(account: ProductAccountItemModel) = onProductInfoClick(account)

    fun onItemClicked(account: ProductAccountItemModel) = onReplenishAccountClick(account)

    fun onProductClicked(investment: ProductInvestmentItemModel) = onInvestmentWithdrawClick(investment)

    fun onProductLongClicked(investment: ProductInvestmentItemModel) = onInvestmentReplenishClick(investment)

    fun onCreditClicked(credit: ProductCreditItemModel) = onCreditClick(credit)

    fun onCreditLineClicked(creditLine: ProductCreditLineItemModel) = onTranchesClick(creditLine)

    fun onCreditLineDetailClicked(creditLine: ProductCreditLineItemModel) = onCreditLineClick(creditLine)

    fun onTrancheClicked(tranche: ProductTrancheItemModel) = onTrancheClick(tranche)

    fun onRenameClicked() = onRenameClick()

    fun onWithdrawClicked() = onInvestmentInfoClick()

    fun onCloseClicked() = onAccountInfoClick()

    @JvmOverloads
    fun onReplenishClicked(product: ProductItemModel = currentProduct) {
        (product as? ProductInvestmentItemModel)?.let { onInvestmentReplenishClick(it) }
    }

    @JvmOverloads
    fun onPaymentClicked(product: ProductItemModel = currentProduct) = showOverdraft(product)

    @JvmOverloads
    fun onDocumentsClicked(product: ProductItemModel = currentProduct) = showCorporateCards(product)

    @JvmOverloads
    fun onAnalyticsClicked(product: ProductItemModel = currentProduct) = checkAccount(product)

    /**
     * Reloads with active = false.
     */
    fun onResultSuccess() = refresh()

    /**
     * Returns the constructor-time flag, whatever is selected now.
     */
    fun isSelected() = isActive

    /** Back stays inside the feed while it shows another product than the one it opened with. */
    fun canGoBack(): Boolean {
        val current = currentProduct
        val opened = openedProduct
        return when {
            // Ids are compared, so a reloaded copy of the opened product counts as the same
            // product and returns false.
            current is SingleProductItemModel && opened is SingleProductItemModel -> current.productId != opened.productId
            // Two total items are treated as the same view even when they are different instances.
            current is ProductsTotalItemModel && opened is ProductsTotalItemModel -> false
            else -> current !== opened
        }
    }

    /**
     * Non-product items are ignored by onProductSelected.
     */
    fun onItemSelected(item: ListItemModel) = onProductSelected(item)
}
