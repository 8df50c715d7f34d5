package rights

/**
 * The rights that the products feed is built with: reading an account's operations (history), the corporate cards
 * of its accounts, and investments.
 */
data class AccountRights(
    val hasHistoryRight: Boolean,
    val canCorp: Boolean,
    val hasInvestments: Boolean
)
