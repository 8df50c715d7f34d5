/*
 * Renders rows for the Hidden event type, which get an extra icon, never show an amount in the
 * title and never offer a return. Copy, reply, delete and print depend on the draft status, the
 * incoming flag and the document permissions, so a non-draft document offers at most one of copy
 * or reply, chosen by its direction.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.account.types.EventType
import app.document.status.DocumentStatus
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.resources.ColorRes
import app.util.emptyText

internal class HiddenEventDelegate(printEnabled: Boolean) : PaymentFeedItemAdapter(
    false,
    false,
    false
) {

    override fun canCopy(event: ProductEventItemModel): Boolean =
        event.canCreateDocument && !event.incoming && event.status != DocumentStatus.Draft

    /**
     * Example: an outgoing draft with delete permission can be deleted but not copied, replied to
     * or printed; a sent incoming one can be deleted, printed and, with create permission, replied
     * to.
     */
    override fun canDelete(event: ProductEventItemModel): Boolean =
        event.canDeleteDocument && (event.incoming || event.status == DocumentStatus.Draft)

    override fun canPrint(event: ProductEventItemModel): Boolean =
        event.status != DocumentStatus.Draft

    override fun canReply(event: ProductEventItemModel): Boolean =
        event.canCreateDocument && event.incoming && event.status != DocumentStatus.Draft

    override fun canReturn(eventType: EventType, status: DocumentStatus?) = false

    override fun getExtraIcon() = ColorRes.EXTRA_ICON

    override fun matchesItem(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        return if (items[index] is ProductEventItemModel) {
            (items[index] as ProductEventItemModel).eventType == EventType.Hidden.INSTANCE
        } else {
            false
        }
    }

    override fun buildSpannableTitle(event: ProductEventItemModel, ctx: Context): Spannable = event.spannableTitle(ctx)

    /**
     * The title span is always empty, whatever the amount.
     */
    private fun ProductEventItemModel.spannableTitle(ctx: Context): Spannable =
        SpannableString.valueOf(String.emptyText())

    override fun getTitle(event: ProductEventItemModel, ctx: Context): String = event.titleText(ctx)


    private fun ProductEventItemModel.titleText(ctx: Context) = description ?: ""

}
