package wizard;

import java.util.Map;

import wizard.action.WizardAction;

/** What a wizard tells the screen that shows it. */
public interface WizardCallback {
    void onStepsStatesChanged(Boolean[] stepsStates);

    void onContentChanged(Map<String, String> content);

    void onButtonClick(WizardAction buttonIntent);

    void onShowWarnings();

    void onErrorProviderChanged(ErrorProvider errorProvider);

    void onDocTypeChanged(String newDocType);

    void onStepChanged(int step);
}
