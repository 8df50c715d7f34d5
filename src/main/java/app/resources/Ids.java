package app.resources;

import com.melrinia.mobile.R;

/**
 * View and menu item ids, read from R.
 */
public final class Ids {
    public static final int actionAdd = R.id.actionAdd;
    public static final int actionClear = R.id.actionClear;
    public static final int actionCopy = R.id.actionCopy;
    public static final int actionDelete = R.id.actionDelete;
    public static final int actionDownload = R.id.actionDownload;
    public static final int actionEdit = R.id.actionEdit;
    public static final int actionReset = R.id.actionReset;
    public static final int actionSign = R.id.actionSign;
    public static final int attachmentsContainer = R.id.attachmentsContainer;
    public static final int menu_action_primary = R.id.menu_action_primary;
    public static final int menu_action_secondary = R.id.menu_action_secondary;
}
