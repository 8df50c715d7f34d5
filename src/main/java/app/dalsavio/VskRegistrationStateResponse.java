package app.dalsavio;

/** The device's messenger (VSK) registration state as the bank sends it: the state's name (RequestTypeMapper reads it). */
public final class VskRegistrationStateResponse {
    private String state;

    public final String getState() {
        return this.state;
    }
}
