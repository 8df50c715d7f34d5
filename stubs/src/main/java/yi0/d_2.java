// Stand-in: yi0.d_2 is AdapterDelegates' com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
// under a shortened name: d is its delegates manager and J is setItems.
package yi0;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

public class d_2<T> extends AsyncListDifferDelegationAdapter<T> {
    protected final c_2<List<T>> d;

    public d_2(DiffUtil.ItemCallback<T> diffCallback) {
        this(diffCallback, new c_2<>());
    }

    private d_2(DiffUtil.ItemCallback<T> diffCallback, c_2<List<T>> manager) {
        super(diffCallback, manager);
        this.d = manager;
    }

    /** setItems */
    public void J(List<T> items) {
        super.setItems(items);
    }

    @Override
    public void setItems(List<T> items) {
        J(items);
    }
}
