/*
 * Binding helpers that update a TextView only when its content changes and keep one combined
 * TextWatcher per view. setText forwards to setTextIfChanged, which returns early for identical or
 * equal text before calling TextView.setText. setTextWatcher wraps up to four optional callbacks
 * in one watcher and swaps it for the previously stored one.
 */
package app.binding;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.res.ViewIds;

/**
 * Universal bindings for TextView.
 */
public class TextViewBindings {

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Compares two texts character by character, treating null as distinct from any non-null text
     * and two nulls as equal; for example "abc" and "abd" share length 3 and differ at index 2, so
     * the result is true.
     */
    private static boolean textDiffers(CharSequence text1, CharSequence text2) {
        boolean isNonEmpty1 = text1 != null;
        boolean isNonEmpty2 = text2 != null;
        if (isNonEmpty1 != isNonEmpty2) return true;
        if (!isNonEmpty1) return false; // both null

        int length = text1.length();
        if (length != text2.length()) return true;

        for (int i = 0; i < length; i++)
            if (text1.charAt(i) != text2.charAt(i))
                return true;
        return false;
    }

    public static void setTextIfChanged(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        // The same reference, or null against an already empty view, needs no update; null against
        // non-empty text falls through and is set.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is compared with its own equals rather than textDiffers, so the outcome
        // depends on that implementation.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return; // No change in the spans, so don't set anything.
            }
        } else if (!textDiffers(text, oldText)) {
            return; // No content changes, so don't set anything.
        }
        view.setText(text);
    }

    /** The name that the bindings call setTextIfChanged by. */
    public static void setText(TextView view, CharSequence text) {
        setTextIfChanged(view, text);
    }

    public static void setTextWatcher(TextView view, final BeforeTextChangedListener beforeTextChanged,
                                      final OnTextChangedListener onTextChanged, final AfterTextChangedListener afterTextChanged,
                                      final InverseBindingListener changeListener) {
        TextWatcher newValue = null;
        // When every callback is null no watcher is built and newValue stays null, so the view
        // ends with the old watcher removed and none added.
        if (beforeTextChanged != null || afterTextChanged != null || onTextChanged != null || changeListener != null)
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (beforeTextChanged != null)
                        beforeTextChanged.beforeTextChanged(s, start, count, after);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onTextChanged != null)
                        onTextChanged.onTextChanged(s, start, before, count);
                    if (changeListener != null)
                        changeListener.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (afterTextChanged != null)
                        afterTextChanged.afterTextChanged(s);
                }
            };
        // The returned watcher is treated as the previous one for this view and removed first, so
        // binding twice never leaves two watchers active.
        TextWatcher oldValue = ViewTags.replaceTextWatcher(view, newValue, ViewIds.viewId);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable s);
    }
}
