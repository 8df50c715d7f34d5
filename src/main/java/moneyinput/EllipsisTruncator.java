/*
 * Caps an edit field's text at a given length by cutting its tail and appending a three-dot
 * ellipsis. attachTo registers an after-text-changed listener that forwards each edit to
 * truncateText. The isUpdating flag makes the event raised by truncateText's own setText return at
 * once.
 */
package moneyinput;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.widget.EditText;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EllipsisTruncator {
    private final String ellipsis;
    /**
     * Set just before the programmatic setText, and cleared by the next event, which is then
     * skipped.
     */
    private boolean isUpdating;


    public static final void onTextChangedEvent(EllipsisTruncator this$0, EditText editText, CharSequence text, int maxLength) {
        this$0.truncateText(editText, text, maxLength);
    }

    public EllipsisTruncator() {
        String ellipsis;
        ellipsis = "...";
        this.ellipsis = ellipsis;
    }

    @SuppressLint({"SetTextI18n"})
    private final void truncateText(EditText editText, CharSequence text, int maxLength) {
        if (this.isUpdating) {
            this.isUpdating = false;
            return;
        }
        int length = text.length();
        int ellipsisLength = this.ellipsis.length();
        int length2 = maxLength - ellipsisLength;
        // Truncation also happens at exactly maxLength. With maxLength 10 and either 10 or 12
        // characters, the first 7 are kept and "..." is appended, giving 10.
        if (length >= maxLength) {
            this.isUpdating = true;
            CharSequence truncatedText = text.subSequence(0, length2).toString();
            editText.setText(truncatedText + this.ellipsis);
            // Puts the cursor at the end of the replaced text.
            editText.setSelection(editText.getText().length());
        }
    }

    public final void attachTo(EditFieldView editFieldView, int maxLength) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        // Each call adds a new listener, and each listener keeps its own maxLength.
        editFieldView.addAfterTextChangedListener(new AfterTextChangedListener(maxLength));
    }

    final class AfterTextChangedListener extends Lambda implements Function2 {
        private final int maxLength;

        @Override
        public Object invoke(Object first, Object second) {
            invoke((EditText) first, (Editable) second);
            return Unit.INSTANCE;
        }

        AfterTextChangedListener(int maxLength) {
            super(2);
            this.maxLength = maxLength;
        }

        public final void invoke(EditText editText, Editable text) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            Intrinsics.checkNotNullParameter(text, "text");
            onTextChangedEvent(EllipsisTruncator.this, editText, text, maxLength);
        }
    }
}
