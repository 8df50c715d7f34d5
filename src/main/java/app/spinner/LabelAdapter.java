/*
 * ArrayAdapter of plain strings that also acts as a NamedListAdapter. getTitle returns the item at
 * position through String.valueOf, so a null item appears as "null".
 */
package app.spinner;

import android.content.Context;
import android.widget.ArrayAdapter;

import kotlin.jvm.internal.Intrinsics;

import list.adapter.NamedListAdapter;

public final class LabelAdapter extends ArrayAdapter<String> implements NamedListAdapter {

    public LabelAdapter(Context viewContext, int resource) {
        super(viewContext, resource);
    }

    @Override
    public CharSequence getTitle(Context ctx, int position) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return String.valueOf(getItem(position));
    }
}
