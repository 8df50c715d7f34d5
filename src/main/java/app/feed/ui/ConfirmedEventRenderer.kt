/*
 * Renders debit order rows (EventType.DebitOrder). The title comes from the description, and the
 * amount is formatted with the event's currency, a fixed "-" sign and the base class colors. A
 * zero amount shows String.display() instead. Deletion is offered only for rejected events whose
 * document can be deleted.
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
import app.util.display
import java.math.BigDecimal

/**
 * Rows for debit orders. Only retry is configurable; copy and reply are always off.
 */
class ConfirmedEventRenderer(
    retryAllowed: Boolean,
) : PaymentFeedItemAdapter(
        false,
        retryAllowed,
        false,
    ) {

    /**
     * Only items[index] decides the match, so index must be within items.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.DebitOrder.INSTANCE

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        // A zero amount skips both the formatter and the color lookups.
        return if (event.amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.display())
        } else {
            val amountColor =
                getAmountColorRes(event)
            val textColor =
                getTextColorRes(event)

            // The amount is passed as is, not made absolute, together with the fixed "-" sign.
            AmountFormatter.INSTANCE.formatColored(
                context,
                event.amount,
                event.currency,
                amountColor,
                textColor,
                "-",
            )
        }
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    /**
     * Both conditions must hold. A deletable document that was not rejected gives false, and so
     * does a rejected one that can't be deleted.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean = event.canDeleteDocument && event.status == DocumentStatus.Rejected

    override fun canReply(event: ProductEventItemModel): Boolean = false
}
