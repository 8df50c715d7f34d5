package app.onboarding;

/**
 * Handed out by di.AppComponent.onboardingComponent(); no screen reaches it yet.
 */
public interface OnboardingComponent {
}
