package app.injection2;

/** Where the network layer sends its requests: the bank's base URL, read for each new component. */
public interface Environment {

    String getServerUrl();
}
