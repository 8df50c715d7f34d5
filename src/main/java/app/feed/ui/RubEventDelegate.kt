/*
 * Renders rows for credit tranche and credit repayment events. The amount is always formatted as
 * rubles, whatever currency the event carries, and without a sign; an event without a description
 * gets an empty title.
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

internal class RubEventDelegate(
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
        // Both credit kinds (tranche and repayment) are handled by this delegate.
        return if (items[index] is ProductEventItemModel) {
            // The set lookup compares by equality against the two single instances.
            setOf(EventType.CreditTranche.INSTANCE, EventType.CreditRepayment.INSTANCE).contains((items[index] as ProductEventItemModel).eventType)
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
                "RUB",
                getAmountColorRes(this),
                getTextColorRes(this),
                ""
            )
        }

    override fun getTitle(event: ProductEventItemModel, ctx: Context): String = event.titleText(ctx)


    private fun ProductEventItemModel.titleText(ctx: Context) = description ?: ""
}
