/*
 * Turns a view click into a callback that carries the fixed position given at construction, so one
 * callback can serve many rows, each row with its own listener.
 */
package ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback listener;
    final int position;

    public PositionClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
