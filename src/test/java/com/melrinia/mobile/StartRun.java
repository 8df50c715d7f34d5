package com.melrinia.mobile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.secrets.ServerUrlStorage;
import bankstub.Bank;
import bankstub.BankServer;

/**
 * README's start command (mvn -o test -Dtest=StartRun): starts the bank stand-in, then the launcher under
 * Robolectric, and prints what each screen shows: the splash (which stops at its environment check), then, behind
 * it, log-in with README's credentials, OTP, PIN, the choice of organisation and the main navigation screen.
 * Not a test of its own: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() throws Exception {
        keystore.AndroidKeyStoreProvider.install();  // the device's key store, the host's part
        StartFlow.attachToken();  // the signing token on the host's USB port
        BankServer server = BankServer.start(Bank.withDemoData(), 0);
        System.setProperty(ServerUrlStorage.SETTING, server.url());
        System.setProperty("push.url", server.url() + "messenger/");
        System.out.println("[start] bank stand-in at " + server.url() + ", log-in " + StartFlow.LOGIN + " / " + StartFlow.PASSWORD);
        StartFlow flow = new StartFlow(server, (screen, texts) ->
                System.out.println("[start] " + screen.getClass().getSimpleName() + " shows: " + String.join(" | ", texts)));
        try {
            flow.splash();
            System.out.println("[start] the splash stops at its environment check; log-in goes on behind it");
            flow.logInToMainScreen();
        } finally {
            System.clearProperty(ServerUrlStorage.SETTING);
            server.stop();
        }
    }
}
