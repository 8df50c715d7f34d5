/*
 * Configures EditText input. Two helpers wrap a Kotlin function in a SimpleTextWatcher so callers
 * can react to a single TextWatcher callback. Two others apply per-field restrictions: each builds
 * a list of InputFilters that starts with a length limit, adds filters or a key listener chosen by
 * the field's rules, and finally installs the list with setFilters.
 */
package app.payment.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import document.DocFieldMeta;

import document.fields.DocumentFieldRules;

import kotlin.jvm.internal.Intrinsics;

import inputfilter.CharSetInputFilter;
import inputfilter.DecimalInputFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import moneyinput.SimpleTextWatcher;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class EditTextExtensionsKt {
    public static final void addAfterTextChangedListener(EditText text, final Function1<? super Editable, Unit> action) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call adds another watcher. Only afterTextChanged is overridden, so the action runs
        // once per edit with the resulting text.
        text.addTextChangedListener(new SimpleTextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                action.invoke(s);
            }
        });
    }

    public static final void addOnTextChangedListener(EditText text, final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        text.addTextChangedListener(new SimpleTextWatcher() {
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(s, "s");
                // The arguments follow TextWatcher order: the text, the start of the change, the
                // count of replaced characters and the count of new ones, boxed for Function4.
                action.invoke(s, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
            }
        });
    }

    public static final void applyInputRestrictions(TextInputEditText textInputEditText, DocumentFieldRules.FieldParam param) {
        Intrinsics.checkNotNullParameter(textInputEditText, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        // The length limit is always the first filter, whatever the character type.
        List filters = CollectionsKt.mutableListOf(new InputFilter[]{new InputFilter.LengthFilter(param.getLength())});

        switch (param.getAllowCharFilterType()) {
            case RU_ALPHABET:
                textInputEditText.setInputType(528385);
                // AllCaps sits before the character-set filter, and filters run in list order, so
                // the set check sees upper-cased letters.
                filters.add(new InputFilter.AllCaps());
                filters.add(new CharSetInputFilter(DocumentFieldRules.CharacterSet.RU_ALPHABET.getAllowedCharacters(), false));
                break;
            case DIGITS:
            case DIGITS_AND_DOT:
            case DIGITS_AND_DASH:
                // For the three digit types, a DigitsKeyListener accepts only the characters
                // allowed by that type.
                textInputEditText.setKeyListener(DigitsKeyListener.getInstance(param.getAllowCharFilterType().getAllowedCharacters()));
                break;
            default:
                textInputEditText.setInputType(1);
                break;
        }
        Collection collection = filters;
        // setFilters replaces any filters the view already had with this list.
        textInputEditText.setFilters((InputFilter[]) collection.toArray(new InputFilter[0]));
    }

    public static final void applyFieldInputMeta(EditText editText, DocFieldMeta meta) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(meta, "meta");
        ArrayList arrayList = new ArrayList();
        editText.setInputType(meta.getRestrictions().getFlags());
        arrayList.add(new InputFilter.LengthFilter(meta.getRestrictions().getLength()));
        arrayList.add(new CharSetInputFilter(meta.getRestrictions().getAllowedSymbols(), false));
        // Only fields with a fractional part get the decimal filter. For length 10 and 2 decimals
        // the integer part may hold 7 digits, and a field with 0 decimals keeps just the length
        // and character limits.
        if (meta.getRestrictions().getDecimals() > 0) {
            // Digits left for the integer part: total length minus fraction digits and the separator
            int integerDigits = meta.getRestrictions().getLength() - meta.getRestrictions().getDecimals() - 1;
            arrayList.add(new DecimalInputFilter(integerDigits, meta.getRestrictions().getDecimals()));
        }
        editText.setFilters((InputFilter[]) arrayList.toArray(new InputFilter[0]));
    }
}
