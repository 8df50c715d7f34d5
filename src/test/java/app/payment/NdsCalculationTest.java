package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.resources.ResourceIds2;
import app.resources.ResourceManager;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The VAT calculation the payment wizard applies to the amount: the tax inside a sum at the chosen rate, the
 * text that goes into the payment details, and the rates that are not calculated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NdsCalculationTest {

    @Test
    public void taxInsideTheSumGoesIntoTheDetails() {
        ResourceManager resources = new ResourceManager(RuntimeEnvironment.getApplication());
        Pair<String, String> split = NdsViewModel.Companion.computeNdsSplit(resources, "1 200", "20%");
        assertEquals("в т.ч. НДС 20% - 200.00", split.getSecond());
        assertEquals(resources.getString(ResourceIds2.ndsIncluded, "20%", "200.00"), split.getFirst());

        // Half-even rounding of the net sum: 1000.00 / 1.10 = 909.09, so the tax is 90.91.
        assertEquals("в т.ч. НДС 10% - 90.91", NdsViewModel.Companion.computeNdsSplit(resources, "1000", "10%").getSecond());
    }

    @Test
    public void blankAndSpecialRatesAreNotCalculated() {
        ResourceManager resources = new ResourceManager(RuntimeEnvironment.getApplication());
        Pair<String, String> blank = NdsViewModel.Companion.computeNdsSplit(resources, " ", "20%");
        assertEquals(resources.getString(ResourceIds2.ndsNotCalculated), blank.getFirst());
        assertNull(blank.getSecond());

        Pair<String, String> notSubject = NdsViewModel.Companion.computeNdsSplit(resources, "500", resources.getString(ResourceIds2.ndsNotSubject));
        assertEquals(resources.getString(ResourceIds2.ndsNotSubjectHint), notSubject.getFirst());
        assertEquals("НДС не облагается", notSubject.getSecond());

        Pair<String, String> other = NdsViewModel.Companion.computeNdsSplit(resources, "500", resources.getString(ResourceIds2.ndsOther));
        assertEquals(resources.getString(ResourceIds2.ndsOtherHint), other.getFirst());
        assertNull(other.getSecond());
    }
}
