package binders;

import android.view.View;

import java.util.List;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import thesaurus.model.ThesaurusLoadingItem;
import thesaurus.model.ThesaurusModel;

/**
 * A reference book row: binds one ThesaurusModel to a three-text row; a tap hands the row's model
 * to onItemClick (set by the screen that lists the book).
 */
public abstract class ItemBinder extends BaseAdapter<ThesaurusModel, ThreeTextRowBinding> {
    private Function1<? super ThesaurusModel, Unit> onItemClick = model -> Unit.INSTANCE;

    public ItemBinder() {
        super(ThreeTextRowBinding::inflate);
    }

    public abstract void bind(ThesaurusModel item, ThreeTextRowBinding binding);

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof ThesaurusModel && !(item instanceof ThesaurusLoadingItem);
    }

    @Override
    protected void bind(View view, ThesaurusModel item, ThreeTextRowBinding binding) {
        bind(item, binding);
    }

    @SuppressWarnings("unchecked")
    public final Function1<ThesaurusModel, Unit> getOnItemClick() {
        return (Function1<ThesaurusModel, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super ThesaurusModel, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
}
