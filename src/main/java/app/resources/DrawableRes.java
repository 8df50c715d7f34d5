package app.resources;

import com.melrinia.mobile.R;

/**
 * Menu and drawable resource ids, read from R.
 */
public final class DrawableRes {
    public static final int clientNotificationsMenu = R.menu.client_notifications_menu;
    public static final int documentMenu = R.menu.document_menu;
    public static final int ic_back = R.drawable.ic_back;
    public static final int ic_calendar = R.drawable.ic_calendar;
    public static final int ic_clear = R.drawable.ic_clear;
    public static final int menu_contractors_list = R.menu.menu_contractors_list;
    public static final int menu_corp_card = R.menu.menu_corp_card;
    public static final int menu_fullscreen_image = R.menu.menu_fullscreen_image;
    public static final int notificationImageMenu = R.menu.notification_image_menu;
    public static final int notificationSelection = R.menu.notification_selection;
    public static final int selectionMenu = R.menu.selection_menu;
}
