/*
 * Renders rows for archived documents and templates. The subtitle is always String.display(), and
 * the amount is colored purely by its sign. A zero amount shows String.display() instead of a
 * number. Deletion is always off, and copy, print and return are inherited from
 * PaymentFeedItemAdapter.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.Defaults
import app.ui.format.AmountFormatter
import app.util.display
import java.math.BigDecimal

/**
 * Rows for archived documents and templates. refundable drives both the base retry flag and canReply, so the two always agree.
 */
class RefundEventRenderer(
    private val refundable: Boolean,
) : PaymentFeedItemAdapter(false, refundable, false) {

    /**
     * Both types match by equality with their INSTANCE values; item is ignored.
     */
    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int,
    ): Boolean = items[index] is ProductEventItemModel && setOf(EventType.Archived.INSTANCE, EventType.Template.INSTANCE).contains((items[index] as ProductEventItemModel).eventType)

    override fun getTitle(
        event: ProductEventItemModel,
        context: Context,
    ) = event.description ?: ""

    /**
     * This is the same for every event, whatever its status.
     */
    override fun getSubtitle(
        event: ProductEventItemModel,
        context: Context,
    ): String = String.display()

    override fun buildSpannableTitle(
        event: ProductEventItemModel,
        context: Context,
    ): Spannable {
        return if (event.amount == BigDecimal.ZERO) {
            SpannableString.valueOf(String.display())
        } else {
            // Only "+" gives COLOR_POSITIVE, and any other sign value gives COLOR_NEGATIVE. Status
            // is not considered.
            val amountColor =
                if (event.amountSign == "+") {
                    Defaults.COLOR_POSITIVE
                } else {
                    Defaults.COLOR_NEGATIVE
                }
            // The text color still comes from the base class, so it can differ from the sign-based
            // amount color.
            val textColor =
                getTextColorRes(event)

            // For example, an amount of -200 with sign "-" passes 200 and "-".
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

    override fun canDelete(event: ProductEventItemModel): Boolean = false

    override fun canReply(event: ProductEventItemModel): Boolean = refundable
}
