package app.injection2;

/** ServiceLocator under the name that the settings providers implement. */
public interface LocaleCodeSupplier extends ServiceLocator {
}
