/*
 * Renders SBP payment link rows (EventType.SbpPaymentLink). The subtitle is the status's own
 * label, and the status color is picked from three Defaults colors and resolved through
 * IconResolver. The amount is formatted with the event's own sign and currency unless it is zero.
 * Only deletion can be offered, and only when the document can be deleted; copy, print, reply and
 * return are always off.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.Defaults
import app.ui.format.AmountFormatter
import app.payment.util.IconResolver
import app.util.display
import java.math.BigDecimal

class StatusEventRenderer : PaymentFeedItemAdapter(
    false,
    false,
    false,
) {

    /**
     * item is not read, and index must be within items.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.SbpPaymentLink.INSTANCE

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun getSubtitle(
        event: ProductEventItemModel,
        context: Context,
    ): String =
        if (event.status == DocumentStatus.Unknown) {
            String.display()
        } else {
            ((event.status?.getLabel(context)) ?: "")
        }

    override fun getStatusColor(
        event: ProductEventItemModel,
        context: Context,
    ): Int {
        // Paid and Expired get their own colors, and every other status, including null, gets
        // COLOR_DEFAULT.
        val color =
            when (event.status) {
                DocumentStatus.PaymentStatus.Paid -> Defaults.COLOR_PAID
                DocumentStatus.PaymentStatus.Expired -> Defaults.COLOR_EXPIRED
                else -> Defaults.COLOR_DEFAULT
            }
        // The chosen Defaults value is passed with the context to IconResolver.resolveColor, and
        // that result is returned.
        return IconResolver.resolveColor(context, color)
    }

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        // A zero amount shows String.display() without looking up any colors.
        return if (event.amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.display())
        } else {
            val amountColor =
                getAmountColorRes(event)
            val textColor =
                getTextColorRes(event)

            // The amount is not made absolute, and the event's own sign is passed with it.
            AmountFormatter.INSTANCE.formatColored(
                context,
                event.amount,
                event.currency,
                amountColor,
                textColor,
                event.amountSign,
            )
        }
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    override fun canPrint(event: ProductEventItemModel): Boolean = false

    override fun canReply(event: ProductEventItemModel): Boolean = false

    /**
     * Status plays no part here, unlike in ConfirmedEventRenderer.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean = event.canDeleteDocument

    override fun canReturn(
        eventType: EventType,
        status: DocumentStatus?,
    ): Boolean = false
}
