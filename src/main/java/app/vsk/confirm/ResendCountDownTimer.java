/*
 * Counts down the given time in 1000 ms steps and, when it finishes, enables both retry-send
 * buttons of the held binding and makes them clickable again.
 */
package app.vsk.confirm;

import android.os.CountDownTimer;

import com.melrinia.mobile.databinding.FragmentVskDocumentConfirmBinding;

public final class ResendCountDownTimer extends CountDownTimer {
    final FragmentVskDocumentConfirmBinding binding;

    /**
     * millisInFuture sets the total lockout; DocumentConfirmFragment passes one minute, 60000 ms.
     */
    ResendCountDownTimer(FragmentVskDocumentConfirmBinding binding, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.binding = binding;
    }

    @Override
    public void onFinish() {
        this.binding.btnRetrySend.setEnabled(true);
        this.binding.btnRetrySend.setClickable(true);
        this.binding.btnRetrySendAdditional.setEnabled(true);
        this.binding.btnRetrySendAdditional.setClickable(true);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }
}
