package contract;

import app.account.ReportEntry;
import app.analytics2.AnalyticsType;
import app.bank.view.BankView;
import app.log.DateRange;
import app.preset.DatePreset;

import java.math.BigDecimal;
import java.util.List;

/**
 * The analytics screen (AnalyticsFragment) as AnalyticsPresenter sees it. The screen's own names are
 * the methods; the presenter's names hand on to them.
 */
public interface AnalyticsView extends BankView {

    void setTitle(String title);

    void setPeriodType(DatePreset periodType);

    void updateMenuVisibility(AnalyticsType analyticsType);

    void showChartData(List<ReportEntry> data);

    void showTotals(BigDecimal debitTotal, BigDecimal creditTotal, BigDecimal balanceTotal, String currency, DateRange datePeriod);

    default void showAccountName(String accountName) {
        setTitle(accountName);
    }

    default void showPeriod(DatePreset period) {
        setPeriodType(period);
    }

    default void setAnalyticsType(AnalyticsType analyticsType) {
        updateMenuVisibility(analyticsType);
    }

    default void showEntries(List<ReportEntry> entries) {
        showChartData(entries);
    }
}
