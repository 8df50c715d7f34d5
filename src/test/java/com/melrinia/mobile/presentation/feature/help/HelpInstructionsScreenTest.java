package com.melrinia.mobile.presentation.feature.help;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import app.model.keytype.KeyRequestType;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsActivity;

import di.BankSession;
import di.ScreenTaps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A help topic's instructions screen shows its first step's text and the button to the next step. */
@RunWith(RobolectricTestRunner.class)
public class HelpInstructionsScreenTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theInstructionsShowTheirFirstStep() {
        Activity screen = ScreenTaps.start(InstructionsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                KeyRequestType.OWNER_NEW_KEY));
        TextView step = screen.findViewById(R.id.tv_instruction);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return step.isShown() && step.getText().length() > 0;
        });
        assertFalse(((TextView) screen.findViewById(R.id.btn_next)).getText().toString().isEmpty());
    }
}
