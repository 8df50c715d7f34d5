package com.melrinia.mobile.presentation.feature.authorization.client_select;

/**
 * Injects ClientSelectActivity: di.AppComponent.clientSelectComponent() hands it out; the screen's
 * extras (the account's token, the device's credentials, the deep link) are read by the graph from
 * the activity's intent.
 */
public interface ClientSelectComponent {

    void inject(ClientSelectActivity activity);
}
