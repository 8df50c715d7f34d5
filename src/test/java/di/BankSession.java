package di;

import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import bankstub.Bank;
import bankstub.BankServer;

/**
 * For tests: the bank stand-in with its demo data on a free port, README's client logged in to the first
 * organisation, and the app's component graph over it (the bank.url setting points it there, push.url its messenger routes).
 */
public final class BankSession {
    /** The session of the running test, and the one whose scheduled work a thread is running now. */
    private static volatile BankSession open;
    private static final ThreadLocal<BankSession> running = new ThreadLocal<>();
    private volatile boolean closed;
    /** The session's work running now on other threads than the main one (close waits for it to end). */
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    public final BankServer server;
    public final AppComponentImpl component;
    private final String internalId;
    private final String password;

    public BankSession() throws IOException {
        open = this;
        // The app's Rx work belongs to the session that scheduled it: once its test ends, it does nothing (an answer
        // or a timer of screens that the test left open would otherwise land in the next test, e.g. show a dialog there).
        RxJavaPlugins.setScheduleHandler(BankSession::owned);
        server = BankServer.start(Bank.withDemoData(), 0);
        System.setProperty("bank.url", server.url());
        System.setProperty("push.url", server.url() + "messenger/");
        Bank bank = server.bank();
        String challenge = "c".repeat(43);
        Map<String, Object> otp = bank.sendOtp("client", "client123", "password", challenge);
        Map<String, Object> device = bank.bind("client", (String) otp.get("otpCodeNumber"), bank.lastSentCode(), challenge,
                "password", null);
        internalId = (String) device.get("internalId");
        password = (String) device.get("password");
        String token = (String) bank.accountToken("password", internalId, password).get("access_token");
        String organization = String.valueOf(bank.session("Bearer " + token).user.organizations.get(0).id);
        // Under the app's own Application its component is the one the screens inject from.
        android.app.Application app = RuntimeEnvironment.getApplication();
        component = app instanceof com.melrinia.mobile.App ? (AppComponentImpl) ((com.melrinia.mobile.App) app).getComponent()
                : new AppComponentImpl(app);
        // The device's id, kept as the PIN set keeps it after log-in (the trusted devices mark this device by it).
        new app.storage.InternalIdStorage(component.preferences()).saveInternalId(internalId);
        component.accessTokenStorage().setAccessToken(
                (String) bank.organizationToken("password", internalId, password, organization).get("access_token"));
        // The log-in's last step: the session takes the organisation's client info, properties and permissions.
        component.sessionAuthenticator().getInfoById(Long.parseLong(organization)).blockingGet();
    }

    /** Keeps the bound device's credentials under a PIN, as the log-in's PIN step does (documents are then sent from it). */
    public void savePin(String pin) {
        new app.credentials.store.PinCredentialStore(component.preferences()).save(pin, new app.account.DeviceCredentials(internalId, password));
    }

    /** Switches on a service licence of the bank (LICENSE.SERVICE.*) for the organisation; the session takes it in again. */
    public void switchOn(String service) {
        server.bank().licence(organization(), service, true);
        component.sessionAuthenticator().getInfoById(organization().id).blockingGet();
    }

    /** Sets one of the bank's settings for the organisation; the session takes it in again. */
    public void setting(String name, String value) {
        organization().properties.put(name, value);
        component.sessionAuthenticator().getInfoById(organization().id).blockingGet();
    }

    public Bank.Organization organization() {
        return server.bank().organizationSession("Bearer " + component.accessTokenStorage().getAccessToken()).organization;
    }

    /** The same, doing again each second while the answer does not come what a user does again (a tap that got nothing). */
    public static void await(BooleanSupplier done, Runnable again) {
        long[] next = {System.currentTimeMillis() + 1000};
        await(() -> {
            boolean answered = done.getAsBoolean();
            if (!answered && System.currentTimeMillis() > next[0]) {
                next[0] += 1000;
                again.run();
            }
            return answered;
        });
    }

    /** Waits up to 20 s for the answers that the app's calls get on the network's threads, running the main looper and its clock. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in 20 s");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));  // the clock runs, as a device's does: delayed posts come due
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Runnable owned(Runnable work) {
        // A thread still marked with an ended session's work hands new work to the running test's session; with none
        // running yet, the work stays the ended session's and does nothing (it would land in the next test's start).
        BankSession owner = running.get() != null && (!running.get().closed || open == null) ? running.get() : open;
        if (owner == null) {
            return work;
        }
        return () -> {
            if (owner.closed) {
                return;
            }
            BankSession outer = running.get();
            boolean side = Looper.myLooper() != Looper.getMainLooper();
            if (side) {
                owner.busy.incrementAndGet();
            }
            running.set(owner);
            try {
                work.run();
            } finally {
                running.set(outer);
                if (side) {
                    owner.busy.decrementAndGet();
                }
            }
        };
    }

    public void close() {
        closed = true;
        open = null;
        server.stop();
        System.clearProperty("bank.url");
        System.clearProperty("push.url");
        // Work already running on the io threads (e.g. a call that the stopped bank fails) ends before the test does: what
        // it hands to the main looper then goes with this test, not into the next one's start (a dialog's transaction).
        long end = System.currentTimeMillis() + 5_000;
        while (busy.get() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
