/*
 * Renders feed rows for the CurrencyPayment event, matched by equality with its single instance.
 * The amount is formatted in the event's own currency with a fixed "-" sign, and the title falls
 * back to an empty string when there is no description.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.emptyText
import java.math.BigDecimal

/**
 * Rows for EventType.CurrencyPayment (currency payments, in their own currency). Print availability comes from the constructor flag.
 */
internal class DebitEventDelegate(
    printEnabled: Boolean
) : PaymentFeedItemAdapter(
    false,
    false,
    false
) {

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        // Any entry that is not a ProductEventItemModel, or carries a different event type,
        // returns false.
        return if (items[index] is ProductEventItemModel) {
            (items[index] as ProductEventItemModel).eventType == EventType.CurrencyPayment.INSTANCE
        } else {
            false
        }
    }


    override fun buildSpannableTitle(event: ProductEventItemModel, ctx: Context): Spannable = event.spannableTitle(ctx)

    private fun ProductEventItemModel.spannableTitle(ctx: Context): Spannable =
        if (amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.emptyText())
        } else {
            AmountFormatter.INSTANCE.formatColored(
                ctx,
                amount,
                currency,
                getAmountColorRes(this),
                getTextColorRes(this),
                "-"
            )
        }

    override fun getTitle(event: ProductEventItemModel, ctx: Context): String = event.titleText(ctx)


    private fun ProductEventItemModel.titleText(ctx: Context) = description ?: ""

}
