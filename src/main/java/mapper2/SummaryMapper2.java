/*
 * Copies an indicator check response into IndicatorData and adds a total of its four count
 * strings. Founders are attached after construction through setFounders.
 */
package mapper2;

import api.response.IndicatorCheckResponse;
import app.account.IndicatorData;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryMapper2 implements Mapper<IndicatorCheckResponse, IndicatorData> {
    public static final SummaryMapper2 INSTANCE = new SummaryMapper2();

    private SummaryMapper2() {
    }

    @Override
    public IndicatorData map(IndicatorCheckResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String title = from.d();
        String code = from.e();
        String number = from.i();
        String status = from.m();
        String date = from.g();
        String address = from.n();
        // The counts are passed both as raw text and as the sum below. The constructor takes the
        // raw counts in the order b, k, a, c, not in the order they are read here.
        String firstCount = from.b();
        String secondCount = from.a();
        String thirdCount = from.k();
        String fourthCount = from.c();
        String description = from.h();
        String firstCountText = from.b();
        int fourthTotal = 0;
        int firstTotal = firstCountText != null ? Integer.parseInt(firstCountText) : 0;
        String secondCountText = from.a();
        // Each present count must be a decimal integer or parseInt throws, and a null count adds
        // 0. For example, "2", "3", null and "5" total 10. The int sum is not range-checked, so a
        // total past Integer.MAX_VALUE wraps to a negative number.
        int firstAndSecondTotal = firstTotal + (secondCountText != null ? Integer.parseInt(secondCountText) : 0);
        String thirdCountText = from.k();
        int thirdTotal = thirdCountText != null ? Integer.parseInt(thirdCountText) : 0;
        String fourthCountText = from.c();
        if (fourthCountText != null) {
            fourthTotal = Integer.parseInt(fourthCountText);
        }
        IndicatorData data = new IndicatorData(title, code, number, status, date, address, firstCount, thirdCount, secondCount, fourthCount, description, thirdTotal + fourthTotal + firstAndSecondTotal, from.j(), from.f());
        data.setFounders(from.getFounders());
        return data;
    }
}
