package delegates;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemEmployeeBinding;

import employeemodel.Employee;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Rows of the employee list: the name and the position code; a tap opens the employee, and where the list is
 * editable a delete button asks to delete the employee.
 */
public final class EmployeeDelegate extends BaseAdapter<Employee, ItemEmployeeBinding> {
    private final boolean editable;
    private Function1<? super Employee, ?> onEmployeeClick;
    private Function1<? super Employee, ?> onEmployeeDeleteClick;

    public EmployeeDelegate(boolean editable) {
        super(ItemEmployeeBinding::inflate);
        this.editable = editable;
    }

    public void setOnEmployeeClick(Function1<? super Employee, ?> onEmployeeClick) {
        this.onEmployeeClick = onEmployeeClick;
    }

    public void setOnEmployeeDeleteClick(Function1<? super Employee, ?> onEmployeeDeleteClick) {
        this.onEmployeeDeleteClick = onEmployeeDeleteClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof Employee;
    }

    @Override
    protected void bind(View view, Employee item, ItemEmployeeBinding binding) {
        binding.tvEmployeeName.setText(item.getName());
        binding.tvEmployeePosition.setText(item.getCode() == null ? "" : item.getCode());
        binding.btnEmployeeDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            if (onEmployeeClick != null) {
                onEmployeeClick.invoke(item);
            }
        });
        binding.btnEmployeeDelete.setOnClickListener(v -> {
            if (onEmployeeDeleteClick != null) {
                onEmployeeDeleteClick.invoke(item);
            }
        });
    }
}
