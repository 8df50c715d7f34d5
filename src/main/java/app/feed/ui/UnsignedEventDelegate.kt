/*
 * Renders rows for both kinds of fast-payment transfer listed in matchesItem. Such rows can never
 * be copied, while the other actions keep the inherited rules. The amount is always formatted with
 * a "-" sign, and zero has no empty-title case.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.emptyText

/**
 * Rows for fast-payment (SBP) transfers to a company or a person. showSign also decides whether print starts enabled.
 */
internal class UnsignedEventDelegate(private val showSign: Boolean) : PaymentFeedItemAdapter(
    false,
    false,
    false
) {

    /**
     * Copy is refused whatever the event's permissions or status.
     */
    override fun canCopy(event: ProductEventItemModel) = false

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        return if (items[index] is ProductEventItemModel) {
            setOf(EventType.SbpB2bTransfer.INSTANCE, EventType.SbpB2cTransfer.INSTANCE).contains((items[index] as ProductEventItemModel).eventType)
        } else {
            false
        }
    }

    override fun buildSpannableTitle(event: ProductEventItemModel, ctx: Context): Spannable = event.spannableTitle(ctx)

    /**
     * There is no zero check here: even a zero amount is formatted, with the fixed "-" sign.
     */
    private fun ProductEventItemModel.spannableTitle(ctx: Context): Spannable =
        AmountFormatter.INSTANCE.formatColored(
            ctx,
            amount,
            currency,
            getAmountColorRes(this),
            getTextColorRes(this),
            "-"
        )

    override fun getTitle(event: ProductEventItemModel, ctx: Context): String = event.titleText(ctx)


    private fun ProductEventItemModel.titleText(ctx: Context) =
        description ?: String.emptyText()

}
