package contractdialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.melrinia.mobile.R
import com.melrinia.mobile.databinding.DialogBottomSheetCurrencyControlContractBinding
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView
import synevex.CurrencyControlContractModel

/**
 * A contract of a currency payment in full, each of its fields under its caption (a field left empty is not shown).
 */
class CurrencyContractDialog : DialogFragment() {

    companion object {
        private const val KEY_CONTRACT = "KEY_CONTRACT"

        fun newInstance(contract: CurrencyControlContractModel) = CurrencyContractDialog().apply {
            arguments = bundleOf(KEY_CONTRACT to contract)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contract = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_CONTRACT, CurrencyControlContractModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_CONTRACT)
        } ?: error("Не передан обязательный параметр с ключом $KEY_CONTRACT")
        val view = DialogBottomSheetCurrencyControlContractBinding.inflate(LayoutInflater.from(requireContext())).root
        mapOf(
            R.id.row_code to contract.code,
            R.id.row_deal_passport to contract.dealPassport,
            R.id.row_contract_number to contract.contractNum,
            R.id.row_contract_date to contract.contractDate,
            R.id.row_transaction_amount to contract.convertedTransactionAmount,
            R.id.row_contract_amount to contract.convertedContractAmount,
            R.id.row_expected_date to contract.expectedDate,
            R.id.row_advance_return_date to contract.advancedReturnDate,
            R.id.row_doc_prov_type to contract.docProvType,
            R.id.row_in_another_bank to getString(if (contract.loanAgreementInAnotherBank) R.string.yes else R.string.no)
        ).forEach { (id, value) -> view.findViewById<RowDocumentValueView>(id)!!.setValue(value) }
        return AlertDialog.Builder(requireContext())
            .setTitle(contract.code)
            .setView(view)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
