package injectable;

import di.AppComponent;

/** A screen that takes its members from the app's graph when it is attached. */
public interface ComponentInjectable {
    void injectComponent(AppComponent component);
}
