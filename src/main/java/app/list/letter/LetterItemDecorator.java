package app.list.letter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.model.identified.IdentifiedContent;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import ui.placeholder.EmptyListItem;

/**
 * The placeholder row of a list that is still loading: a list shows EmptyListItem until its items come, and
 * this delegate draws it as a spinner. The files also name it decoration.LetterItemDecorator.
 */
public final class LetterItemDecorator
        extends AbsListItemAdapterDelegate<EmptyListItem, IdentifiedContent, LetterItemDecorator.PlaceholderHolder> {

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof EmptyListItem;
    }

    @Override
    protected PlaceholderHolder onCreateViewHolder(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        ProgressBar progress = new ProgressBar(parent.getContext());
        progress.setIndeterminate(true);
        row.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new PlaceholderHolder(row);
    }

    @Override
    protected void onBindViewHolder(EmptyListItem item, PlaceholderHolder holder, List<Object> payloads) {
    }

    static final class PlaceholderHolder extends RecyclerView.ViewHolder {
        PlaceholderHolder(FrameLayout row) {
            super(row);
        }
    }
}
