package rights

/**
 * The rights that the products feed is built with: reading an account's operations (history), renaming a product
 * (canCorp: the right and a boss's role, as the credit's screen asks) and its analytics (hasInvestments: the bank's
 * setting MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE).
 */
data class AccountRights(
    val hasHistoryRight: Boolean,
    val canCorp: Boolean,
    val hasInvestments: Boolean
)
