package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import list.adapter.NamedListAdapter;

/**
 * The items of a dropdown or spinner field in the given item layout (a text view), each shown and titled
 * by its text (toString).
 */
public class SimpleArrayAdapter<T> extends ArrayAdapter<T> implements NamedListAdapter {
    public SimpleArrayAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public CharSequence getTitle(Context context, int position) {
        return String.valueOf(getItem(position));
    }
}
