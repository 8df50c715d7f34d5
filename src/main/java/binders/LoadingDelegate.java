package binders;

import java.util.List;

import app.model.identified.IdentifiedContent;
import app.ui.binding.ThreeTextRowBinding;
import thesaurus.model.ThesaurusLoadingItem;
import app.ui.adapter.BaseAdapter;

/**
 * The row shown at the end of a reference book while its next page loads.
 */
public final class LoadingDelegate extends BaseAdapter<ThesaurusLoadingItem, ThreeTextRowBinding> {
    public LoadingDelegate() {
        super(ThreeTextRowBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof ThesaurusLoadingItem;
    }

    @Override
    protected void bind(android.view.View view, ThesaurusLoadingItem item, ThreeTextRowBinding binding) {
        binding.titleText.setText(app.resources.ResourceIds2.loading);
    }
}
