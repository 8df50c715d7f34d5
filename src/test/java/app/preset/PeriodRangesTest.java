package app.preset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.account.types.PeriodType;
import app.log.DateRange;
import org.junit.Test;

/**
 * The periods a list can be filtered by: each preset's range ending on a given day, and the
 * numbers a tax period of each type may take.
 */
public class PeriodRangesTest {

    @Test
    public void presetsRunFromTheirStartToTheGivenDay() {
        Date day = date(2026, Calendar.MAY, 14); // a Thursday
        assertRange(DatePreset.Today.INSTANCE.rangeFor(day), day, day);
        assertRange(DatePreset.Last7Days.INSTANCE.rangeFor(day), date(2026, Calendar.MAY, 8), day);
        assertRange(DatePreset.Last30Days.INSTANCE.rangeFor(day), date(2026, Calendar.APRIL, 15), day);
        assertRange(DatePreset.ThisMonth.INSTANCE.rangeFor(day), date(2026, Calendar.MAY, 1), day);
        assertRange(DatePreset.ThisYear.INSTANCE.rangeFor(day), date(2026, Calendar.JANUARY, 1), day);
        Calendar weekStart = Calendar.getInstance();
        weekStart.setTime(DatePreset.ThisWeek.INSTANCE.rangeFor(day).getStart());
        assertEquals(weekStart.getFirstDayOfWeek(), weekStart.get(Calendar.DAY_OF_WEEK));
        DateRange none = DatePreset.None.INSTANCE.rangeFor(day);
        assertNull(none.getStart());
        assertNull(none.getEnd());
    }

    @Test
    public void taxPeriodNumbersStayWithinTheirType() {
        assertEquals(1, PeriodType.MONTHLY.getPeriodRange().getFirst());
        assertEquals(12, PeriodType.MONTHLY.getPeriodRange().getLast());
        assertEquals(4, PeriodType.QUARTERLY.getPeriodRange().getLast());
        assertEquals(PeriodType.QUARTERLY, PeriodType.Companion.fromCode("QUARTERLY"));
        assertNull(PeriodType.Companion.fromCode("YEARLY"));
    }

    private static void assertRange(DateRange range, Date start, Date end) {
        assertEquals(start, dayOf(range.getStart()));
        assertEquals(end, dayOf(range.getEnd()));
    }

    private static Date dayOf(Date value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        return date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private static Date date(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTime();
    }
}
