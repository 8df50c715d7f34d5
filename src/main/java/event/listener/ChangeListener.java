/*
 * One-method callback that receives a SettingsSignKeyPasswordFragment through onChanged.
 */
package event.listener;

import app.settings.signkey.SettingsSignKeyPasswordFragment;

public interface ChangeListener {
    void onChanged(SettingsSignKeyPasswordFragment settingsSignKeyPasswordFragment);
}
