/*
 * Renders card operation rows (EventType.CardOperation). getTitle splits the description at '>',
 * picks one part by the amount's sign and puts it into one of two string resources.
 * buildSpannableTitle formats the absolute amount with the event's own sign and currency. Colors
 * come from the base class, and the three flags go straight to PaymentFeedItemAdapter.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.ResourceIds2
import app.ui.format.AmountFormatter
import java.math.BigDecimal

class CurrencyEventRenderer(
    private val negativeAllowed: Boolean,
    private val retryAllowed: Boolean,
    private val reversalAllowed: Boolean,
) : PaymentFeedItemAdapter(negativeAllowed, retryAllowed, reversalAllowed) {

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean {
        // item is not used; only items[index] is checked.
        return (items[index] is ProductEventItemModel)
            && (items[index] as ProductEventItemModel).eventType == EventType.CardOperation.INSTANCE
    }

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String {
        // The description holds two parts separated by '>'
        val parts =
            (event.description)
                ?.split(">")
        // getOrElse gives "" when a part is missing. "1234>Coffee" yields "1234" and "Coffee",
        // while "1234" alone yields "1234" and "". Anything after a second '>' is dropped. A null
        // description leaves both values null.
        val cardNumber =
            parts?.getOrElse(0) { "" }
        val description =
            parts?.getOrElse(1) { "" }

        // Positive amounts show the first part, and zero and negative amounts show the second. The
        // > operator uses compareTo, so 0.00 counts as zero here.
        return if (event.amount > BigDecimal.ZERO) {
            context.getString(ResourceIds2.SUBTITLE_POSITIVE, cardNumber)
        } else {
            context.getString(ResourceIds2.SUBTITLE_NEGATIVE, description)
        }
    }

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        val amountColor =
            getAmountColorRes(event)
        val textColor =
            getTextColorRes(event)

        // The amount is absolute: the event's sign ("-" for a payment by card) and its account's currency show with it.
        return AmountFormatter.INSTANCE.formatColored(
            context,
            event.amount.abs(),
            event.currency,
            amountColor,
            textColor,
            event.amountSign,
        )
    }
}
