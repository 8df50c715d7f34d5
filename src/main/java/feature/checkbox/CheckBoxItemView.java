package feature.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import app.constructor.BankFieldModel;

import app.resources.Layouts;

import app.ui.binding.ItemCheckboxBinding;

import app.view.animation.AnimatedBindingView;

import el0.o_2;

/**
 * Checkbox row for a BankFieldModel, inflated from Layouts.item_checkbox. The model is passed to
 * the binding, and the CheckBox is taken from that same binding.
 */
public final class CheckBoxItemView extends AnimatedBindingView<BankFieldModel, ItemCheckboxBinding>
        implements CheckBoxView<BankFieldModel> {
    public CheckBoxItemView(Context context) {
        super(context);
        o_2.f(context, "context");
    }

    @Override
    public int getLayoutId() {
        return Layouts.item_checkbox;
    }

    @Override
    public CheckBox getView() {
        return getBinding().checkbox;
    }

    @Override
    public void onBind(BankFieldModel model) {
        o_2.f(model, "model");
        getBinding().setModel(model);
    }
}
