package currencydelegates

import android.view.View
import app.model.identified.IdentifiedContent
import app.payment.util.setOnClick
import app.ui.adapter.BaseAdapter
import com.melrinia.mobile.databinding.ItemCurrencyRowBinding
import synevex.CurrencyCodeItem
import synevex.CurrencyControlContractModel
import synevex.CustomsDeclarationModel

/*
 * The rows of a currency payment's screen (CurrencyPaymentViewFragment): its contracts, its customs declarations and its goods'
 * countries, each as a title and a value.
 */

/** A contract of the payment: its code and amount; a tap opens the contract. */
class ContractDelegate : BaseAdapter<CurrencyControlContractModel, ItemCurrencyRowBinding>(ItemCurrencyRowBinding::inflate) {

    var onContractClick: (CurrencyControlContractModel) -> Unit = {}

    override fun isForViewType(item: IdentifiedContent, items: List<IdentifiedContent>, position: Int): Boolean =
        items[position] is CurrencyControlContractModel

    override fun bind(view: View, item: CurrencyControlContractModel, binding: ItemCurrencyRowBinding) {
        binding.tvTitle.text = item.code
        binding.tvValue.text = item.convertedContractAmount
        binding.root.setOnClick { onContractClick(item) }
    }
}

/** A customs declaration: its number and amount. */
class DeclarationDelegate : BaseAdapter<CustomsDeclarationModel, ItemCurrencyRowBinding>(ItemCurrencyRowBinding::inflate) {

    override fun isForViewType(item: IdentifiedContent, items: List<IdentifiedContent>, position: Int): Boolean =
        items[position] is CustomsDeclarationModel

    override fun bind(view: View, item: CustomsDeclarationModel, binding: ItemCurrencyRowBinding) {
        binding.tvTitle.text = item.number
        binding.tvValue.text = listOfNotNull(item.amount, item.currency).joinToString(" ")
    }
}

/** A country of the goods: its name and code. */
class CountryDelegate : BaseAdapter<CurrencyCodeItem, ItemCurrencyRowBinding>(ItemCurrencyRowBinding::inflate) {

    override fun isForViewType(item: IdentifiedContent, items: List<IdentifiedContent>, position: Int): Boolean =
        items[position] is CurrencyCodeItem

    override fun bind(view: View, item: CurrencyCodeItem, binding: ItemCurrencyRowBinding) {
        binding.tvTitle.text = item.name
        binding.tvValue.text = item.code
    }
}
