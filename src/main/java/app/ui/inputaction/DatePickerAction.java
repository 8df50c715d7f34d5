/*
 * Text input action that lets the user pick a date for its field through a DatePickerDialog. The
 * dialog opens from the calendar icon or, unless the action is read-only, from a finished touch on
 * the field. It starts at the date parsed from the field, or today, and is limited by optional
 * minimum and maximum dates. A chosen date goes to the onDateChanged callback and is then written
 * back formatted. setMinDate and setMaxDate clear an entered date outside the new limit, and
 * selectYearOnOpen makes the dialog open on its year list.
 */
package app.ui.inputaction;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import com.melrinia.mobile.presentation.component.view.text_input_layout.ActionTextInputLayout;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.payment.util.IconResolver;
import app.resources.DrawableRes;
import app.resources.StringRes;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.util.DateUtils;
import app.util.StringUtils;

import app.util.DateFormatter;

public final class DatePickerAction extends TextInputAction {
    /**
     * Receives each picked date before the field text changes; it defaults to IgnoreDateCallback.
     */
    private Function1<? super Date, Unit> onDateChanged;
    private final boolean readOnly;
    private final boolean selectYearOnOpen;
    /**
     * Limits applied to the next dialog that opens; null leaves that side unlimited.
     */
    private Date maxDate;
    private Date minDate;

    public DatePickerAction() {
        // Mask 3 marks both arguments as defaulted, so this builds a picker that is neither
        // read-only nor opening on the year list.
        this(false, false, 3, (DefaultConstructorMarker) null);
    }

