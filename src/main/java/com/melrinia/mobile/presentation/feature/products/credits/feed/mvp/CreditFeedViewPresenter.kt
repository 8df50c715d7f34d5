/*
 * Drives the screen for one credit product: on attach it pushes the current product to the view,
 * it finds the matching credit account to open analytics, and it runs the rename flow.
 * currentProduct is the shared state, read by attachView and the rename dialog and replaced only
 * after a successful rename. Network work runs through ioToMain and is registered with
 * addDisposable, and every result reaches the view through the nullable view reference, so it is
 * skipped while no view is attached.
 */
package com.melrinia.mobile.presentation.feature.products.credits.feed.mvp

import app.account.types.AccountType
import app.account.types.EmployeeRole
import app.data.api.LimitApi
import converters.ErrorConverter
import app.feed.ProductFeedView
import app.product.AccountProduct
import app.product.ProductCreditItemModel
import app.product.InstallmentProduct as ProductCreditLineItemModel
import app.product.ProductItem
import app.product.LoanProduct as ProductOverdraftItemModel
import app.product.ProductSummary
import app.product.CardProduct as ProductTrancheItemModel
import app.resources.ResourceIds2
import errormapping.ErrorMapping
import app.rx.ext.ioToMain
import app.session.SessionManager
import app.util.ErrorMessageFormatter
import app.util.StringUtils
import com.melrinia.mobile.presentation.base.mvp.BasePresenter

/**
 * currentProduct is a var so that a successful rename can swap in the copy carrying the new alias;
 * the interactor is handed to BasePresenter and used from there as interactor.
 */
class CreditFeedViewPresenter(
    interactor: LimitApi,
    private val sessionManager: SessionManager,
    private var currentProduct: ProductItem,
) : BasePresenter<ProductFeedView, LimitApi>(interactor) {

    /**
     * True only when the role of the session client's employee equals EmployeeRole.BOSS.
     */
    fun isBossAccount(): Boolean =
        EmployeeRole.BOSS == sessionManager.client.employee.role

    fun loadProductFeed() {
        // Requests only the account types from AccountType.creditTypes(), and registers the
        // subscription with addDisposable so BasePresenter can dispose of it.
        addDisposable(
            interactor.getClientAccounts(
                false,
                AccountType.creditTypes(),
                true,
                false,
                false
            ).ioToMain().subscribe(
                {
                    // Takes the first account whose number matches currentProduct.account; when
                    // none matches, nothing opens and no error is shown.
                    it.firstOrNull { item -> item.accountNumber == currentProduct.account }?.let {
                        view?.openAnalytics(
                            it.id,
                            StringUtils.formatAccount(it.name, it.accountNumber),
                            it.currency
                        )
                    }
                },
                { view?.showErrorResource(ResourceIds2.accountsLoadError) }
            ))
    }

    /**
     * The summary and item are pushed again on every attach, always from the current product.
     */
    override fun attachView(view: ProductFeedView) {
        super.attachView(view)
        view.showProductSummary(currentProduct)
        view.showProductItem(currentProduct)
    }

    fun showRenameDialog() {
        var product = currentProduct as? ProductItem
            ?: throw IllegalStateException("Кнопка переименования не должна показываться при просмотре всех счетов")
        // Chooses the dialog title by the product's concrete type; any other ProductItem type
        // throws with its class name, so only these four kinds can be renamed.
        val title = when (product) {
            is ProductCreditItemModel -> ResourceIds2.renameCreditTitle
            is ProductCreditLineItemModel -> ResourceIds2.renameCreditLineTitle
            is ProductTrancheItemModel -> ResourceIds2.renameTrancheTitle
            is ProductOverdraftItemModel -> ResourceIds2.renameOverdraftTitle
            else -> throw IllegalStateException(product.javaClass.name)
        }
        // Runs when the user submits an alias: it calls removeLimit with the product id and alias,
        // and maps errors through ErrorConverter, keeping the original throwable when conversion
        // returns null.
        view?.showAliasDialog(title, product) { alias ->
            addDisposable(
                ErrorMapping.map(
                    interactor.removeLimit(product.id, alias).doOnComplete {
                        // The copy with the new alias is kept locally for the view updates below
                        product = when (product) {
                            is ProductCreditItemModel -> (currentProduct as ProductCreditItemModel).withAlias(alias)
                            is ProductCreditLineItemModel -> (currentProduct as ProductCreditLineItemModel).withAlias(alias)
                            is ProductTrancheItemModel -> (currentProduct as ProductTrancheItemModel).withAlias(alias)
                            is ProductOverdraftItemModel -> (currentProduct as ProductOverdraftItemModel).withAlias(alias)
                            else -> product
                        }
                    }, { ErrorConverter.convert(it) ?: it }
                ).ioToMain().subscribe(
                    {
                        // currentProduct changes only here, after success, so a later attachView
                        // shows the new alias; on failure the old product stays.
                        currentProduct = product
                        // Both casts require the renamed product to also be a ProductSummary and
                        // an AccountProduct, or a ClassCastException is thrown.
                        view?.showProductSummary(product as ProductSummary)
                        view?.updateProduct(product as AccountProduct)
                        view?.showMessageResource(ResourceIds2.renameSuccess)
                    }, {
                        ErrorMessageFormatter.format(
                            it,
                            ResourceIds2.renameError
                        )
                        // The error text is formatted from the throwable together with
                        // ResourceIds2.renameError.
                        view?.showDocument(ErrorMessageFormatter.format(it, ResourceIds2.renameError))
                    }
                ))
        }
    }

    fun showTrancheDetails(trancheModel: ProductTrancheItemModel) {
        // Passes the tranche straight to the view and leaves currentProduct unchanged.
        view?.showTranche(trancheModel)
    }

    /**
     * The toolbar's back arrow closes the screen.
     */
    fun onNavigationClicked() {
        (view as? android.app.Activity)?.finish()
    }
}
