/*
 * ContextProvider with optional onShown and onHidden callbacks that do nothing unless overridden.
 */
package base;

public interface LifecycleListener extends ContextProvider {

    default void onShown() {
    }

    default void onHidden() {
    }
}
