/*
 * Renders hold operation rows (EventType.HoldOperation). The subtitle shows a status description
 * only for rejected events. buildSpannableTitle colors a "+" amount that was not rejected with
 * COLOR_POSITIVE and otherwise uses the base class colors. Unlike AbsAmountEventRenderer, a zero
 * amount is still formatted and the amount is not made absolute. Copy, delete and return are
 * always off.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.document.status.StatusDescriptor
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.Defaults
import app.ui.format.AmountFormatter
import app.util.display

class PendingEventRenderer : PaymentFeedItemAdapter(
    false,
    false,
    false,
) {

    /**
     * index must be within items; item is not read.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && (items[index] as ProductEventItemModel).eventType == EventType.HoldOperation.INSTANCE

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = event.description ?: ""

    override fun getSubtitle(
        event: ProductEventItemModel,
        context: Context,
    ): String =
        if (event.status == DocumentStatus.Rejected) {
            // A null descriptor falls back to String.display(), the same text shown for all other
            // statuses.
            StatusDescriptor.of(event.status)?.getStatusDescription(context) ?: String.display()
        } else {
            String.display()
        }

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        // For example, sign "+" with status Rejected fails the check and takes getAmountColorRes,
        // and sign "-" always does.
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

        // The raw amount goes with the event's own sign, so a negative amount and a "-" sign are
        // both passed.
        return AmountFormatter.INSTANCE.formatColored(
            context,
            event.amount,
            event.currency,
            amountColor,
            textColor,
            event.amountSign,
        )
    }

    override fun canDelete(event: ProductEventItemModel): Boolean = false

    override fun canCopy(event: ProductEventItemModel): Boolean = false

    override fun canReturn(
        eventType: EventType,
        status: DocumentStatus?,
    ): Boolean = false
}
