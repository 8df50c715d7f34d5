package moneyinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

/**
 * Watches user input in a TextInputEditText and enforces limits on the number of digits
 * allowed before and after the decimal point.
 */
public final class DecimalLimitWatcher implements TextWatcher {
    private final int maxLength;
    private final int fractionDigits;
    private final TextInputEditText editText;

    private Function1<? super String, Unit> onValueChanged;
    private String lastValidText;

    private boolean updating = false;

    /**
     * @param maxLength       maximum length of the number; when fraction digits are allowed,
     *                        the decimal separator and the fraction digits count towards it
     * @param fractionDigits  maximum number of allowed digits after the decimal separator
     * @param editText        the TextInputEditText to observe and update
     */
    public DecimalLimitWatcher(int maxLength, int fractionDigits, TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.maxLength = maxLength;
        this.fractionDigits = fractionDigits;
        this.editText = editText;

        this.onValueChanged = NoOpStringConsumer.INSTANCE;
        this.lastValidText = "";
    }

    /**
     * Splits a numeric string into integer and fraction parts based on the decimal separator.
     * Spaces are removed to handle formatted numbers like "1 234.56".
     *
     * @param text the input numeric string
     * @return a pair where first = number of digits before the decimal separator,
     * second = number of digits after the decimal separator
     */
    private final Pair<Integer, Integer> splitDigits(String text) {
        String raw = StringsKt.replace(StringsKt.replace(text, " ", "", false), ',', '.', false);
        int idx = StringsKt.indexOf(raw, '.', 0, false);
        int before = (idx != -1) ? idx : raw.length();
        int after = (idx != -1) ? raw.length() - idx - 1 : 0;
        return new Pair<>(before, after);
    }

    /**
     * Checks if the given text fits within configured style limits
     * for digits before and after the decimal separator.
     */
    private boolean fitsLimits(String text) {
        Pair<Integer, Integer> digits = splitDigits(text);
        int before = digits.component1();
        int after = digits.component2();

        int maxBefore = (this.fractionDigits != 0)
                ? (this.maxLength - this.fractionDigits) - 1
                : this.maxLength;

        return (before <= maxBefore) && (after <= this.fractionDigits);
    }

    /**
     * Called after the text changes. Passes the normalized numeric string
     * (with dot as the decimal separator) to the listener.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (fitsLimits(this.lastValidText)) {
            String normalized = StringsKt.replace(this.lastValidText, ',', '.', false);
            this.onValueChanged.invoke(normalized);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    /**
     * Intercepts text changes and prevents setting more digits than allowed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.updating) {
            return;
        }

        this.updating = true;

        if (fitsLimits(String.valueOf(s))) {
            this.lastValidText = String.valueOf(s);
        }

        int offsetFromRight = this.editText.length() - this.editText.getSelectionStart();

        this.editText.setText(this.lastValidText);
        this.editText.setSelection(Math.max(this.editText.length() - offsetFromRight, 0));

        this.updating = false;
    }

    /**
     * No-op lambda used as the default listener for onValueChanged.
     */
    static final class NoOpStringConsumer extends Lambda implements Function1 {
        public static final NoOpStringConsumer INSTANCE = new NoOpStringConsumer();

        NoOpStringConsumer() {
            super(1);
        }

        public final void accept(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Object invoke(Object value) {
            accept((String) value);
            return Unit.INSTANCE;
        }
    }

}
