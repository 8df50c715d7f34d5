/*
 * Shows a warning dialog whose icon, title, message and visible button depend on a ModeWarningType
 * read from the fragment arguments. The Factory writes the arguments bundle, and onCreateView
 * reads it back under the same keys to fill the binding. Both buttons go through handlers that run
 * a stored callback and then dismiss. onDismiss resets both callbacks to no-ops.
 */
package app.dialog2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.types.ModeWarningType
import app.base.dialog.BaseDialogFragment
import app.payment.util.ViewExtensions
import app.resources.ColorRes
import app.resources.Plurals
import app.resources.ResourceIds2
import app.ui.binding.DialogClientWarningBinding

class ClientWarningDialog : BaseDialogFragment<DialogClientWarningBinding>(
    DialogClientWarningBinding::inflate
) {

    /**
     * Starts as a no-op and is reset to one on dismissal.
     */
    private var leftAction: () -> Unit = {}

    private var rightAction: () -> Unit = {}

    /**
     * Called on every path through onCreateView, so both buttons get handlers even when a button
     * is not made visible.
     */
    private fun bindButtons() {
        binding.btnLeft.setOnClickListener(this::handleLeftClick)
        binding.btnRight.setOnClickListener(this::handleRightClick)
    }

    /**
     * The stored callback runs first, then the dialog closes.
     */
    private fun handleLeftClick(view: View) {
        leftAction()
        dismiss()
    }

    private fun handleRightClick(view: View) {
        rightAction()
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, param: ViewGroup?, paramsaveData: Bundle?): View {
        super.onCreateView(inflater, param, paramsaveData)
        with(binding) {

            val dialogMode = arguments?.getSerializable("KEY_DIALOG_MODE") as ModeWarningType
            val clientName = arguments?.getString("KEY_CLIENT_NAME")
            // Without an arguments bundle this is 0, which feeds both the plural choice and the
            // number shown.
            val daysLeft = arguments?.getInt("KEY_DAYS_LEFT") ?: 0
            var message = arguments?.getString("KEY_CLIENT_MESSAGE")

            // Blocking modes return early with only the left button shown. The two warning modes
            // fall through to the shared tail that sets the message and shows the right button.
            // Any other mode returns with the layout's defaults.
            when(dialogMode) {
                ModeWarningType.BLOCK_CLIENT, ModeWarningType.BLOCK_AUTHORITY -> {
                    icon.setImageResource(ColorRes.blockedIcon)
                    title.text = getString(ResourceIds2.blockedTitle)
                    this.message.text = getString(ResourceIds2.blockedMessage, clientName)
                    ViewExtensions.setVisible(btnLeft, true)
                    btnLeft.text = getString(ResourceIds2.blockedButton)
                    bindButtons()
                    return this.root
                }
                ModeWarningType.AUTHORITY_ENDING -> {
                    icon.setImageResource(ColorRes.warningIcon)
                    title.text = getString(ResourceIds2.warningTitle)
                    // Example: with daysLeft = 3, the plural form for 3 is taken from
                    // Plurals.days, 3 is inserted into it, and that phrase is formatted into
                    // daysLeftMessage, replacing the passed-in client message.
                    message = getString(ResourceIds2.daysLeftMessage,
                        resources.getQuantityString(Plurals.days, daysLeft, daysLeft))
                }
                ModeWarningType.CLIENT_ENTER_MESSAGE -> {
                    // The client's own message is shown as it was passed in
                    icon.setImageResource(ColorRes.warningIcon)
                    title.text = getString(ResourceIds2.warningTitle)
                }
                else -> {
                    bindButtons()
                    return this.root
                }
            }
            this.message.text = message
            ViewExtensions.setVisible(btnRight, true)
            btnRight.text = getString(ResourceIds2.warningButton)
            bindButtons()
            return this.root
        }
    }

    /**
     * The action is cleared on dismissal, so it must be set again before each showing.
     */
    fun setRightAction(action: () -> Unit) {
        rightAction = action
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Drop the callbacks so that no outside references are kept after dismissal
        leftAction = {}
        rightAction = {}
        super.onDismiss(dialog)
    }

    companion object Factory {
        /**
         * clientMessage is displayed only in CLIENT_ENTER_MESSAGE mode.
         */
        fun newInstance(
            clientName: String,
            mode: ModeWarningType,
            daysLeft: Int,
            clientMessage: String = ""
        ): ClientWarningDialog {
            val arguments = Bundle()
            arguments.putString("KEY_CLIENT_NAME", clientName)
            arguments.putSerializable("KEY_DIALOG_MODE", mode)
            arguments.putInt("KEY_DAYS_LEFT", daysLeft)
            arguments.putString("KEY_CLIENT_MESSAGE", clientMessage)
            val dialog = ClientWarningDialog()
            dialog.arguments = arguments
            return dialog
        }
    }
}
