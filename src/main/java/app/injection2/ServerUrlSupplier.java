package app.injection2;

/** Environment under the name that the settings providers implement. */
public interface ServerUrlSupplier extends Environment {
}
