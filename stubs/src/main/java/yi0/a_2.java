// Stand-in: yi0.a_2 is AdapterDelegates' com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
// under a shortened name, with its three callbacks under their short names: h is isForViewType,
// j is onBindViewHolder and c is onCreateViewHolder.
package yi0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public abstract class a_2<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {

    protected abstract boolean h(T item, List<T> items, int position);

    protected abstract void j(I item, VH holder, List<Object> payloads);

    protected abstract VH c(ViewGroup parent);

    @Override
    protected boolean isForViewType(T item, List<T> items, int position) {
        return h(item, items, position);
    }

    @Override
    protected void onBindViewHolder(I item, VH holder, List<Object> payloads) {
        j(item, holder, payloads);
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return c(parent);
    }
}
