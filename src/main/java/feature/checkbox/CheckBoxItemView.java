/*
 * Android checkbox row that inflates the item_checkbox layout through its animated binding base
 * and exposes the binding's checkbox widget through getView. Binding a BankFieldModel hands it
 * straight to the layout binding.
 */
package feature.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import app.constructor.BankFieldModel;

import app.resources.Layouts;

import app.ui.binding.ItemCheckboxBinding;

import app.view.animation.AnimatedBindingView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxItemView extends AnimatedBindingView<BankFieldModel, ItemCheckboxBinding>
        implements CheckBoxView<BankFieldModel> {
    public CheckBoxItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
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
        // A null model fails with an exception here, before it reaches the binding.
        Intrinsics.checkNotNullParameter(model, "model");
        getBinding().setModel(model);
    }
}
