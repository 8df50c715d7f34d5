package actiondelegates;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import actions.ActionItem;
import app.model.identified.IdentifiedContent;

import java.util.List;

/** A row of an action sheet: the action's icon and text; a tap runs the action. */
public final class ActionItemDelegate extends AbsListItemAdapterDelegate<ActionItem, IdentifiedContent, ActionItemDelegate.Holder> {

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return item instanceof ActionItem;
    }

    @Override
    protected Holder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(ActionItem item, Holder holder, List<Object> payloads) {
        holder.text.setText(item.getText());
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        holder.text.setOnClickListener(v -> item.getAction().invoke());
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
