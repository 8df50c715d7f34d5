/*
 * A ListAdapter that also returns a title for the item at a given position, taking a Context to do
 * so.
 */
package list.adapter;

import android.content.Context;
import android.widget.ListAdapter;

public interface NamedListAdapter extends ListAdapter {
    CharSequence getTitle(Context context, int position);
}
