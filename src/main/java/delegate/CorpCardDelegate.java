package delegate;

import android.view.View;
import android.view.ViewGroup;

import app.model.identified.IdentifiedContent;
import app.obdedex.model.CorporateCardItemModel;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.CardTwoTextBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pages of the corporate card pager: one card a page, its title and masked number. A tap on the card
 * goes to the click handler.
 */
public final class CorpCardDelegate extends BaseAdapter<CorporateCardItemModel, CardTwoTextBinding> {
    private Function1<? super CorporateCardItemModel, Unit> clickHandler = item -> Unit.INSTANCE;

    public CorpCardDelegate() {
        super(CardTwoTextBinding::inflate);
    }

    public final void setClickHandler(Function1<? super CorporateCardItemModel, Unit> clickHandler) {
        Intrinsics.checkNotNullParameter(clickHandler, "clickHandler");
        this.clickHandler = clickHandler;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof CorporateCardItemModel;
    }

    /** A pager's pages fill the pager. */
    @Override
    protected ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder holder = super.createViewHolder(parent);
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    protected void bind(View view, CorporateCardItemModel item, CardTwoTextBinding binding) {
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getMaskCardNumber());
        view.setOnClickListener(v -> clickHandler.invoke(item));
    }
}
