package itemdelegates;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.instruction.InstructionItemModel;
import app.model.identified.IdentifiedContent;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * One page of the instructions pager: the step's picture. The step's text is shown under the pager by the
 * screen itself.
 */
public final class InstructionDelegate
        extends AbsListItemAdapterDelegate<InstructionItemModel, IdentifiedContent, InstructionDelegate.PageHolder> {

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof InstructionItemModel;
    }

    @Override
    protected PageHolder onCreateViewHolder(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 pages must fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(image);
    }

    @Override
    protected void onBindViewHolder(InstructionItemModel item, PageHolder holder, List<Object> payloads) {
        ((ImageView) holder.itemView).setImageResource(item.getImageRes());
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView image) {
            super(image);
        }
    }
}
