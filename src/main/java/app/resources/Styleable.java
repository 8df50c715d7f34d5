package app.resources;

import com.melrinia.mobile.R;

/**
 * Styleable attribute arrays and the indices into them, read from R.
 */
public final class Styleable {
    public static final int COMPLETED_STEP_BACKGROUND = R.styleable.WizardIndicator_completedStepBackground;
    public static final int CURRENT_STEP_BACKGROUND = R.styleable.WizardIndicator_currentStepBackground;
    public static final int CURRENT_TEXT_COLOR = R.styleable.WizardIndicator_currentTextColor;
    public static final int DEFAULT_TEXT_COLOR = R.styleable.WizardIndicator_defaultTextColor;
    public static final int ERROR_STEP_BACKGROUND = R.styleable.WizardIndicator_errorStepBackground;
    public static final int ERROR_TEXT_COLOR = R.styleable.WizardIndicator_errorTextColor;
    public static final int FUTURE_STEP_BACKGROUND = R.styleable.WizardIndicator_futureStepBackground;
    public static final int TEXT_SIZE = R.styleable.WizardIndicator_android_textSize;
    public static final int[] WIZARD_INDICATOR = R.styleable.WizardIndicator;
}
