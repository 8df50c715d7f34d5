package delegates;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentItemModel;

import app.model.identified.IdentifiedContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A document type's row of the constructed documents' list: its title; a tap hands the row to clickListener. */
public final class DocumentItemClickDelegate
        extends AbsListItemAdapterDelegate<ConstructorDocumentItemModel, IdentifiedContent, DocumentItemClickDelegate.Holder> {

    private Function1<? super ConstructorDocumentItemModel, Unit> clickListener = item -> Unit.INSTANCE;

    public final void setClickListener(Function1<? super ConstructorDocumentItemModel, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof ConstructorDocumentItemModel;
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
    protected void onBindViewHolder(ConstructorDocumentItemModel item, Holder holder, List<Object> payloads) {
        holder.title.setText(item.getTitle());
        holder.title.setOnClickListener(v -> clickListener.invoke(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
