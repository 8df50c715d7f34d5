package contractdialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import synevex.SyneVexContractModel

/**
 * A contract of a currency payment in full: its code, amounts, dates and the kind of its supporting document.
 */
class CurrencyContractDialog : DialogFragment() {

    companion object {
        private const val KEY_CONTRACT = "KEY_CONTRACT"

        fun newInstance(contract: SyneVexContractModel) = CurrencyContractDialog().apply {
            arguments = bundleOf(KEY_CONTRACT to contract)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contract = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(KEY_CONTRACT, SyneVexContractModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_CONTRACT)
        } ?: error("Не передан обязательный параметр с ключом $KEY_CONTRACT")
        val lines = listOf(
            contract.code,
            contract.convertedContractAmount,
            contract.convertedTransactionAmount,
            contract.expectedDate,
            contract.advancedReturnDate,
            contract.docProvType
        ).filterNot { it.isNullOrEmpty() }
        return AlertDialog.Builder(requireContext())
            .setTitle(contract.code)
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
