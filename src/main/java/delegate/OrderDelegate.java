package delegate;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.CardTwoTextBinding;
import itemmodel.EmployeeOrderItemModel;

import java.text.DateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A key order row of the employee's access tab: its name, its date and state. A tap goes to the click handler.
 */
public final class OrderDelegate extends BaseAdapter<EmployeeOrderItemModel, CardTwoTextBinding> {
    private Function1<? super EmployeeOrderItemModel, Unit> clickHandler = item -> Unit.INSTANCE;

    public OrderDelegate() {
        super(CardTwoTextBinding::inflate);
    }

    public final void setClickHandler(Function1<? super EmployeeOrderItemModel, Unit> clickHandler) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof EmployeeOrderItemModel;
    }

    @Override
    protected void bind(View view, EmployeeOrderItemModel item, CardTwoTextBinding binding) {
        binding.titleText.setText(item.getAlias());
        StringBuilder subtitle = new StringBuilder();
        if (item.getDate() != null) {
            subtitle.append(DateFormat.getDateInstance(DateFormat.MEDIUM).format(item.getDate()));
        }
        if (item.getStatus() != null) {
            if (subtitle.length() > 0) {
                subtitle.append(", ");
            }
            subtitle.append(view.getContext().getString(item.getStatus().getStatusName()));
        }
        binding.subtitleText.setText(subtitle);
        view.setOnClickListener(v -> clickHandler.invoke(item));
    }
}
