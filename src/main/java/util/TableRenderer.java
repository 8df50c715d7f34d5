package util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the rows of a JSON message body in a vertical container: one horizontal row a line, its
 * cells side by side in equal widths.
 */
public final class TableRenderer {
    private TableRenderer() {
    }

    public static void render(Context context, LinearLayout container, List<List<String>> body) {
        container.removeAllViews();
        if (body == null) {
            return;
        }
        for (List<String> cells : body) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (String cell : cells) {
                TextView text = new TextView(context);
                text.setText(cell);
                row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            container.addView(row);
        }
    }
}
