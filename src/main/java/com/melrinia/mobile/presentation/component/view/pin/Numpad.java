/*
 * Keypad view that inflates its key layout into itself and turns key presses into three
 * replaceable callbacks: one that takes the digit character, one for cancel and one for backspace.
 * The constructor installs shared no-op callbacks first, then binds each of the twelve keys to its
 * own action object that holds this Numpad. Those actions fetch the matching listener through its
 * getter at press time, so the setters can be called in any order after construction and a swap
 * affects the next press. Enabling or disabling the pad also applies that state to the children of
 * its main container.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrinia.mobile.databinding.NumpadBinding;

import app.payment.util.ViewExtensions;
import app.payment.util.ViewGroupExtensions;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Numpad extends FrameLayout {
    /**
     * Binding for the inflated layout; it holds the key buttons and the main container that
     * setEnabled walks.
     */
    private final NumpadBinding binding;
    private Function0<Unit> backspaceClickListener;
    private Function0<Unit> cancelClickListener;
    /**
     * Typed ? super Character so a listener for a supertype of Character can be stored; it is
     * never null, because the setter rejects null.
     */
    private Function1<? super Character, Unit> characterClickListener;

    public static void getCancelButtonVisibility$annotations() {
    }

    public Numpad(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are set first, so all three listeners are non-null from construction and
        // presses before a caller's setter do nothing.
        this.cancelClickListener = NoOpCancelAction.INSTANCE;
        this.backspaceClickListener = NoOpBackspaceAction.INSTANCE;
        this.characterClickListener = NoOpCharacterAction.INSTANCE;
        Context viewContext = getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(viewContext);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // Inflates with this view as parent and attaches at once (third argument true), so no
        // addView call follows.
        NumpadBinding instance = NumpadBinding.inflate(from, this, true);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(...)");
        this.binding = instance;
        Button button = this.binding.btn0;
        Intrinsics.checkNotNullExpressionValue(button, "btn0");
        // Each key gets a new action holding this Numpad; digit actions pass '0' to '9' as a char,
        // and cancel and backspace pass nothing.
        ViewExtensions.onClick(button, new Digit0Action(this));
        Button button2 = this.binding.btn1;
        Intrinsics.checkNotNullExpressionValue(button2, "btn1");
        ViewExtensions.onClick(button2, new Digit1Action(this));
        Button button3 = this.binding.btn2;
        Intrinsics.checkNotNullExpressionValue(button3, "btn2");
        ViewExtensions.onClick(button3, new Digit2Action(this));
        Button button4 = this.binding.btn3;
        Intrinsics.checkNotNullExpressionValue(button4, "btn3");
        ViewExtensions.onClick(button4, new Digit3Action(this));
        Button button5 = this.binding.btn4;
        Intrinsics.checkNotNullExpressionValue(button5, "btn4");
        ViewExtensions.onClick(button5, new Digit4Action(this));
        Button button6 = this.binding.btn5;
        Intrinsics.checkNotNullExpressionValue(button6, "btn5");
        ViewExtensions.onClick(button6, new Digit5Action(this));
        Button button7 = this.binding.btn6;
        Intrinsics.checkNotNullExpressionValue(button7, "btn6");
        ViewExtensions.onClick(button7, new Digit6Action(this));
        Button button8 = this.binding.btn7;
        Intrinsics.checkNotNullExpressionValue(button8, "btn7");
        ViewExtensions.onClick(button8, new Digit7Action(this));
        Button button9 = this.binding.btn8;
        Intrinsics.checkNotNullExpressionValue(button9, "btn8");
        ViewExtensions.onClick(button9, new Digit8Action(this));
        Button button10 = this.binding.btn9;
        Intrinsics.checkNotNullExpressionValue(button10, "btn9");
        ViewExtensions.onClick(button10, new Digit9Action(this));
        Button button11 = this.binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(button11, "btnCancel");
        ViewExtensions.onClick(button11, new CancelAction(this));
        Button button12 = this.binding.btnBackspace;
        Intrinsics.checkNotNullExpressionValue(button12, "btnBackspace");
        ViewExtensions.onClick(button12, new BackspaceAction(this));
    }

    public final Function0<Unit> getCancelClickListener() {
        return this.cancelClickListener;
    }

    /**
     * Null throws from the check, so clearing a listener means passing a do-nothing function.
     */
    public final void setCancelClickListener(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.cancelClickListener = action;
    }

    public final Function0<Unit> getBackspaceClickListener() {
        return this.backspaceClickListener;
    }

    public final void setBackspaceClickListener(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.backspaceClickListener = action;
    }

    public final Function1<Character, Unit> getCharacterClickListener() {
        // Unchecked cast from the ? super Character field; any function that accepts a supertype
        // of Character also accepts a Character argument.
        return (Function1<Character, Unit>) this.characterClickListener;
    }

    public final void setCharacterClickListener(Function1<? super Character, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.characterClickListener = function1;
    }

    @Override
    public void setEnabled(boolean z) {
        // Acts only on a real change: calling with the current state leaves the children
        // untouched, even if one of them was changed directly.
        if (z != isEnabled()) {
            ConstraintLayout constraintLayout = this.binding.mainContainer;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mainContainer");
            // Propagate the enabled state to every key of the pad.
            Iterator it = ViewGroupExtensions.children(constraintLayout).iterator();
            while (it.hasNext()) {
                ((View) it.next()).setEnabled(z);
            }
            // The pad's own state changes last and is what isEnabled compares against on the next
            // call.
            super.setEnabled(z);
        }
    }

    public final String getCancelButtonText() {
        return this.binding.btnCancel.getText().toString();
    }

    public final void setCancelButtonText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.binding.btnCancel.setText(str);
    }

    public final int getCancelButtonVisibility() {
        return this.binding.btnCancel.getVisibility();
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it straight to the
     * cancel key; nothing is stored here.
     */
    public final void setCancelButtonVisibility(int visibility) {
        this.binding.btnCancel.setVisibility(visibility);
    }
}
