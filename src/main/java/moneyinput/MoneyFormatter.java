/*
 * Formats money input in an EditFieldView as the user types and reports the entered value.
 * attachListeners wires four callbacks: the before-change one records the last text within the
 * digit limits, and the on-change one rebuilds the text as a formatted amount with a currency
 * suffix. The after-change one passes the current or last valid text to the caller, and the
 * selection one keeps the cursor ahead of the suffix. The isUpdating flag, held around the
 * formatter's own setText, stops tracking and reformatting from reacting to that change.
 */
package moneyinput;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.jvm.internal.StringCompanionObject;

import app.ui.format.AmountFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.resources.Defaults;

import app.payment.util.IconResolver;

import app.util.StringUtils;

public final class MoneyFormatter {
    /**
     * True only while reformatText replaces the text. trackUserInput and reformatText return early
     * while it is set; notifyValue does not.
     */
    private boolean isUpdating;
    /**
     * The last text seen by trackUserInput that passed isValidNumber. It is null until one has,
     * and buildFormattedText treats null as an empty string.
     */
    private String lastValidValue;
    private final Function1<String, Unit> afterTextChangedCallback;
    private final Function0<String> currencyProvider;
    /**
     * When null, getCurrencySymbol asks currencyProvider on every call instead.
     */
    private final String currencySymbol;
    /**
     * Set by trackUserInput when exactly one reported character at start is a non-breaking space;
     * read by the next buildFormattedText.
     */
    private boolean justInsertedSpace;

    private final int fractionDigits;
    private final int maxIntegerLength;

    public MoneyFormatter(int fractionDigits, int maxLength, String currencySymbol, Function0<String> currencyProvider, Function1<? super String, Unit> afterTextChanged) {
        Intrinsics.checkNotNullParameter(currencyProvider, "currencyProvider");
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        this.fractionDigits = fractionDigits;
        this.currencySymbol = currencySymbol;
        this.currencyProvider = currencyProvider;
        this.afterTextChangedCallback = (Function1<String, Unit>) afterTextChanged;

        // Room for the integer part is maxLength minus the fraction digits minus one for the
        // decimal point, so maxLength 10 with 2 fraction digits allows 7 characters before the
        // point.
        this.maxIntegerLength = (maxLength - fractionDigits) - 1;
    }

    public MoneyFormatter(int fractionDigits, int maxLength, String currencySymbol, Function0 currencyProvider, Function1 afterTextChanged, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 leaves the symbol null, bit 8 substitutes a provider that returns a single
        // space as the symbol, and bit 16 substitutes a callback that ignores the value.
        this(fractionDigits, maxLength, (mask & 4) != 0 ? null : currencySymbol, (mask & 8) != 0 ? DefaultSeparatorProvider.INSTANCE : currencyProvider, (mask & 16) != 0 ? NoOpTextConsumer.INSTANCE : afterTextChanged);
    }

    static final class DefaultSeparatorProvider extends Lambda<String> implements Function0<String> {
        public static final DefaultSeparatorProvider INSTANCE = new DefaultSeparatorProvider();

        DefaultSeparatorProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            return " ";
        }
    }

    static final class NoOpTextConsumer extends Lambda implements Function1 {
        public static final NoOpTextConsumer INSTANCE = new NoOpTextConsumer();

        NoOpTextConsumer() {
            super(1);
        }

        public final void accept(String text) {
        }

        @Override
        public Object invoke(Object value) {
            accept((String) value);
            return Unit.INSTANCE;
        }
    }


    public final void attachListeners(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        editFieldView.addOnTextChangedListener(new TextChangedListener());
        editFieldView.addAfterTextChangedListener(new AfterTextChangedListener());
        editFieldView.addBeforeTextChangedListener(new BeforeTextChangedListener());
        editFieldView.setSelectionChangedListener(new SelectionChangedListener());
    }

    final class TextChangedListener extends Lambda implements Function5 {

        TextChangedListener() {
            super(5);
        }

        public final void invoke(EditText editText, CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            Intrinsics.checkNotNullParameter(s, "s");
            // The before count is dropped; reformatText uses only the start and count of the
            // change.
            onReformatEvent(MoneyFormatter.this, editText, s, start, count);
        }

        @Override
        public Object invoke(Object editText, Object s, Object start, Object before, Object count) {
            invoke((EditText) editText, (CharSequence) s, ((Number) start).intValue(), ((Number) before).intValue(),
                    ((Number) count).intValue());
            return Unit.INSTANCE;
        }
    }

    final class AfterTextChangedListener extends Lambda implements Function2 {

        AfterTextChangedListener() {
            super(2);
        }

        public final void invoke(EditText editText, Editable s) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(s, "s");
            onAfterTextChangedEvent(MoneyFormatter.this, s);
        }

        @Override
        public Object invoke(Object editText, Object s) {
            invoke((EditText) editText, (Editable) s);
            return Unit.INSTANCE;
        }
    }

    final class BeforeTextChangedListener extends Lambda implements Function5 {

        BeforeTextChangedListener() {
            super(5);
        }

        public final void invoke(EditText editText, CharSequence charSequence, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            // Routed to trackUserInput with start and count; the after value is not used.
            onTextChangedEvent(MoneyFormatter.this, charSequence, start, count);
        }

        @Override
        public Object invoke(Object editText, Object charSequence, Object start, Object count, Object after) {
            invoke((EditText) editText, (CharSequence) charSequence, ((Number) start).intValue(),
                    ((Number) count).intValue(), ((Number) after).intValue());
            return Unit.INSTANCE;
        }
    }

    final class SelectionChangedListener extends Lambda implements Function3 {

        SelectionChangedListener() {
            super(3);
        }

        public final void invoke(EditText editText, int selStart, int selEnd) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            // Only the selection start is checked; selEnd is ignored.
            onSelectionChangedEvent(MoneyFormatter.this, editText, selStart);
        }

        @Override
        public Object invoke(Object editText, Object selStart, Object selEnd) {
            invoke((EditText) editText, ((Number) selStart).intValue(), ((Number) selEnd).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final void onAfterTextChangedEvent(MoneyFormatter this$0, Editable s) {
        this$0.notifyValue(s);
    }

    public static final void onTextChangedEvent(MoneyFormatter this$0, CharSequence it, int start, int count) {
        this$0.trackUserInput(it, start, count);
    }

    public static final void onSelectionChangedEvent(MoneyFormatter this$0, EditText editText, int selStart) {
        this$0.moveCursorBeforeSuffix(editText, selStart);
    }

    public static final void onReformatEvent(MoneyFormatter this$0, EditText editText, CharSequence s, int start, int count) {
        this$0.reformatText(editText, s, start, count);
    }

    private final void notifyValue(Editable editable) {
        // Reports the current text when it fits the limits, otherwise the last valid text recorded
        // by trackUserInput.
        this.afterTextChangedCallback.invoke(isValidNumber(String.valueOf(editable)) ? String.valueOf(editable) : this.lastValidValue);
    }

    private final void trackUserInput(CharSequence it, int start, int count) {
        if (this.isUpdating) {
            return;
        }
        // Only a single reported character (count 1) that is a non-breaking space sets the flag.
        // An empty text clears the flag without indexing into it.
        this.justInsertedSpace = it.length() > 0 && count == 1 && isNbsp(it, start);
        String text = it.toString();
        // An invalid text keeps the previous value, so the field remembers the latest text within
        // the limits.
        this.lastValidValue = isValidNumber(text) ? text : this.lastValidValue;
    }

    private final Pair<Integer, Integer> splitNumber(String text) {
        int idx = StringsKt.indexOf(text, '.', 0, false);
        // Returns the number of characters before the first '.' and after it. With no '.', every
        // character counts as integer part: "1234.5" gives (4, 1) and "12" gives (2, 0).
        return new Pair<>(Integer.valueOf(idx != -1 ? idx : text.length()), Integer.valueOf(idx != -1 ? (text.length() - idx) - 1 : 0));
    }

    private final Spannable buildSpannable(EditText editText, String value) {
        // The currency suffix and all regular and non-breaking spaces are stripped, so only the
        // bare number is handed to AmountFormatter.
        CharSequence trimmed = StringsKt.removeSuffix(value, getCurrencySymbol());

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char tmp = trimmed.charAt(i);
            boolean notSpace = !(tmp == ' ' || tmp == '\u00a0');
            if (notSpace) {
                builder.append(tmp);
            }
        }
        String plain = builder.toString();
        Intrinsics.checkNotNullExpressionValue(plain, "toString(...)");

        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int color = IconResolver.resolve(context, Defaults.currencyColor);

        Spannable spannable;
        // An input that held only the suffix and spaces becomes an empty spannable.
        if (StringsKt.isBlank(plain)) {
            spannable = new SpannableStringBuilder(StringUtils.empty(StringCompanionObject.INSTANCE));

        } else {
            spannable = AmountFormatter.INSTANCE.formatAmountWithCurrency(plain, getCurrencySymbol(), color);
        }
        return spannable;
    }

    private final CharSequence buildFormattedText(EditText editText, CharSequence s, int start, int count) {
        StringBuilder formattedInput = new StringBuilder();
        // A lone '.' reported as the single changed character becomes "0.".
        if (s.length() == 1 && count == 1 && isDecimalPoint(s, start)) {
            formattedInput.append('0');
        }
        // After the flagged non-breaking space, the character just before start is dropped too:
        // for s "1234" and start 1, the input becomes "234".
        if (this.justInsertedSpace) {
            formattedInput.append(s.subSequence(0, start - 1));
            s = s.subSequence(start, s.length());
        }
        formattedInput.append(s);

        String input = formattedInput.toString();
        Intrinsics.checkNotNullExpressionValue(input, "toString(...)");

        // Blank input clears the field. An input over the limits is replaced by the last valid
        // text, or by an empty string when there is none.
        CharSequence formatted = StringsKt.isBlank(input) ? StringUtils.empty(StringCompanionObject.INSTANCE) : buildSpannable(editText, isValidNumber(input) ? input : (this.lastValidValue == null ? "" : this.lastValidValue));

        return formatted;
    }

    private final String getCurrencySymbol() {
        return this.currencySymbol == null ? this.currencyProvider.invoke() : this.currencySymbol;
    }

    private final boolean isDecimalPoint(CharSequence s, int start) {
        return '.' == s.charAt(start);
    }

    private final boolean isNbsp(CharSequence input, int start) {
        return '\u00a0' == input.charAt(start);
    }

    private final boolean isValidNumber(String text) {
        CharSequence trimmed = StringsKt.removeSuffix(text, getCurrencySymbol());

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char tmp = trimmed.charAt(i);
            if (tmp != ' ' && tmp != '\u00a0') {
                builder.append(tmp);
            }
        }
        String plainInput = builder.toString();
        Intrinsics.checkNotNullExpressionValue(plainInput, "toString(...)");

        // Uses the same stripping as buildSpannable, then checks the counts against the limits.
        // With 7 integer and 2 fraction characters, "1234567.89" passes, while "12345678" and
        // "1.234" fail.
        Pair<Integer, Integer> digits = splitNumber(plainInput);
        int integerLength = digits.getFirst().intValue();
        int fractionLength = digits.getSecond().intValue();
        return integerLength <= this.maxIntegerLength && fractionLength <= this.fractionDigits;
    }

    private final void moveCursorBeforeSuffix(EditText editText, int selStart) {
        CharSequence text = editText.getText();
        if (text != null) {
            int symbolLength = getCurrencySymbol().length();
            // The last allowed cursor position leaves the symbol and one more character to its
            // right. Text length 8 with a one-character symbol gives 6, so a cursor at 7 or 8 is
            // moved to 6.
            int seek = text.length() - (symbolLength + 1);
            if (text.length() >= 0 && selStart > seek) {
                // For text shorter than the symbol plus one, seek is negative and the cursor goes
                // to 0.
                if (seek >= 0) {
                    editText.setSelection(seek, seek);
                } else {
                    editText.setSelection(0, 0);
                }
            }
        }
    }

    private final void reformatText(EditText editText, CharSequence s, int start, int count) {
        if (this.isUpdating) {
            return;
        }
        if (StringsKt.isBlank(s)) {
            return;
        }
        CharSequence formatted = buildFormattedText(editText, s, start, count);
        // Skips setText and the cursor adjustment when formatting changes nothing.
        if (Intrinsics.areEqual(s.toString(), formatted.toString())) {
            return;
        }
        this.isUpdating = true;
        // The cursor keeps its distance from the end. Length 5 with the cursor at 3 is 2 from the
        // right, so after the text grows to 7 the cursor goes to 5. The max with 0 keeps it from
        // going negative when the text shrinks.
        int offsetFromRight = editText.length() - editText.getSelectionStart();
        editText.setText(formatted);
        editText.setSelection(Math.max(editText.length() - offsetFromRight, 0));
        // Cleared only after setText and setSelection, so the events they raise are ignored by the
        // tracking and reformatting steps.
        this.isUpdating = false;
    }
}
