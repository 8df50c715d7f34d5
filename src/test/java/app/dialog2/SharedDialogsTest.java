package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.R;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import message.MessageDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shared dialogs as the screens show them: each shows its texts, and its button reports back once and
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedDialogsTest {

    private static FragmentManager show(DialogFragment dialog) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentManager manager = controller.setup().get().getSupportFragmentManager();
        dialog.show(manager, "dialog");
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void messageDialogShowsItsMessageAndReportsItsButton() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion,
                "Payment saved", 0, false, null, 14, null);
        AtomicInteger closed = new AtomicInteger();
        dialog.setCancelActionListener(() -> {
            closed.incrementAndGet();
            return Unit.INSTANCE;
        });
        FragmentManager manager = show(dialog);

        AlertDialog alert = (AlertDialog) dialog.getDialog();
        TextView message = alert.findViewById(android.R.id.message);
        assertEquals("Payment saved", message.getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, closed.get());
        assertFalse(alert.isShowing());
        assertNull(manager.findFragmentByTag("dialog"));
    }

    @Test
    public void singleButtonDialogShowsHeaderAndMessageAndReportsConfirm() {
        SingleButtonDialog dialog = SingleButtonDialog.Companion.newInstance("Warning", "The limit is reached");
        AtomicInteger confirmed = new AtomicInteger();
        dialog.setOnConfirm(() -> {
            confirmed.incrementAndGet();
            return Unit.INSTANCE;
        });
        FragmentManager manager = show(dialog);

        TextView header = dialog.requireView().findViewById(R.id.header_text);
        TextView message = dialog.requireView().findViewById(R.id.message_text);
        assertEquals("Warning", header.getText().toString());
        assertEquals("The limit is reached", message.getText().toString());
        dialog.requireView().findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmed.get());
        assertNull(manager.findFragmentByTag("dialog"));
    }
}
