/*
 * Renders rows for Letter events, matched by subtype so every Letter variant qualifies. Draft and
 * rejected letters can be neither replied to nor copied, and copying also needs create permission.
 * The amount check ignores scale, and no sign is placed before the amount.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.emptyText
import java.math.BigDecimal

internal class NeutralEventDelegate : PaymentFeedItemAdapter(
    false,
    false,
    false
) {

    /**
     * Only the status is checked here; no permission flag is consulted for replies.
     */
    override fun canReply(event: ProductEventItemModel): Boolean =
        !arrayOf(
            DocumentStatus.Draft,
            DocumentStatus.Rejected
        ).contains(event.status)

    /**
     * Example: a sent letter without create permission can be replied to but not copied.
     */
    override fun canCopy(event: ProductEventItemModel): Boolean =
        !arrayOf(
            DocumentStatus.Draft,
            DocumentStatus.Rejected
        ).contains(event.status) && event.canCreateDocument

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        return if (items[index] is ProductEventItemModel) {
            (items[index] as ProductEventItemModel).eventType is EventType.Letter
        } else {
            false
        }
    }

    /**
     * The amount is compared by value, ignoring scale, so any zero amount such as 0.00 gives an
     * empty title.
     */
    override fun buildSpannableTitle(event: ProductEventItemModel, ctx: Context): Spannable = event.spannableTitle(ctx)

    private fun ProductEventItemModel.spannableTitle(ctx: Context): Spannable =
        if (amount?.compareTo(BigDecimal.ZERO) == 0) {
            SpannableString.valueOf(String.emptyText())
        } else {
            AmountFormatter.INSTANCE.formatColored(
                ctx,
                amount,
                currency,
                getAmountColorRes(this),
                getTextColorRes(this),
                ""
            )
        }

    override fun getTitle(event: ProductEventItemModel, ctx: Context): String = event.titleText(ctx)


    private fun ProductEventItemModel.titleText(ctx: Context) = description ?: ""
}
