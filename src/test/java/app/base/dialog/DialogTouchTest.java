package app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.melrinia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.SimpleDialogFragment;

/**
 * A touch inside a shown dialog reaches the activity's onUserInteraction, where BaseActivity restarts the
 * session inactivity timer; only the press counts, not the rest of the gesture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogTouchTest {

    public static class CountingActivity extends AppCompatActivity {
        int interactions;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onUserInteraction() {
            interactions++;
        }
    }

    @Test
    public void pressInsideTheDialogIsAUserInteraction() {
        CountingActivity activity = Robolectric.buildActivity(CountingActivity.class).setup().get();
        SimpleDialogFragment dialog = SimpleDialogFragment.FACTORY.create("Title", "Sign the payment?", "OK", "Cancel", true, false, true);
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        int before = activity.interactions;

        Window window = dialog.getDialog().getWindow();
        long now = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 10f, 0));

        assertEquals(before + 1, activity.interactions);
    }
}
