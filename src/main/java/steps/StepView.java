package steps;

import app.menu.ui.MenuView;

import channels.ChannelSettingsContract;

/**
 * Step screen contract; setStepTitle takes display text, not a resource id.
 */
public interface StepView extends MenuView {

    void showStart();

    void setStepTitle(String name);

    void setStepEnabled(boolean enabled);

    void setStepsVisible(boolean enabled);

    void showChannelSettings(ChannelSettingsContract.ChannelSettings settings);
}
