/*
 * Callback interface that hands a NotificationSettingsSmsFragment to whoever implements onResult.
 */
package app.compose.callback;

import smssettings.NotificationSettingsSmsFragment;

public interface ResultListener {
    void onResult(NotificationSettingsSmsFragment fragment);
}
