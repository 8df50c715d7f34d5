package app.indicator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import adapter.SimpleArrayAdapter;
import app.indicator.model.PartyType;
import com.melrinia.mobile.R;

/**
 * The recipient's name choices for a sole trader's INN in a dropdown: each row of the given layout (item_party_type) shows
 * the choice's name and, under it, which kind it is, the individual entrepreneur or the private person. The name is the
 * title that a pick puts into the field. Rows follow the choices handed in, in their order.
 */
public final class PartyTypeAdapter extends SimpleArrayAdapter<PartyType> {
    private final List<PartyType> choices;
    private final int layoutId;

    public PartyTypeAdapter(List<PartyType> choices, Context context, int layoutId) {
        super(context, layoutId);
        this.choices = choices;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        PartyType choice = choices.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(choice.getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(choice.getKind() == PartyType.Kind.INDIVIDUAL
                ? R.string.partyTypeIndividual : R.string.partyTypePrivate);
        return row;
    }
}
