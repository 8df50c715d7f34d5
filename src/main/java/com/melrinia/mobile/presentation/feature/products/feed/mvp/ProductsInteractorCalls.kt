package com.melrinia.mobile.presentation.feature.products.feed.mvp

import app.account.ClientInfo.Account.StatementAccount
import app.account.types.AccountType
import app.data.api.LimitApi
import app.documents.access.DocumentAction

/*
 * FeedPresenter's names for the products data source (LimitApi, implemented by ClientDataRepository), each handing
 * on to the member that does that work.
 */

/** Whether the employee has the right to act on a document type. */
internal fun LimitApi.hasRight(docType: String, action: DocumentAction) = verifyAccess(docType, action)

/** The right to read corporate cards. */
internal fun LimitApi.hasCorporateCardsRight() = isConfirmed()

/** The rename right's second half: the employee is the client's boss (as the credit's screen asks for its rename). */
internal fun LimitApi.isCorporateCardsEnabled() = isLimitReached()

/** The bank's setting MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE: the products' analytics right. */
internal fun LimitApi.isInvestmentsEnabled() = hasLimit()

/** The client's accounts of the given types; withCards takes foreign-bank accounts too, closed only the closed ones. */
internal fun LimitApi.getAccountsWithCards(
    active: Boolean,
    types: List<AccountType>,
    withCards: Boolean,
    closed: Boolean,
    withBlocked: Boolean
) = getClientAccounts(active, types, withCards, closed, withBlocked)

internal fun LimitApi.getAccounts(
    active: Boolean = false,
    types: List<AccountType>,
    withCards: Boolean = false,
    withBlocked: Boolean
) = getClientAccounts(active, types, withCards, false, withBlocked)

/** The blocked amounts of the client's accounts. */
internal fun LimitApi.getBalances() = getLimitSettings()

internal fun LimitApi.getInvestments(closed: Boolean) = getLimits(closed)

internal fun LimitApi.getCredits(closed: Boolean) = getAccountGroups(closed)

/** The name of the bank (the client's bank entry) of each account number. */
internal fun LimitApi.getAccountBanks() = getClientLimits()

/** Whether money may leave debitAccount or come into creditAccount (self transfer rules). */
internal fun LimitApi.isAccountAvailable(debitAccount: StatementAccount? = null, creditAccount: StatementAccount? = null) =
    checkSelfTransferAccounts(debitAccount, creditAccount)

internal fun LimitApi.renameAccount(accountId: Long, alias: String) = setLimit(accountId, alias)

internal fun LimitApi.renameInvestment(investmentId: Long, alias: String) = updateLimit(investmentId, alias)

internal fun LimitApi.renameCredit(creditId: Long, alias: String) = removeLimit(creditId, alias)
