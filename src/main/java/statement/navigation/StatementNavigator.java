/*
 * Shows a statement selection dialog; the builder takes item-selection parameters before build
 * creates the navigator.
 */
package statement.navigation;

import app.selectitem.SelectItemBottomSheetDialog;
import app.selectitem.SelectItemParams;

public interface StatementNavigator {
    void openStatement(SelectItemBottomSheetDialog dialog);

    interface Builder {
        Builder withParams(SelectItemParams params);

        StatementNavigator build();
    }
}
