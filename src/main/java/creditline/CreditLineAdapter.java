/*
 * Binds CreditLine entries into rows with name, description, limit, amount and an optional tranche
 * deadline. The base adapter builds each row through CreditLineInflater, takes a position only
 * when its item is a CreditLine, and then calls bind. Clicks go to onItemClick, which starts as
 * NoOpItemListener. The click action calls the getter at click time, so setOnItemClick also
 * reaches rows already bound.
 */
package creditline;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import com.melrinia.mobile.R;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemSelectCreditLineBinding;
import app.ui.format.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Row delegate for CreditLine entries. The whole row is clickable and reports its own item.
 */
public final class CreditLineAdapter extends BaseAdapter<CreditLine, ItemSelectCreditLineBinding> {
    private Function1<? super CreditLine, Unit> onItemClick;

    public CreditLineAdapter() {
        super(CreditLineInflater.INSTANCE);
        this.onItemClick = NoOpItemListener.INSTANCE;
    }

    public final Function1<CreditLine, Unit> getOnItemClick() {
        return (Function1<CreditLine, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super CreditLine, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Checks the element at position rather than the item parameter.
        return items.get(position) instanceof CreditLine;
    }

    @Override
    protected void bind(View view, final CreditLine item, ItemSelectCreditLineBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        ConstraintLayout clLayout = binding.clLayout;
        Intrinsics.checkNotNullExpressionValue(clLayout, "clLayout");

        // The local class captures item, so each bind makes a fresh action tied to the item being
        // bound, not to the one the recycled view showed before.
        class ItemClickAction extends Lambda implements Function0 {
            ItemClickAction() {
                super(0);
            }

            public void onClick() {
                getOnItemClick().invoke(item);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }

        ViewExtensions.setClickAction(clLayout, new ItemClickAction());
        // An empty f() falls back to the credit_line_empty_description string; any non-empty value
        // is shown as is.
        binding.tvDescription.setText(item.f().length() == 0 ? view.getContext().getString(R.string.credit_line_empty_description) : item.f());
        binding.tvLimit.setText(item.e());
        // Kotlin default-argument variants: the masks mark which trailing arguments take their defaults
        binding.tvAmount.setText(AmountFormatter.formatColored$default(
                AmountFormatter.instance,
                view.getContext(),
                item.b(),
                item.g(),
                0, 0, null, 56, null
        ));
        // Puts i() into the credit_line_tranche_issuing_deadline template.
        binding.tvTrancheIssuingDeadline.setText(view.getContext().getString(R.string.credit_line_tranche_issuing_deadline, item.i()));
        TextView tvTrancheIssuingDeadline = binding.tvTrancheIssuingDeadline;
        Intrinsics.checkNotNullExpressionValue(tvTrancheIssuingDeadline, "tvTrancheIssuingDeadline");
        // Visible only when i() has at least one character, so an empty deadline never shows the
        // template with a blank in it.
        ViewExtensions.setVisible(tvTrancheIssuingDeadline, item.i().length() > 0);
        binding.tvName.setText(item.getName());
    }

}
