/*
 * Renders feed rows for acquiring operations (EventType.AcquiringOperation). matchesItem picks the
 * row, getTitle and getSubtitle give its text, and buildSpannableTitle formats the amount as a
 * colored span through AmountFormatter. A zero amount shows String.display() instead of a number,
 * and a rejected event's subtitle comes from StatusDescriptor. Copy, delete and return are always
 * off, and all three flags passed to PaymentFeedItemAdapter are false.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.document.status.StatusDescriptor
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.Defaults
import app.ui.format.AmountFormatter
import app.util.display
import java.math.BigDecimal

class AbsAmountEventRenderer : PaymentFeedItemAdapter(
        false,
        false,
        false,
    ) {

    /**
     * Only items[index] decides the match; item is ignored, and index must be within items.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.AcquiringOperation.INSTANCE

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun getSubtitle(
        event: ProductEventItemModel,
        context: Context,
    ): String =
        if (event.status == DocumentStatus.Rejected) {
            // StatusDescriptor.of may return null, and then String.display() is shown, the same
            // text used for every other status.
            StatusDescriptor.of(event.status)?.getStatusDescription(context) ?: String.display()
        } else {
            String.display()
        }

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        return if (event.amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.display())
        } else {
            // A "+" amount that was not rejected gets COLOR_POSITIVE for both amount and text. Any
            // other sign, or a rejected "+", falls back to the base class colors.
            val amountColor =
                if (event.amountSign == "+" && event.status != DocumentStatus.Rejected) {
                    Defaults.COLOR_POSITIVE
                } else {
                    getAmountColorRes(event)
                }
            val textColor =
                if (event.amountSign == "+" && event.status != DocumentStatus.Rejected) {
                    Defaults.COLOR_POSITIVE
                } else {
                    getTextColorRes(event)
                }

            // The amount is made absolute and the sign goes separately, so an amount of -150 with
            // sign "-" passes 150 and "-" to formatColored.
            AmountFormatter.INSTANCE.formatColored(
                context,
                event.amount.abs(),
                event.currency,
                amountColor,
                textColor,
                event.amountSign,
            )
        }
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    override fun canDelete(event: ProductEventItemModel): Boolean = false

    override fun canReturn(
        eventType: EventType,
        status: DocumentStatus?,
    ): Boolean = false
}
