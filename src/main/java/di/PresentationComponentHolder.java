package di;

/**
 * What the Application gives BaseActivity, BaseFragment, BasePreferenceFragment and the push service: the one
 * AppComponent that it built at start.
 */
public interface PresentationComponentHolder {

    AppComponent getComponent();

    /** The same component under the name that PushProcessingIntentService reads. */
    default AppComponent getAppComponent() {
        return getComponent();
    }
}
