/*
 * Keeps four linked credit tranche fields consistent: the term, the term unit, the receive date
 * and the return date. bind stores the views, locks three of them in read-only mode, and fills the
 * unit dropdown when the term is displayed. Only when the DISPLAYED_FIELDS property lists TERM,
 * RECEIVE_DATE and RETURN_DATE does bind attach after-text listeners. Those listeners go through
 * dispatchFieldChange: edits to the term, the unit or the receive date recompute the return date,
 * and edits to the return date recompute the term. Units are matched by their localized names, and
 * every write goes through setTextIfChanged so equal text is never rewritten.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import app.account.types.PeriodUnit;
import adapter.SimpleArrayAdapter;
import app.config.SystemProperties;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.DateFormatter;
import logging.AppLogger;
import app.resources.Layouts;
import app.ui.inputaction.DropdownAction;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;

public final class CreditTermController {
    private final Context context;
    private final SystemProperties systemProperties;
    private EditFieldView receiveDateView;
    private EditFieldView returnDateView;
    private EditFieldView termUnitView;
    private EditFieldView termView;
    /**
     * Cached once; its order gives both the dropdown positions in fillTermUnits and the index that
     * selectTermUnit passes to refreshEditText.
     */
    private final PeriodUnit[] periodUnits;
    public static final int MAX_UNIT_COUNT = 8;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Tells dispatchFieldChange which field's listener fired.
     */
    private enum FieldKind {
        TERM, TERM_UNIT, RECEIVE_DATE, RETURN_DATE
    }

    // Switch indexes for period units: DAY = 1, MONTH = 2, YEAR = 3
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Units other than these three keep slot 0, which the update methods send to the
            // error-logging branch. Each assignment has its own try, so a constant missing at run
            // time leaves its slot at 0 instead of failing class setup.
            int[] mapping = new int[PeriodUnit.values().length];
            try {
                mapping[PeriodUnit.DAY.ordinal()] = 1;
            } catch (NoSuchFieldError error) {
            }
            try {
                mapping[PeriodUnit.MONTH.ordinal()] = 2;
            } catch (NoSuchFieldError error) {
            }
            try {
                mapping[PeriodUnit.YEAR.ordinal()] = 3;
            } catch (NoSuchFieldError error) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }

    /**
     * This listener and the three below differ only in the FieldKind they pass to
     * dispatchFieldChange.
     */
    final class TermUnitTextListener extends Lambda implements Function2 {
        TermUnitTextListener() {
            super(2);
        }

        public final void invoke(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            CreditTermController.this.dispatchFieldChange(FieldKind.TERM_UNIT);
        }

        @Override
        public Object invoke(Object editText, Object editable) {
            invoke((EditText) editText, (Editable) editable);
            return Unit.INSTANCE;
        }
    }

    final class ReceiveDateTextListener extends Lambda implements Function2 {
        ReceiveDateTextListener() {
            super(2);
        }

        public final void invoke(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            CreditTermController.this.dispatchFieldChange(FieldKind.RECEIVE_DATE);
        }

        @Override
        public Object invoke(Object editText, Object editable) {
            invoke((EditText) editText, (Editable) editable);
            return Unit.INSTANCE;
        }
    }

    final class ReturnDateTextListener extends Lambda implements Function2 {
        ReturnDateTextListener() {
            super(2);
        }

        public final void invoke(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            CreditTermController.this.dispatchFieldChange(FieldKind.RETURN_DATE);
        }

        @Override
        public Object invoke(Object editText, Object editable) {
            invoke((EditText) editText, (Editable) editable);
            return Unit.INSTANCE;
        }
    }

    final class TermTextListener extends Lambda implements Function2 {
        TermTextListener() {
            super(2);
        }

        public final void invoke(EditText editText, Editable editable) {
            Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
            CreditTermController.this.dispatchFieldChange(FieldKind.TERM);
        }

        @Override
        public Object invoke(Object editText, Object editable) {
            invoke((EditText) editText, (Editable) editable);
            return Unit.INSTANCE;
        }
    }

    public CreditTermController(SystemProperties systemProperties, Context context) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(context, "context");
        this.systemProperties = systemProperties;
        this.context = context;
        this.periodUnits = PeriodUnit.values();
    }

    /**
     * Term, unit and receive-date edits all feed updateTermFromDates, which writes the return
     * date; only a return-date edit feeds updateDatesFromTerm, which writes the term.
     */
    private final void dispatchFieldChange(FieldKind fieldKind) {
        switch (fieldKind) {
            case TERM:
            case TERM_UNIT:
            case RECEIVE_DATE:
                updateTermFromDates();
                return;
            case RETURN_DATE:
                updateDatesFromTerm();
                return;
            default:
                return;
        }
    }

    private final String formatDate(Date date) {
        return DateFormatter.INSTANCE.format(date);
    }

    /**
     * Both dates become LocalDate values in the system zone before whole units are counted. For
     * example, 15 January to 15 April in MONTHS gives "3"; an earlier second date gives a negative
     * count.
     */
    private final String formatPeriod(ChronoUnit chronoUnit, Date date, Date date2) {
        return String.valueOf(chronoUnit.between(date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
    }

    /**
     * Counts calendar days between local dates. For example, 15 January to 14 February gives 30.
     */
    private final void setDaysBetween(Date date, Date date2) {
        setTextIfChanged(this.termView, String.valueOf(ChronoUnit.DAYS.between(date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())));
    }

    /**
     * Used when a month or year period does not fit exactly, so the unit shown matches the day
     * count just written.
     */
    private final void selectDayUnit() {
        String string = this.context.getString(PeriodUnit.DAY.getNameResId());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        selectTermUnit(string);
    }

    /**
     * Nothing is selected when the term is not displayed, when the name matches no unit, or when
     * the unit view or its DropdownAction is missing.
     */
    private final void selectTermUnit(String unitName) {
        if (!isTermShown(this.systemProperties)) {
            return;
        }
        PeriodUnit[] units = this.periodUnits;
        int length = units.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(this.context.getString(units[i].getNameResId()), unitName)) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            EditFieldView unitView = this.termUnitView;
            if (unitView != null) {
                DropdownAction dropdownAction = (DropdownAction) unitView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
                if (dropdownAction != null) {
                    dropdownAction.refreshEditText(i);
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Skips a null view and text equal to what is already shown.
     */
    private final void setTextIfChanged(EditFieldView editFieldView, String str) {
        if (Intrinsics.areEqual(editFieldView != null ? editFieldView.getText() : null, str) || editFieldView == null) {
            return;
        }
        editFieldView.setText(str);
    }

    /**
     * This and the two checks below all read the same DISPLAYED_FIELDS property and differ only in
     * the token they look for.
     */
    private final boolean isTermShown(SystemProperties systemProperties) {
        return StringUtils.containsValue(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "TERM");
    }

    private final boolean isReceiveDateShown(SystemProperties systemProperties) {
        return StringUtils.containsValue(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RECEIVE_DATE");
    }

    private final boolean isReturnDateShown(SystemProperties systemProperties) {
        return StringUtils.containsValue(systemProperties.getProperty("DOCUMENTS.CREDIT_TRANCHE.TERMS.DISPLAYED_FIELDS"), "RETURN_DATE");
    }

    /**
     * Listeners are attached only when all three fields are displayed, because each recalculation
     * needs the other fields present.
     */
    private final boolean isTermBlockVisible(SystemProperties systemProperties) {
        return isReceiveDateShown(systemProperties) && isReturnDateShown(systemProperties) && isTermShown(systemProperties);
    }

    /**
     * Rounds to whole days, so the hour that a daylight-saving change adds or takes between two
     * midnights does not change the count.
     */
    private final int millisToDays(long millis) {
        // For example, a 23-hour gap of 82,800,000 ms gives 0.958, which rounds to 1 day.
        return (int) Math.round(millis / 86400000.0);
    }

    /**
     * Needs both date texts non-empty; the result is written in whichever unit is currently shown.
     */
    private final void updateDatesFromTerm() {
        EditFieldView receiveView = this.receiveDateView;
        String receiveText = receiveView != null ? receiveView.getText() : null;
        if (receiveText == null) {
            receiveText = "";
        }
        EditFieldView returnView = this.returnDateView;
        String returnText = returnView != null ? returnView.getText() : null;
        if (returnText == null) {
            returnText = "";
        }
        if (receiveText.length() <= 0 || returnText.length() <= 0) {
            return;
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        // Either parse may yield null, so every branch below checks both dates before writing.
        Date receiveDate = DateFormatter.parse$default(dateFormatter, receiveText, null, 2, null);
        Date returnDate = DateFormatter.parse$default(dateFormatter, returnText, null, 2, null);
        // Only the DAY branch uses this value, and only when both dates parse, as MONTH and YEAR
        // need too.
        String days = String.valueOf(millisToDays((returnDate != null ? returnDate.getTime() : 0L) - (receiveDate != null ? receiveDate.getTime() : 0L)));
        EditFieldView unitView = this.termUnitView;
        String unitText = unitView != null ? unitView.getText() : null;
        if (unitText == null) {
            unitText = "";
        }
        // An unknown or empty unit text yields no unit, so i becomes -1 and ends in the error log.
        PeriodUnit periodUnit = PeriodUnit.Companion.fromLocalizedName(this.context, unitText);
        int i = periodUnit == null ? -1 : WhenMappings.$EnumSwitchMapping$0[periodUnit.ordinal()];
        // The DAY count comes from raw epoch milliseconds, while the month and year fallbacks
        // count calendar days with setDaysBetween.
        if (i == 1) {
            EditFieldView termFieldView = this.termView;
            if (termFieldView != null && receiveDate != null && returnDate != null) {
                setTextIfChanged(termFieldView, days);
                return;
            }
            return;
        }
        if (i == 2) {
            if (receiveDate == null || returnDate == null) {
                return;
            }
            // A period that is not a whole number of months falls back to days
            if (!DateUtils.isSameDayOfMonth(receiveDate, returnDate)) {
                setDaysBetween(receiveDate, returnDate);
                selectDayUnit();
                return;
            } else {
                setTextIfChanged(this.termView, formatPeriod(ChronoUnit.MONTHS, receiveDate, returnDate));
                return;
            }
        }
        // Logs an error when the unit is unknown or not DAY, MONTH or YEAR.
        if (i != 3) {
            AppLogger.logError$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
        } else {
            if (receiveDate == null || returnDate == null) {
                return;
            }
            // A period that is not a whole number of years falls back to days
            if (!DateUtils.isSameDayOfMonth(receiveDate, returnDate) || !DateUtils.isSameMonth(receiveDate, returnDate)) {
                setDaysBetween(receiveDate, returnDate);
                selectDayUnit();
                return;
            }
            setTextIfChanged(this.termView, formatPeriod(ChronoUnit.YEARS, receiveDate, returnDate));
        }
    }

    /**
     * Despite its name, this method derives the return date as receive date plus the term in the
     * selected unit. It needs a non-empty receive date and a term that is a whole number.
     */
    private final void updateTermFromDates() {
        EditFieldView receiveView = this.receiveDateView;
        String receiveText = receiveView != null ? receiveView.getText() : null;
        if (receiveText == null) {
            receiveText = "";
        }
        EditFieldView termFieldView = this.termView;
        String termText = termFieldView != null ? termFieldView.getText() : null;
        if (termText == null) {
            termText = "";
        }
        // A term that is no int yet, such as a lone minus sign or a number past the int range,
        // leaves the return date as it is, as an empty term does.
        if (receiveText.length() <= 0 || StringsKt.toIntOrNull(termText) == null) {
            return;
        }
        // Parsing may still yield null, and then the return date is written from formatDate(null).
        Date receiveDate = DateFormatter.parse$default(DateFormatter.INSTANCE, receiveText, null, 2, null);
        EditFieldView unitView = this.termUnitView;
        String unitText = unitView != null ? unitView.getText() : null;
        if (unitText == null) {
            unitText = "";
        }
        PeriodUnit periodUnit = PeriodUnit.Companion.fromLocalizedName(this.context, unitText);
        int i = periodUnit == null ? -1 : WhenMappings.$EnumSwitchMapping$0[periodUnit.ordinal()];
        // Adds the term in the chosen unit. For example, receive date 15 January, term 3 and MONTH
        // give a return date of 15 April.
        if (i == 1) {
            EditFieldView returnView = this.returnDateView;
            if (returnView == null) {
                return;
            }
            // parseInt cannot throw here, because toIntOrNull already accepted the same text.
            setTextIfChanged(returnView, formatDate(receiveDate != null ? DateUtils.plusDays(receiveDate, Integer.parseInt(termText)) : null));
            return;
        }
        if (i == 2) {
            EditFieldView returnView = this.returnDateView;
            if (returnView == null) {
                return;
            }
            setTextIfChanged(returnView, formatDate(receiveDate != null ? DateUtils.plusMonths(receiveDate, Integer.parseInt(termText)) : null));
            return;
        }
        if (i != 3) {
            AppLogger.logError$default(this, "Ошибка определения единицы измерения периода", null, 2, null);
            return;
        }
        EditFieldView returnView = this.returnDateView;
        if (returnView == null) {
            return;
        }
        setTextIfChanged(returnView, formatDate(receiveDate != null ? DateUtils.plusYears(receiveDate, Integer.parseInt(termText)) : null));
    }

    /**
     * Names come from the view's own context, in periodUnits order, so position n in the adapter
     * is periodUnits[n].
     */
    private final void fillTermUnits(EditFieldView editFieldView) {
        PeriodUnit[] units = this.periodUnits;
        ArrayList<String> unitNames = new ArrayList<>(units.length);
        for (PeriodUnit periodUnit : units) {
            unitNames.add(editFieldView.getContext().getString(periodUnit.getNameResId()));
        }
        Context context = editFieldView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SimpleArrayAdapter optionAdapter = new SimpleArrayAdapter(context, Layouts.optionItem);
        optionAdapter.addAll(unitNames);
        optionAdapter.notifyDataSetChanged();
        DropdownAction dropdownAction = (DropdownAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (dropdownAction != null) {
            dropdownAction.setAdapter(optionAdapter);
            // Position 0 is preselected only when the term is displayed; bind then overrides it
            // through selectTermUnit.
            if (isTermShown(this.systemProperties)) {
                dropdownAction.refreshEditText(0);
            }
        }
    }

    /**
     * Maps the displayed unit name back to its code. A missing view or an unmatched name gives an
     * empty string.
     */
    public final String getTermUnitCode() {
        Context context = this.context;
        EditFieldView unitView = this.termUnitView;
        String text = unitView != null ? unitView.getText() : null;
        if (text == null) {
            text = "";
        }
        PeriodUnit periodUnit = PeriodUnit.Companion.fromLocalizedName(context, text);
        String code = periodUnit != null ? periodUnit.getCode() : null;
        return code == null ? "" : code;
    }

    /**
     * Must run before any other method does useful work, because they all read the views stored
     * here.
     */
    public final void bind(EditFieldView termView, EditFieldView termUnitView, EditFieldView receiveDateView, EditFieldView returnDateView, boolean readOnly, Date returnDate, PeriodUnit periodUnit) {
        Intrinsics.checkNotNullParameter(termView, "termView");
        Intrinsics.checkNotNullParameter(termUnitView, "termUnitView");
        Intrinsics.checkNotNullParameter(receiveDateView, "receiveDateView");
        Intrinsics.checkNotNullParameter(returnDateView, "returnDateView");
        this.termView = termView;
        this.termUnitView = termUnitView;
        this.receiveDateView = receiveDateView;
        this.returnDateView = returnDateView;
        // Read-only mode disables every view except the receive date. It fills the return date
        // from the argument only when that field is displayed.
        if (readOnly) {
            returnDateView.setEnable(false);
            termView.setEnable(false);
            termUnitView.setEnable(false);
            if (isReturnDateShown(this.systemProperties)) {
                String formattedDate = returnDate != null ? formatDate(returnDate) : null;
                if (formattedDate == null) {
                    formattedDate = "";
                }
                returnDateView.setText(formattedDate);
            }
        }
        if (isTermShown(this.systemProperties)) {
            fillTermUnits(termUnitView);
            // A null periodUnit passes an empty name, which selects nothing and leaves the default
            // position chosen by fillTermUnits.
            String string = periodUnit != null ? this.context.getString(periodUnit.getNameResId()) : null;
            if (string == null) {
                string = "";
            }
            selectTermUnit(string);
        }
        // Attaching listeners only after the initial text and unit are set means those setup
        // writes do not trigger recalculation.
        if (isTermBlockVisible(this.systemProperties)) {
            termView.addAfterTextChangedListener(new TermTextListener());
            termUnitView.addAfterTextChangedListener(new TermUnitTextListener());
            receiveDateView.addAfterTextChangedListener(new ReceiveDateTextListener());
            returnDateView.addAfterTextChangedListener(new ReturnDateTextListener());
        }
    }
}
