/*
 * Formats the amount of plain document rows with the event's currency, a fixed "-" sign and the
 * base class colors. A zero amount shows String.display() instead.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.display
import java.math.BigDecimal

/**
 * Rows for statement requests, salary registries and documents of other types (EventType.Generic). Only retry is configurable. The negative and reversal flags are always false, and replies are
 * never offered.
 */
class PlainEventRenderer(
    retryAllowed: Boolean,
) : PaymentFeedItemAdapter(
        false,
        retryAllowed,
        false,
    ) {

    /**
     * Statement and SalaryRegistry match by equality with their INSTANCE values, while Generic
     * matches by type, so every EventType.Generic value qualifies. Only items[index] is checked.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && (setOf(EventType.Statement.INSTANCE, EventType.SalaryRegistry.INSTANCE).contains((items[index] as ProductEventItemModel).eventType) || (items[index] as ProductEventItemModel).eventType is EventType.Generic)

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        // A zero amount skips the formatter and both color lookups.
        return if (event.amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.display())
        } else {
            val amountColor =
                getAmountColorRes(event)
            val textColor =
                getTextColorRes(event)

            // event.amount is passed without abs, while the sign is always "-".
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

    override fun canReply(event: ProductEventItemModel): Boolean = false
}
