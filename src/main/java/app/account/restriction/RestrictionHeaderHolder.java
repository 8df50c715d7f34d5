/*
 * Renders a restriction section header in a list adapter. It claims positions holding a
 * RestrictionHeader, shows the note as linkified text, and takes the title from
 * RestrictionType.Companion.getHeaderTitle for the header's type. This RestrictionType comes from
 * app.document.status, not from the model package that AccountRestrictionHolder uses.
 */
package app.account.restriction;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ItemRestrictionHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.payment.util.TextFormattingKt;

import app.model.identified.IdentifiedContent;

import app.ui.adapter.BaseAdapter;

import app.account.restriction.model.RestrictionHeader;
import app.document.status.RestrictionType;

public final class RestrictionHeaderHolder extends BaseAdapter<RestrictionHeader, ItemRestrictionHeaderBinding> {
    public RestrictionHeaderHolder() {
        // Gives BaseAdapter the header inflater singleton so it can create an
        // ItemRestrictionHeaderBinding for new rows.
        super(RestrictionHeaderInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items, not by the item argument.
        return items.get(position) instanceof RestrictionHeader;
    }

    @Override
    protected void bind(View view, RestrictionHeader item, ItemRestrictionHeaderBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView tvNote = binding.tvNote;
        Intrinsics.checkNotNullExpressionValue(tvNote, "tvNote");
        // Goes through setLinkifiedText rather than setText so links in the note text are made
        // clickable.
        TextFormattingKt.setLinkifiedText(tvNote, item.getNote());
        TextView tvTitle = binding.tvTitle;
        RestrictionType.Companion companion = RestrictionType.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        tvTitle.setText(companion.getHeaderTitle(context, item.getType()));
    }
}