    private static final boolean onEditTextTouch(DatePickerAction datePickerAction, ActionTextInputLayout actionTextInputLayout, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(datePickerAction, "this$0");
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "$rootView");
        // Only ACTION_UP on an editable field opens the picker and consumes the touch; otherwise
        // the field handles the event itself.
        if (1 != motionEvent.getAction() || datePickerAction.readOnly) {
            return false;
        }
        datePickerAction.showDatePicker(actionTextInputLayout);
        return true;
    }

    /**
     * Icon taps open the picker even when the field is read-only, because readOnly is checked only
     * in onEditTextTouch.
     */
    private static final void onActionClick(DatePickerAction datePickerAction, ActionTextInputLayout actionTextInputLayout, View view) {
        Intrinsics.checkNotNullParameter(datePickerAction, "this$0");
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "$rootView");
        datePickerAction.showDatePicker(actionTextInputLayout);
    }

    private final void showDatePicker(TextInputLayout textInputLayout) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            // When both limits are set, a minimum later than the maximum shows a
            // date_range_invalid toast and opens no dialog; a single limit is always accepted.
            if (this.minDate != null && this.maxDate != null) {
                Date date = this.minDate;
                if (date == null) {
                    date = new Date();
                }
                if (date.compareTo(this.maxDate) > 0) {
                    Context context = textInputLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    IconResolver.showToast(context, StringRes.date_range_invalid, 0, 2, (Object) null);
                    return;
                }
            }
            Calendar instance = Calendar.getInstance();
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            // Parsed with DateFormatter's default pattern; if parsing yields null, the dialog
            // starts at the current date.
            Date parsed = DateFormatter.parse(dateFormatter, editText.getText().toString(), (String) null, 2, (Object) null);
            if (parsed == null) {
                parsed = dateFormatter.currentDate();
            }
            instance.setTime(parsed);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month stays
            // zero-based, as the dialog expects, so 5 March is passed as month 2.
            DatePickerDialog datePickerDialog = new DatePickerDialog(editText.getContext(), (datePicker, i, i2, i3) -> onDateSet(this, editText, datePicker, i, i2, i3), instance.get(1), instance.get(2), instance.get(5));
            Date date2 = this.minDate;
            if (date2 != null) {
                datePickerDialog.getDatePicker().setMinDate(date2.getTime());
            }
            Date date3 = this.maxDate;
            if (date3 != null) {
                datePickerDialog.getDatePicker().setMaxDate(date3.getTime());
            }
            datePickerDialog.show();
            if (this.selectYearOnOpen) {
                // Opens the year list by clicking the dialog's year header.
                int identifier = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
                Iterable touchables = datePickerDialog.getDatePicker().getTouchables();
                Intrinsics.checkNotNullExpressionValue(touchables, "getTouchables(...)");
                Iterator it = touchables.iterator();
                Object found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((View) next).getId() == identifier) {
                        found = next;
                        break;
                    }
                }
                View view = (View) found;
                if (view != null) {
                    view.performClick();
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Builds a date from the picker's year, zero-based month and day, reports it, then writes it
     * into the field formatted, with the cursor at the end.
     */
    private static final void onDateSet(DatePickerAction datePickerAction, EditText editText, DatePicker datePicker, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(datePickerAction, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Date date = DateUtils.createDate(i, i2, i3, 0, 0, 0, 0, 120, (Object) null);
        // The callback runs before setText, so it still sees the old text in the field.
        datePickerAction.onDateChanged.invoke(date);
        String formatted = DateFormatter.format(DateFormatter.INSTANCE, date, (String) null, 2, (Object) null);
        editText.setText(formatted);
        editText.setSelection(formatted.length());
    }

    public DatePickerAction(boolean z, boolean z2) {
        super(DrawableRes.ic_calendar, (DefaultConstructorMarker) null);
        this.readOnly = z;
        this.selectYearOnOpen = z2;
        this.onDateChanged = IgnoreDateCallback.INSTANCE;
    }

    /**
     * Bit 1 of the mask sets readOnly to false and bit 2 sets selectYearOnOpen to false. For
     * example, mask 2 with (true, true) gives readOnly true and selectYearOnOpen false.
     */
    public /* synthetic */ DatePickerAction(boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void bind(ActionTextInputLayout actionTextInputLayout, ImageView imageView) {
        Intrinsics.checkNotNullParameter(actionTextInputLayout, "rootView");
        Intrinsics.checkNotNullParameter(imageView, "actionView");
        super.bind(actionTextInputLayout, imageView);
        applyReadOnly(this.readOnly);
        EditText editText = actionTextInputLayout.getEditText();
        if (editText != null) {
            editText.setOnTouchListener((view, motionEvent) -> onEditTextTouch(this, actionTextInputLayout, view, motionEvent));
        }
        imageView.setOnClickListener(view -> onActionClick(this, actionTextInputLayout, view));
    }

    public final void setMaxDate(Date date) {
        EditText editText;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        TextInputLayout rootView = getRootView();
        // The current text is read through the bound root view; before bind there is no field, so
        // nothing is cleared and only the limit is stored.
        Date date3 = DateFormatter.parse(dateFormatter, String.valueOf((rootView == null || (editText = rootView.getEditText()) == null) ? null : editText.getText()), (String) null, 2, (Object) null);
        // The entered date is cleared when it lies after the new maximum.
        if (date3 != null && date != null && DateUtils.truncateTime(date3).after(DateUtils.truncateTime(date))) {
            TextInputLayout rootView2 = getRootView();
            EditText editText2 = rootView2 != null ? rootView2.getEditText() : null;
            if (editText2 != null) {
                editText2.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
            }
        }
        // Both dates are truncated to the day first, so an entry on the same day as the new
        // maximum is kept whatever the times. For example, an entered 15th with a maximum of the
        // 10th clears the field. Passing null removes the limit for later dialogs.
        this.maxDate = date;
    }

    public final void setMinDate(Date date) {
        EditText editText;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        TextInputLayout rootView = getRootView();
        Date date3 = DateFormatter.parse(dateFormatter, String.valueOf((rootView == null || (editText = rootView.getEditText()) == null) ? null : editText.getText()), (String) null, 2, (Object) null);
        // The entered date is cleared when it lies before the new minimum.
        if (date3 != null && date != null && DateUtils.truncateTime(date3).before(DateUtils.truncateTime(date))) {
            TextInputLayout rootView2 = getRootView();
            EditText editText2 = rootView2 != null ? rootView2.getEditText() : null;
            if (editText2 != null) {
                editText2.setText(StringUtils.empty(StringCompanionObject.INSTANCE));
            }
        }
        // Same day-level rule as setMaxDate: an entry on the minimum's day stays, and one a day
        // earlier is cleared. The new limit affects only dialogs opened afterwards.
        this.minDate = date;
    }

    /**
     * Replaces the date callback for picks made afterwards; null is rejected.
     */
    public final void setOnDateChanged(Function1<? super Date, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDateChanged = function1;
    }
}
