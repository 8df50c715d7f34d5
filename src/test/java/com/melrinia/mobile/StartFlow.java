package com.melrinia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import bankstub.BankServer;

/**
 * Walks the app's start under Robolectric against the bank stand-in: the launcher (the splash, which stops at its
 * environment check), then, behind that check, log-in with README's credentials, the OTP that the stand-in "sent",
 * the PIN, the choice of organisation and the main navigation screen. Each screen is handed on with what it shows.
 */
final class StartFlow {

    interface Screens {
        void shown(Activity screen, List<String> texts);
    }

    static final String LOGIN = "client";
    static final String PASSWORD = "client123";
    static final String PIN = "1357";
    private static final long TIMEOUT_MS = 20_000;
    private static final long SETTLE_MS = 2_000;

    private final BankServer server;
    private final Screens screens;

    StartFlow(BankServer server, Screens screens) {
        this.server = server;
        this.screens = screens;
    }

    /** The launcher: the splash checks the app's signing certificate and stops at the error it shows. */
    Activity splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !texts(splash).isEmpty() && (ShadowDialog.getLatestDialog() != null || dialogShown(splash)
                || shadowOf(splash).peekNextStartedActivity() != null));
        screens.shown(splash, texts(splash));
        return splash;
    }

    /** From the log-in screen (the one behind the splash's check) to the main navigation screen; returns it. */
    Activity logInToMainScreen() {
        Activity clientSelect = logInToOrganisation();
        Activity main = next(clientSelect);
        // The main screen opens its first tab once the session is ready; it is shown once that tab's events feed has its answer
        // (the newest of the demo organisation's account operations heads it) and the tab's other requests have settled.
        waitFor(() -> texts(main).contains("Комиссия за ведение счёта"));
        settle();
        screens.shown(main, texts(main));
        return main;
    }

    /** From the log-in screen to the choice of organisation, with the first one chosen; returns that screen. */
    Activity logInToOrganisation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View enter = login.findViewById(R.id.button_enter);
        waitFor(enter::hasOnClickListeners);
        screens.shown(login, texts(login));
        di.ScreenTaps.type(login.findViewById(R.id.ef_user_name), LOGIN);
        di.ScreenTaps.type(login.findViewById(R.id.ef_user_password), PASSWORD);
        enter.performClick();

        Activity otp = next(login);
        screens.shown(otp, texts(otp));
        di.ScreenTaps.type(otp.findViewById(R.id.input_field), server.bank().lastSentCode());
        otp.findViewById(R.id.btn_send).performClick();

        Activity pinSet = next(otp);
        screens.shown(pinSet, texts(pinSet));
        ((PinInputIndicator) pinSet.findViewById(R.id.pin_input_first)).setPinValue(PIN);
        idle();
        ((PinInputIndicator) pinSet.findViewById(R.id.pin_input_second)).setPinValue(PIN);

        Activity clientSelect = next(pinSet);
        ListView clients = find(clientSelect.getWindow().getDecorView(), ListView.class);
        waitFor(() -> clients.getCount() > 0 || shadowOf(clientSelect).peekNextStartedActivity() != null);
        screens.shown(clientSelect, texts(clientSelect));
        if (shadowOf(clientSelect).peekNextStartedActivity() == null) {
            clients.performItemClick(clients.getChildAt(0), 0, clients.getItemIdAtPosition(0));
        }
        waitFor(() -> shadowOf(clientSelect).peekNextStartedActivity() != null);
        return clientSelect;
    }

    /** Waits for the screen's next activity, then starts it as Android would. */
    private Activity next(Activity screen) {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean dialogShown(Activity screen) {
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts that the screen shows: its own views, its dialogs and the last toast. */
    static List<String> texts(Activity screen) {
        idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.getWindow() != null) {
                    collect(dialog.getWindow().getDecorView(), texts);
                }
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null && ownedBy(dialog.getContext(), screen)) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add(ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    /** Whether the dialog was opened by this screen (an earlier screen's dialog stays showing under Robolectric). */
    private static boolean ownedBy(Context context, Activity screen) {
        while (context instanceof ContextWrapper && context != screen) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getCount(); i++) {
                texts.add(String.valueOf(list.getItemAtPosition(i)));
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper (where the answers of the stand-in arrive) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not get there in " + TIMEOUT_MS / 1000 + " s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, so that the answers of the requests in flight arrive and are handled. */
    static void settle() {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's part: the signing token attached to the host's USB port (Robolectric's ShadowUsbManager lists it), no permission yet. */
    static UsbDevice attachToken() {
        UsbDevice token = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(token, "mName", "/dev/bus/usb/001/002");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsbManager.class)).addOrUpdateUsbDevice(token, false);
        return token;
    }

    /** The system's answer to the app's request to use the token, as the user gives it in the system's dialog: the app's own
     *  pending intent, sent with the answer. */
    static void answerTokenPermission(UsbDevice token, boolean granted) throws PendingIntent.CanceledException {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(UsbManager.class)).addOrUpdateUsbDevice(token, granted);
        PendingIntent.getBroadcast(app, 0, new Intent("ACTION_USB_PERMISSION"), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, token).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, granted));
        idle();
    }
}
