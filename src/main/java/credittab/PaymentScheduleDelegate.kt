package credittab

import android.view.View
import app.model.identified.IdentifiedContent
import app.payment.util.setOnClick
import app.ui.adapter.BaseAdapter
import app.ui.format.AmountFormatter
import app.util.DateFormatter
import com.melrinia.mobile.databinding.ItemCreditPaymentBinding
import schedulemodel.PaymentModel

/**
 * One payment of a credit's repayment schedule: its date and amount; a tap shows what the payment is made of.
 */
internal class PaymentScheduleDelegate(
    private val onPaymentClick: (PaymentModel) -> Unit
) : BaseAdapter<PaymentModel, ItemCreditPaymentBinding>(ItemCreditPaymentBinding::inflate) {

    override fun isForViewType(item: IdentifiedContent, items: List<IdentifiedContent>, position: Int): Boolean =
        items[position] is PaymentModel

    override fun bind(view: View, item: PaymentModel, binding: ItemCreditPaymentBinding) {
        binding.tvDate.text = DateFormatter.format(item.date)
        binding.tvAmount.text = AmountFormatter.INSTANCE.formatWithCurrency(item.amount, item.currency)
        binding.root.setOnClick { onPaymentClick(item) }
    }
}
