/*
 * Renders feed rows for payments (EventType.Payment). The raw amount is formatted in a fixed "RUB"
 * currency with a fixed "-" sign and the base class colors. The three constructor flags go
 * straight to PaymentFeedItemAdapter. Copying is offered only when the event can create a document
 * and its status is payable, ForAcceptance or a RequiresConfirmation.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter

class ChargeEventRenderer(
    private val negativeAllowed: Boolean,
    private val retryAllowed: Boolean,
    private val reversalAllowed: Boolean,
) : PaymentFeedItemAdapter(negativeAllowed, retryAllowed, reversalAllowed) {

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean {
        // Only items[index] is tested; item is not used.
        return (items[index] is ProductEventItemModel) &&
            ((items[index] as ProductEventItemModel).eventType == EventType.Payment.INSTANCE)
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

        // Here event.currency and event.amountSign are not read, and the amount is not made
        // absolute.
        return AmountFormatter.INSTANCE.formatColored(
            context,
            event.amount,
            "RUB",
            amountColor,
            textColor,
            "-",
        )
    }

    override fun canCopy(event: ProductEventItemModel): Boolean = event.canCreateDocument && (
        DocumentStatus.isPayable(event.status) || isRevocable(event.status)
    )

    /**
     * Any RequiresConfirmation subtype counts because it is matched with is, while ForAcceptance
     * must be equal.
     */
    private fun isRevocable(
        status: DocumentStatus?,
    ): Boolean = status == DocumentStatus.ForAcceptance || status is DocumentStatus.RequiresConfirmation
}
