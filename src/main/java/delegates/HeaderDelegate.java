package delegates;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemSimpleHeaderBinding;

import java.util.List;

import limititems.HeaderItem;

/**
 * Header rows of the corporate card limits: the group's title.
 */
public final class HeaderDelegate extends BaseAdapter<HeaderItem, ItemSimpleHeaderBinding> {
    public HeaderDelegate() {
        super(ItemSimpleHeaderBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof HeaderItem;
    }

    @Override
    protected void bind(View view, HeaderItem item, ItemSimpleHeaderBinding binding) {
        binding.text.setText(item.getTitle() == null ? "" : item.getTitle());
    }
}
