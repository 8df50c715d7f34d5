/*
 * Decides whether one QR code item stays in a list, returning true only when three checks all
 * pass. The search text must match one of four text fields, and the item's converted QR type must
 * fit the selected filter type. Its parsed registration date must fall within the filter's range
 * after both bounds go through DateUtils.startOfDay. The filter is held in a final field and
 * re-read on each call.
 */
package app.weldania;

import app.config.QrType;

import filters.QrCodeListFilter;

import app.util.DateFormatter;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import java.util.Date;

import app.log.DateRange;

import app.util.DateUtils;
import app.util.SearchUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeFilter implements Function1<ThesaurusSbpQrCodeItem, Boolean> {
    private final QrCodeListFilter filter;

    public QrCodeFilter(QrCodeListFilter filter) {
        // A null filter fails here, not on the first invoke.
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filter = filter;
    }

    @Override
    public Boolean invoke(ThesaurusSbpQrCodeItem qrCode) {
        boolean searchResult;
        boolean qrCodeFilterResult;
        boolean dateRangeResult;
        Intrinsics.checkNotNullParameter(qrCode, "qrCode");
        // A match in any one of amount, account, payment purpose or description against the same
        // search text is enough; later fields are not tried after a match.
        if (SearchUtils.matches(qrCode.getAmount(), this.filter.getSearchText())
                || SearchUtils.matches(qrCode.getAccount(), this.filter.getSearchText())
                || SearchUtils.matches(qrCode.getPaymentPurpose(), this.filter.getSearchText())
                || SearchUtils.matches(qrCode.getDescription(), this.filter.getSearchText())) {
            searchResult = true;
        } else {
            searchResult = false;
        }
        QrType cls = QrType.Companion.fromCode(qrCode.getQrType());
        // ALL accepts every type; each other case passes only when the converted type is the enum
        // constant of the same name. A filter type outside these four throws
        // NoWhenBranchMatchedException instead of returning false.
        switch (this.filter.getFilterType()) {
            case ALL:
                qrCodeFilterResult = true;
                break;
            case CONSTANT:
                if (cls == QrType.CONSTANT) {
                    qrCodeFilterResult = true;
                } else {
                    qrCodeFilterResult = false;
                }
                break;
            case DISPOSABLE:
                if (cls == QrType.DISPOSABLE) {
                    qrCodeFilterResult = true;
                } else {
                    qrCodeFilterResult = false;
                }
                break;
            case CHANGEABLE:
                if (cls == QrType.CHANGEABLE) {
                    qrCodeFilterResult = true;
                } else {
                    qrCodeFilterResult = false;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        DateRange dateRange = this.filter.getDateRange();
        Date start = this.filter.getDateRange().getStart();
        Date date = start != null ? DateUtils.startOfDay(start) : null;
        Date end = this.filter.getDateRange().getEnd();
        DateRange startOfDay = dateRange.copy(date, end != null ? DateUtils.startOfDay(end) : null);
        // Both bounds are inclusive below: a date equal to the start or end passes through the
        // areEqual arms, and only strictly earlier or later dates fail.
        Date date2 = DateFormatter.parse$default(DateFormatter.INSTANCE, qrCode.getDateReg(), null, 2, null);
        // Codes without a parsable date, or an open date range, always pass.
        if (date2 == null
                || startOfDay.getStart() == null
                || startOfDay.getEnd() == null
                || ((Intrinsics.areEqual(date2, startOfDay.getStart())
                                || date2.after(startOfDay.getStart()))
                        && (Intrinsics.areEqual(date2, startOfDay.getEnd())
                                || date2.before(startOfDay.getEnd())))) {
            dateRangeResult = true;
        } else {
            dateRangeResult = false;
        }
        // All three results are computed before this test, so the type switch still runs, and can
        // throw, for an item that already failed search.
        if (!searchResult || !qrCodeFilterResult || !dateRangeResult) {
            return false;
        }
        return true;
    }
}
