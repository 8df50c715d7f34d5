package ui.options

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import app.resources.Layouts
import app.ui.binding.OptionsBinding
import app.view.animation.AnimatedBindingView
import app.constructor.BankFieldModel

class RadioOptionsView(context: Context) :
    AnimatedBindingView<BankFieldModel, OptionsBinding>(context), OptionsView<BankFieldModel> {

    override fun addOption(text: String): Int {
        val rb: RadioButton = LayoutInflater.from(context).inflate(Layouts.item_radio_option, this, false) as RadioButton
        rb.text = text
        rb.id
        binding.rgItems.addView(rb)
        // Read after addView: RadioGroup gives a child without an id a generated one when it is
        // added, so callers get a usable id.
        return rb.id
    }

    override val layoutId = Layouts.view_radio_options

    override fun getRadioGroupView(): RadioGroup = binding.rgItems

    override fun bind(model: BankFieldModel) = binding.setModel(model)
}
