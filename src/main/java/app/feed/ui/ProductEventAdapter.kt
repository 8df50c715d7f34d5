/*
 * Binds operation rows of an account's feed onto the shared payment item layout, filling its date,
 * title, description and amount texts and hiding the document-specific views. A swipe from the
 * right reveals a menu whose buttons, like the row itself, call click properties that hosts
 * assign; each defaults to a no-op. The amount's colors come from the event's sign, where only "+"
 * counts as positive.
 */
package app.feed.ui

import android.content.Context
import android.text.Spannable
import android.view.View
import app.account.types.EventType
import app.util.DateFormatter
import app.feed.ProductEventItemModel
import app.model.identified.IdentifiedContent
import app.payment.util.setOnClick
import app.payment.util.setVisible
import app.resources.Defaults
import app.ui.adapter.BaseAdapter
import app.ui.binding.ItemFeedPaymentBinding
import app.ui.format.AmountFormatter
import app.ui.format.CurrencyUtils
import app.util.DateUtils
import com.daimajia.swipe.SwipeLayout
import java.util.Calendar
import java.util.Locale

/**
 * Binds EventType.Operation rows (an account's operations) directly rather than through a delegate.
 */
internal class ProductEventAdapter : BaseAdapter<ProductEventItemModel, ItemFeedPaymentBinding>(
    ItemFeedPaymentBinding::inflate
) {

    override fun bind(view: View, item: ProductEventItemModel, binding: ItemFeedPaymentBinding) = view.bindView(item, binding)

    private fun View.bindView(
        item: ProductEventItemModel,
        binding: ItemFeedPaymentBinding
    ) {
        val context = this.context
        // Day and month are both read from the same Calendar built from the event date.
        val calendar = DateUtils.toCalendar(item.date)
        binding.textDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Lowercasing with Locale.ROOT keeps the month text independent of the device's default
        // locale rules.
        binding.textMonth.text = DateFormatter.format(calendar, context).lowercase(Locale.ROOT)
        binding.textTitle.text = item.title
        binding.textDescription.text = item.description
        binding.textAmount.text = formatAmount(item, context)
        // The row shares its layout with the documents' rows (PaymentFeedItemAdapter): it shows its own texts, not theirs.
        listOf(binding.textDay, binding.textMonth, binding.textTitle, binding.textDescription, binding.textAmount).forEach { it.setVisible(true) }
        listOf(binding.tvDay, binding.tvMonth, binding.tvName, binding.tvTitle, binding.tvDescription, binding.tvStatus).forEach { it.setVisible(false) }
        // Copy, return and delete are always hidden here; this method leaves the visibility of the
        // reply and print buttons unchanged.
        binding.buttonMenuCopy.setVisible(false)
        binding.buttonMenuReturn.setVisible(false)
        binding.buttonMenuDelete.setVisible(false)

        // Restore is offered only for rubles, and only when the user may create documents.
        binding.buttonMenuRestore.setVisible(
            item.canCreateDocument && CurrencyUtils.INSTANCE.isRubles(item.currency)
        )

        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown)
        // The menu layout is attached to the right edge of the swipe; tapping an open row closes
        // it again.
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutMenu)
        binding.swipeLayout.setClickToClose(true)

        // Each handler reads the click property when tapped, not when bound, so a listener
        // assigned after binding still applies to rows already on screen.
        binding.layoutFront.setOnClick {
            onItemClick(item)
        }
        binding.buttonMenuReply.setOnClick {
            onReplyClick(item)
            // Menu actions close the swipe after notifying the listener, so the row returns to its
            // front view.
            binding.swipeLayout.close()
        }
        binding.buttonMenuPrint.setOnClick {
            onPrintClick(item)
            binding.swipeLayout.close()
        }

        binding.buttonMenuRestore.setOnClick {
            onRestoreClick(item)
            binding.swipeLayout.close()
        }
    }

    override fun isForViewType(
        item: IdentifiedContent,
        items: List<IdentifiedContent>,
        index: Int
    ): Boolean {
        return if (items[index] is ProductEventItemModel) {
            (items[index] as ProductEventItemModel).eventType == EventType.Operation.INSTANCE
        } else {
            false
        }
    }

    /**
     * Any sign value other than "+" gives the default amount color.
     */
    private fun amountColor(item: ProductEventItemModel): Int = if (item.amountSign == "+") {
        Defaults.POSITIVE
    } else {
        Defaults.DEFAULT_AMOUNT
    }

    /**
     * With "+" both colors are POSITIVE; any other sign pairs a NEGATIVE sign color with the
     * DEFAULT_AMOUNT amount color.
     */
    private fun signColor(item: ProductEventItemModel): Int = if (item.amountSign == "+") {
        Defaults.POSITIVE
    } else {
        Defaults.NEGATIVE
    }

    private fun formatAmount(item: ProductEventItemModel, context: Context): Spannable {
        // signColor is passed fourth and amountColor fifth, together with the event's own currency
        // and sign.
        return AmountFormatter.INSTANCE.formatColored(
            context,
            item.amount,
            item.currency,
            signColor(item),
            amountColor(item),
            item.amountSign
        )
    }

    /**
     * The backing fields start as empty lambdas, so a click before a host assigns a listener does
     * nothing.
     */
    private var onItemClickListener: (ProductEventItemModel) -> Unit = {}

    var onItemClick: (ProductEventItemModel) -> Unit
        get() = onItemClickListener
        set(value) {
            onItemClickListener = value
        }

    private var onReplyListener: (ProductEventItemModel) -> Unit = {}

    var onReplyClick: (ProductEventItemModel) -> Unit
        get() = onReplyListener
        set(value) {
            onReplyListener = value
        }

    private var onPrintListener: (ProductEventItemModel) -> Unit = {}

    var onPrintClick: (ProductEventItemModel) -> Unit
        get() = onPrintListener
        set(value) {
            onPrintListener = value
        }

    private var onRestoreListener: (ProductEventItemModel) -> Unit = {}

    var onRestoreClick: (ProductEventItemModel) -> Unit
        get() = onRestoreListener
        set(value) {
            onRestoreListener = value
        }
}
