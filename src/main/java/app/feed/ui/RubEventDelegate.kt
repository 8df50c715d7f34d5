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
    replyEnabled = false,
    printEnabled = printEnabled,
    deleteEnabled = false
) {

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        // Both Rub and Ruble event types are handled by this delegate.
        return if (items[index] is ProductEventItemModel) {
            setOf(EventType.Rub, EventType.Ruble).contains((items[index] as ProductEventItemModel).eventType)
        } else {
            false
        }
    }


    /**
     * A zero amount, compared with its scale, gives an empty title.
     */
    override fun ProductEventItemModel.buildSpannableTitle(ctx: Context): Spannable =
        if (amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.emptyText())
        } else {
            // The currency is fixed to "RUB", and the item's own currency is ignored.
            AmountFormatter.formatColored(
                ctx,
                amount,
                "RUB",
                getAmountColorRes(this),
                getTextColorRes(this)
            )
        }

    override fun ProductEventItemModel.getTitle(ctx: Context) = description ?: ""
}
