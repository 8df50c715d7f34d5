/*
 * Plugs merchant rows into a RecyclerView list of mixed IdentifiedContent entries as one adapter
 * delegate. isForViewType claims the positions that hold a MerchantItemModel, and
 * onCreateViewHolder inflates a ButtonRowBinding row for them. onBindViewHolder then hands the
 * item to LetterViewHolder.bind, which fills the texts and wires the clicks. Taps on the row
 * container and on the arrow button both end in the same onItemClick callback with the bound item.
 * That callback starts as the shared no-op listener and can be swapped through setOnItemClick.
 */
package app.letters.adapter;

import kotlin.jvm.functions.Function0;

import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.identified.IdentifiedContent;

import app.merchants.model.MerchantItemModel;

import app.payment.util.ViewExtensions;

import app.ui.binding.ButtonRowBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class LettersAdapter extends AbsListItemAdapterDelegate<MerchantItemModel, IdentifiedContent, LettersAdapter.LetterViewHolder> {
    /**
     * Click handlers read this anew through getOnItemClick at every tap rather than capturing it
     * at bind time, so a listener set after rows are bound still receives their clicks.
     */
    private Function1<? super MerchantItemModel, Unit> onItemClick;

    public LettersAdapter() {
        super();
        this.onItemClick = (Function1)NoOpItemClickListener.INSTANCE;
    }

    public final Function1<MerchantItemModel, Unit> getOnItemClick() {
        return (Function1<MerchantItemModel, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super MerchantItemModel, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Looks at items.get(position) rather than the item argument; any other IdentifiedContent
        // subtype at that position is left to the list's other delegates.
        return items.get(position) instanceof MerchantItemModel;
    }

    /**
     * Payloads are not read, so partial and full rebinds alike rewrite the whole row.
     */
    @Override
    protected void onBindViewHolder(MerchantItemModel item, final LetterViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        holder.bind(item);
    }

    @Override
    protected LetterViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view to its parent itself.
        ButtonRowBinding binding = ButtonRowBinding.inflate(ViewExtensions.layoutInflater((ViewGroup)parent), (ViewGroup)parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LetterViewHolder(binding);
    }

    /**
     * Not static: the click handlers built in bind call LettersAdapter.this.getOnItemClick(), so
     * each holder belongs to the adapter that created it.
     */
    public final class LetterViewHolder extends RecyclerView.ViewHolder {
        private final ButtonRowBinding binding;

        public LetterViewHolder(ButtonRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final MerchantItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ButtonRowBinding binding = this.binding;
            // Both click handlers capture the item of this bind call and forward it unchanged; the
            // two classes differ only in which view they are attached to.
            class OnArrowClick extends Lambda implements Function0 {
                OnArrowClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LettersAdapter.this.getOnItemClick().invoke(item);
                    return Unit.INSTANCE;
                }
            }

            final class OnLayoutClick extends Lambda implements Function0 {
                OnLayoutClick() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    LettersAdapter.this.getOnItemClick().invoke(item);
                    return Unit.INSTANCE;
                }
            }

            binding.subtitleText.setText(item.getName());
            binding.titleText.setText(item.getAddress());
            ConstraintLayout layout = binding.container;
            Intrinsics.checkNotNullExpressionValue(layout, "clLayout");
            ViewExtensions.onClick(layout, new OnLayoutClick());
            ImageButton arrow = binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(arrow, "ibArrow");
            ViewExtensions.onClick(arrow, new OnArrowClick());
        }
    }
}
