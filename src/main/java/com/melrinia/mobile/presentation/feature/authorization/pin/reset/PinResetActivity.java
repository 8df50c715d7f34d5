/*
 * Screen for entering a new PIN twice. Numpad keys edit whichever PinInputIndicator has focus. A
 * first PIN of exactly four characters goes to the presenter's validateFirstPin, and if the
 * presenter has set secondPinShown by then, the second indicator slides in and takes focus. A
 * four-character second PIN goes to confirmNewPin along with the first. The presenter is attached
 * in onPostCreate and detached in onDestroy, and drives the screen back through the PinResetView
 * methods.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.os.Bundle;
import android.view.View;

import app.ui.format.ViewAnimations;

import app.base.BaseActivity;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.reset.mvp.PinResetPresenter;

import com.melrinia.mobile.databinding.ActivityPinResetBinding;

import di.AppComponent;

import app.util.IntentExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mode.FingerprintMode;

import pinreset.PinResetView;

import app.resources.ResourceIds2;

public final class PinResetActivity extends BaseActivity<ActivityPinResetBinding> implements PinResetView {

    public static final PinResetActivity.Companion Companion = new PinResetActivity.Companion((DefaultConstructorMarker)null);

    public static final int STABILITY;

    /**
     * Filled by the inject call in injectComponent. getPresenter throws an uninitialized-property
     * exception if it is read before that.
     */
    public PinResetPresenter presenter;

    /**
     * The second indicator's laid-out Y position. fadeInSecondPin animates back to it from the
     * first indicator's position.
     */
    private float savedSecondPinY;

    /**
     * Set by the presenter and read right after validateFirstPin returns, so only a value set
     * during or before that call takes effect.
     */
    private boolean secondPinShown;

    static {
        STABILITY = 8;
    }

    public PinResetActivity() {
        super(BindingInflater.INFLATER);
    }

    @Override
    public void setSecondPinShown(boolean secondPinShown) {
        this.secondPinShown = secondPinShown;
    }

    public final PinResetPresenter getPresenter() {
        PinResetPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PinResetActivity activity = this;
        // Posting defers the reading until the view has been laid out, so the saved Y is the real
        // layout position.
        this.getBinding().pinInputSecond.post(() -> saveSecondPinY(activity));
        this.getBinding().pinInputFirst.requestFocus();
        // Calls getPresenter here, so the presenter must already be injected by the time
        // super.onCreate returns.
        this.getBinding().numpad.setCancelClickListener(new CancelClickHandler(this.getPresenter()));
        this.setupPinListeners();
    }

    private static void saveSecondPinY(PinResetActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.savedSecondPinY = activity.getBinding().pinInputSecond.getY();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getPresenter().detachView();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.getPresenter().attachView(this);
    }

    private final void setupPinListeners() {
        ActivityPinResetBinding binding = this.getBinding();
        binding.pinInputFirst.setOnPinChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String firstPin) {
                Intrinsics.checkNotNullParameter(firstPin, "firstPin");
                // The listener fires on every change, and only a length of exactly four triggers
                // validation. For example, "12" does nothing and "1234" is validated.
                if (firstPin.length() == 4) {
                    PinResetActivity.this.getPresenter().validateFirstPin(PinResetActivity.this.getBinding().pinInputFirst.getPinValue());
                    if (PinResetActivity.this.secondPinShown) {
                        PinResetActivity.this.getBinding().titleView.setText(PinResetActivity.this.getString(ResourceIds2.repeatPinTitle));
                        PinResetActivity.this.getBinding().pinInputSecond.requestFocus();
                        PinResetActivity.this.fadeInSecondPin();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        binding.pinInputSecond.setOnPinChangeListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String secondPin) {
                Intrinsics.checkNotNullParameter(secondPin, "secondPin");
                if (secondPin.length() == 4) {
                    // Sends the first indicator's current value, not a stored copy, so edits to
                    // the first PIN are reflected.
                    PinResetActivity.this.getPresenter().confirmNewPin(PinResetActivity.this.getBinding().pinInputFirst.getPinValue(), secondPin);
                }
                return Unit.INSTANCE;
            }
        });
        binding.numpad.setBackspaceClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Backspace affects only a focused PinInputIndicator. Example: the second
                // indicator is empty and focused and the first holds "1234". The title reverts,
                // focus moves to the first indicator, it becomes "123", and the second fades out.
                View currentFocus = PinResetActivity.this.getCurrentFocus();
                PinInputIndicator focusedView = currentFocus instanceof PinInputIndicator ? (PinInputIndicator) currentFocus : null;
                if (focusedView != null) {
                    String pinValue = focusedView.getPinValue();
                    if (pinValue.length() > 0) {
                        focusedView.setPinValue(StringsKt.dropLast(pinValue, 1));
                    } else if (focusedView == PinResetActivity.this.getBinding().pinInputSecond) {
                        // Going back from the empty second PIN to the first one
                        PinResetActivity.this.getBinding().titleView.setText(PinResetActivity.this.getString(ResourceIds2.enterPinTitle));
                        PinResetActivity.this.getBinding().pinInputFirst.requestFocus();
                        PinInputIndicator firstIndicator = PinResetActivity.this.getBinding().pinInputFirst;
                        firstIndicator.setPinValue(StringsKt.dropLast(firstIndicator.getPinValue(), 1));
                        PinResetActivity.this.fadeOutSecondPin();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        binding.numpad.setCharacterClickListener(new Function1<Character, Unit>() {
            @Override
            public Unit invoke(Character character) {
                // Appends the digit to the focused indicator's value. If no indicator has focus,
                // the key press is ignored.
                char digit = character;
                View currentFocus = PinResetActivity.this.getCurrentFocus();
                if (currentFocus instanceof PinInputIndicator) {
                    PinInputIndicator focusedView = (PinInputIndicator) currentFocus;
                    focusedView.setPinValue(focusedView.getPinValue() + digit);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void fadeInSecondPin() {
        // The second indicator starts at the first one's Y and moves down to its saved position
        // while fading to full opacity. fadeOutSecondPin reverses this, so the view stays in the
        // layout and only becomes transparent.
        this.getBinding().pinInputSecond.setY(this.getBinding().pinInputFirst.getY());
        this.getBinding().pinInputSecond.animate().alpha(1.0F).y(this.savedSecondPinY).start();
    }

    private final void fadeOutSecondPin() {
        this.getBinding().pinInputSecond.animate().alpha(0.0F).y(this.getBinding().pinInputFirst.getY()).start();
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Reads a string extra from the launching intent and passes it into the component builder
        // before this activity is injected.
        String extra = IntentExtras.getExtra(this.getIntent(), "HzOo2n235Og6SsQW5yyh3b3");
        component.provideServiceLp().argument(extra).build().inject(this);
    }

    @Override
    public void openSetFingerprint(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // Launches fingerprint setup in SET mode with the confirmed PIN.
        this.startActivity(SetFingerprintActivity.Companion.start(this, pin, FingerprintMode.SET));
    }

    @Override
    public void resetPins(int error) {
        // Clears both PINs, returns focus and title to the first entry, bounces both indicators,
        // hides the second and shows the given error resource.
        this.getBinding().pinInputFirst.setPinValue("");
        this.getBinding().pinInputFirst.requestFocus();
        this.getBinding().pinInputSecond.setPinValue("");
        this.getBinding().titleView.setText(this.getString(ResourceIds2.enterPinTitle));
        ViewAnimations.INSTANCE.animateBounce((View)this.getBinding().pinInputFirst);
        ViewAnimations.INSTANCE.animateBounce((View)this.getBinding().pinInputSecond);
        this.fadeOutSecondPin();
        this.showErrorResource(error);
    }

    @Override
    public void finishWithResult(boolean result) {
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. This only records the result, and
        // close is what ends the activity.
        this.setResult(result ? -1 : 0);
    }

    @Override
    public void close() {
        this.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
