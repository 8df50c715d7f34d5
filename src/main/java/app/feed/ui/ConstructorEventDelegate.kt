/*
 * Renders feed rows whose event type is a Constructor and decides which swipe actions they offer.
 * Copy and delete both first require the event's constructor code to be in
 * ConstructorTypes.allowed(). The title shows the description, and the amount line always carries
 * a fixed "-" sign.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.constructors.ConstructorTypes
import app.document.status.DocumentStatus
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.ui.format.AmountFormatter
import app.util.emptyText
import java.math.BigDecimal

internal class ConstructorEventDelegate(
    printEnabled: Boolean
) : PaymentFeedItemAdapter(
    false,
    false,
    false
) {

    /**
     * Reply availability follows whatever the inherited canPrint returns for the same event.
     */
    override fun canReply(event: ProductEventItemModel): Boolean = canPrint(event)

    /**
     * The cast throws unless the event type is a Constructor, which matchesItem requires of the
     * rows it accepts. An editable status still blocks deletion when it is ForAcceptance.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean =
            ConstructorTypes.allowed().contains((event.eventType as EventType.Constructor).code) &&
                    DocumentStatus.isEditable(event.status) && event.status != DocumentStatus.ForAcceptance && event.canDeleteDocument

    override fun canCopy(event: ProductEventItemModel): Boolean =
        ConstructorTypes.allowed().contains((event.eventType as EventType.Constructor).code) && event.canCreateDocument

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        // Only items[index] is inspected; any entry that is not a ProductEventItemModel yields
        // false.
        return if (items[index] is ProductEventItemModel) {
            (items[index] as ProductEventItemModel).eventType is EventType.Constructor
        } else {
            false
        }
    }

    override fun buildSpannableTitle(event: ProductEventItemModel, ctx: Context): Spannable = event.spannableTitle(ctx)

    /**
     * BigDecimal equality also compares scale, so only a zero of scale 0 gives an empty title;
     * 0.00 is still formatted.
     */
    private fun ProductEventItemModel.spannableTitle(ctx: Context): Spannable = if (amount == BigDecimal.ZERO) {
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


    /**
     * A null description becomes an empty string.
     */
    private fun ProductEventItemModel.titleText(ctx: Context) = description ?: ""
}
