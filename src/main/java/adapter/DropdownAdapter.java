package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import list.adapter.NamedListAdapter;

/**
 * The items of a dropdown field (DropdownAction): plain strings in the given item layout, each its own title.
 */
public final class DropdownAdapter extends ArrayAdapter<String> implements NamedListAdapter {

    public DropdownAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public CharSequence getTitle(Context context, int position) {
        return getItem(position);
    }
}
