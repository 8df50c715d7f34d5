package touch;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls onTap for a single tap on the view; the view takes every touch.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    private final Function0<Unit> onTap;
    private GestureDetector detector;

    public GestureTouchListener(Function0<Unit> onTap) {
        this.onTap = onTap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    onTap.invoke();
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
