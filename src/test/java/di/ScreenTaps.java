package di;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** For tests: what a screen shows, and a tap on a row of it that opens the next screen, as a user goes from one to the next. */
public final class ScreenTaps {
    private ScreenTaps() {
    }

    /**
     * Taps the row that shows this text once the screen shows it, and starts the screen that the tap opens; taps again each
     * second while nothing opens, as a user does on a row that shows before its screen has wired it.
     */
    public static Activity open(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null, () -> tap(screen.getWindow().getDecorView(), text));
        return start(shadowOf(screen).getNextStartedActivity());
    }

    /** The main screen of the session's client, once its tab container is set up, with this tab tapped. */
    public static com.melrinia.mobile.presentation.feature.navigation.NavigationActivity mainScreen(String tab) {
        com.melrinia.mobile.presentation.feature.navigation.NavigationActivity main = org.robolectric.Robolectric.buildActivity(
                com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.class,
                com.melrinia.mobile.presentation.feature.navigation.NavigationActivity.Companion.createIntent(
                        org.robolectric.RuntimeEnvironment.getApplication(), null)).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(com.melrinia.mobile.R.id.navigation_container) != null);
        tap(main.getWindow().getDecorView(), tab);
        return main;
    }

    /** Taps the row under this view that shows this text, once it shows and is enabled, as a finger finds it; fails with what the
     *  view shows. */
    public static void tap(View root, String text) {
        try {
            BankSession.await(() -> find(root, text) != null && clickable(find(root, text)).isEnabled());
        } catch (AssertionError e) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            throw new AssertionError("not shown: " + text + " in " + texts);
        }
        clickable(find(root, text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under the finger that takes the tap: the window's top view while nothing under it is wired yet (a tap then does nothing). */
    private static View clickable(View row) {
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The field's book opened from its icon, the entry tapped there (the book showing just these texts, where given), and the
     *  answer handed back to the form. */
    public static void pick(Activity form, View field, String entry, String... shown) {
        tapIcon(field);
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity book = start(request);
        BankSession.await(() -> find(book.getWindow().getDecorView(), entry) != null);
        if (shown.length > 0) {
            org.junit.Assert.assertEquals(List.of(shown), texts(book));
        }
        tap(book.getWindow().getDecorView(), entry);
        shadowOf(form).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
    }

    private static void tapIcon(View view) {
        if (view instanceof android.widget.ImageView && view.hasOnClickListeners() && onScreen(view) && view.isEnabled()) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapIcon(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The key list that the form opened: the cloud key tapped, its password typed, Apply; the answer goes back to the form. */
    public static void signWithCloudKey(Activity form, String password) {
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity keys = start(request);
        tap(keys.getWindow().getDecorView(), "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(com.melrinia.mobile.R.id.ef_password).isShown());
        type(keys.findViewById(com.melrinia.mobile.R.id.ef_password), password);
        keys.findViewById(com.melrinia.mobile.R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(form).receiveResult(request, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
    }

    /**
     * Pulls this list down from its top, as a finger does; Robolectric's frames end no view animation, so the refresh
     * spinner's own end (which hands the pull on to the screen) is called as a drawn frame would.
     */
    public static void pullDown(View list) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pane = (ViewGroup) list.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 21; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 21 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            pane.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, action, list.getLeft() + 50, list.getTop() + 5 + i * 40, 0));
        }
        try {
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(pane.getChildAt(pane.getChildCount() - 1));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's drag on the screen from one height of it to another, at its left. */
    public static void drag(View screen, int fromY, int toY) {
        drag(screen, 100, fromY, 100, toY);
    }

    /** A finger's drag on the screen from one point of it to another; where the two are one, a tap. */
    public static void drag(View screen, int fromX, int fromY, int toX, int toY) {
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, action, fromX + (toX - fromX) * i / 20f, fromY + (toY - fromY) * i / 20f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types this text into the search of the screen's toolbar, as a user does, and gives that search field. */
    public static androidx.appcompat.widget.SearchView search(Activity screen, String text) {
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) ((androidx.appcompat.widget.Toolbar) screen
                .findViewById(com.melrinia.mobile.R.id.toolbar)).getMenu().findItem(com.melrinia.mobile.R.id.action_search).getActionView();
        search.setIconified(false);
        search.setQuery(text, false);
        return search;
    }

    /** Starts the screen that this intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen shows these texts (spaces of any width as plain ones); fails with what it shows. */
    public static void awaitTexts(Activity screen, String... wanted) {
        try {
            BankSession.await(() -> shown(screen).containsAll(List.of(wanted)));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + List.of(wanted) + " in " + shown(screen));
        }
    }

    private static List<String> shown(Activity screen) {
        return texts(screen).stream().map(text -> text.replace('\u00a0', ' ').replace('\u202f', ' ')).toList();
    }

    /** The texts that the screen shows now. */
    public static List<String> texts(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Types into the field as a user does: focuses the EditText value_edit_text inside the EditFieldView and sets its text. */
    public static void type(View field, String text) {
        android.widget.EditText edit = field.findViewById(com.melrinia.mobile.R.id.value_edit_text);
        org.junit.Assert.assertTrue("no room to type in " + field, onScreen(edit));
        edit.requestFocus();
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shown and with height, as an eye sees it. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getHeight() > 0;
    }

    /** The shown field (the TextInputLayout of an EditFieldView or a form's own) under this view that this caption heads, or null. */
    public static com.google.android.material.textfield.TextInputLayout field(View view, String caption) {
        if (view instanceof com.google.android.material.textfield.TextInputLayout && onScreen(view)
                && android.text.TextUtils.equals(caption, ((com.google.android.material.textfield.TextInputLayout) view).getHint())) {
            return (com.google.android.material.textfield.TextInputLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            com.google.android.material.textfield.TextInputLayout found = field(((ViewGroup) view).getChildAt(i), caption);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view under this one that shows this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && onScreen(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && onScreen(view)) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
