/*
 * Renders period choices as list rows. Each PeriodDialogModel row is inflated through
 * PeriodItemInflater, shows its label resource, and shows a check mark when the model is selected.
 * Taps on the row go to a replaceable click callback. That callback starts as the no-op
 * DefaultItemClickListener, so a tap before setItemClickListener is called does nothing.
 */
package app.dialog.period;

import android.view.View;

import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.ui.binding.PeriodItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import periodmodel.PeriodDialogModel;

import kotlin.Unit;

public final class PeriodBottomSheetAdapter extends BaseAdapter<PeriodDialogModel, PeriodItemBinding> {

    /**
     * The bound click handler reads this through getItemClickListener at tap time instead of
     * capturing it during bind. A listener set after the rows are bound therefore still receives
     * their taps.
     */
    private Function1<? super PeriodDialogModel, Unit> itemClickListener = DefaultItemClickListener.instance;

    public PeriodBottomSheetAdapter() {
        super(PeriodItemInflater.instance);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        // Only the entry at the row's own position is checked; the item parameter is not
        // consulted.
        return items.get(position) instanceof PeriodDialogModel;
    }

    @Override
    protected void bind(View view, final PeriodDialogModel item, PeriodItemBinding binding) {
        binding.tvPeriod.setText(view.getContext().getString(item.getPeriod().getLabelRes()));
        ViewExtensions.setVisible(binding.ivSelected, item.isSelected());
        ViewExtensions.setOnClick(binding.llPeriod, new Function0() {
            public void onClick() {
                getItemClickListener().invoke(item);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        });
    }

    public final void setItemClickListener(Function1<? super PeriodDialogModel, Unit> itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "<set-?>");
        this.itemClickListener = itemClickListener;
    }

    public final Function1<PeriodDialogModel, Unit> getItemClickListener() {
        return (Function1<PeriodDialogModel, Unit>) itemClickListener;
    }

}
