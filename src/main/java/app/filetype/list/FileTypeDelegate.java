package app.filetype.list;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.documents.format.DocumentFormat;
import app.model.identified.IdentifiedContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the file-type sheet: the format's title; a tap hands the format to onItemClick.
 */
public final class FileTypeDelegate extends AbsListItemAdapterDelegate<FileTypeItem, IdentifiedContent, FileTypeDelegate.Holder> {

    private Function1<? super DocumentFormat, Unit> onItemClick = format -> Unit.INSTANCE;

    public final void setOnItemClick(Function1<? super DocumentFormat, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof FileTypeItem;
    }

    @Override
    protected Holder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(FileTypeItem item, Holder holder, List<Object> payloads) {
        holder.title.setText(item.getTitleRes());
        holder.title.setOnClickListener(v -> onItemClick.invoke(item.getFormat()));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
