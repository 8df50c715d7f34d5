package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.model.identified.IdentifiedContent;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The shared list row: an adapter delegate for one kind of IdentifiedContent, whose row is a ViewBinding made
 * by the given inflate(inflater, parent, attachToParent). A row says which items are its (isForViewType) and
 * binds one item to its binding (bind). The files also name it app.adapter, app.list.adapter, adapter, adapters,
 * app.base.adapter, app.ui.adapters and list.base BaseAdapter.
 */
public abstract class BaseAdapter<I extends IdentifiedContent, B extends ViewBinding>
        extends AbsListItemAdapterDelegate<I, IdentifiedContent, BaseAdapter<I, B>.ViewHolder> {

    private final Function3<LayoutInflater, ViewGroup, Boolean, B> inflate;

    @SuppressWarnings("unchecked")
    public BaseAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        this.inflate = (Function3<LayoutInflater, ViewGroup, Boolean, B>) inflate;
    }

    @Override
    protected abstract boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position);

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    protected ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(I item, ViewHolder holder, List<Object> payloads) {
        bind(holder.itemView, item, holder.binding, holder);
    }

    /** Binds the item to the row; by default through bind(view, item, binding). */
    protected void bind(View view, I item, B binding, ViewHolder holder) {
        bind(view, item, binding);
    }

    protected void bind(View view, I item, B binding) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final B binding;

        public ViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final B getBinding() {
            return binding;
        }
    }
}
