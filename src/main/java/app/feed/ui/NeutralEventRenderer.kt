/*
 * Renders rows for four currency event types, matched by set membership. The description is the
 * title, and the raw amount is formatted with the event's currency, a fixed "-" sign and the base
 * class colors. The constructor flags pass straight to PaymentFeedItemAdapter.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter

/**
 * Rows for currency purchases, sales and conversions. Works like ChargeEventRenderer, but uses the event's own currency and always turns copy off.
 */
class NeutralEventRenderer(
    private val negativeAllowed: Boolean,
    private val retryAllowed: Boolean,
    private val reversalAllowed: Boolean,
) : PaymentFeedItemAdapter(negativeAllowed, retryAllowed, reversalAllowed) {

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean {
        // Membership uses equality with the four INSTANCE values, and any other event type returns
        // false. Only items[index] is checked.
        return (items[index] is ProductEventItemModel) &&
            setOf(EventType.CurrencyPurchase.INSTANCE, EventType.CurrencySale.INSTANCE, EventType.CurrencyConversion.INSTANCE, EventType.CurrencyConvertOnline.INSTANCE).contains((items[index] as ProductEventItemModel).eventType)
    }

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        val amountColor =
            getAmountColorRes(event)
        val textColor =
            getTextColorRes(event)

        // There is no zero check, so a zero amount is still formatted, and a negative amount is
        // passed as is alongside "-".
        return AmountFormatter.INSTANCE.formatColored(
            context,
            event.amount,
            event.currency,
            amountColor,
            textColor,
            "-",
        )
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false
}
