package schedulemapper;

import app.account.PaymentItemModel;
import app.account.types.ContractStatus;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import kotlin.Pair;

import schedulemodel.PaymentModel;
import schedulemodel.ScheduleModel;

/**
 * Splits a credit's repayment schedule (credits/{id}/payments) into its years, earliest first, and
 * its payments, in the bank's order.
 */
public final class ScheduleMapper {

    private final ContractStatus creditStatus;
    private final String currency;

    public ScheduleMapper(ContractStatus creditStatus, String currency) {
        this.creditStatus = creditStatus;
        this.currency = currency;
    }

    public final Pair<List<ScheduleModel>, List<PaymentModel>> map(List<PaymentItemModel> items) {
        TreeSet<Integer> years = new TreeSet<>();
        List<PaymentModel> payments = new ArrayList<>();
        Date now = new Date();
        for (PaymentItemModel item : items) {
            years.add(DateUtils.toCalendar(item.getDate()).get(Calendar.YEAR));
            boolean overdue = creditStatus == ContractStatus.OVERDUE && item.getDate().before(now);
            payments.add(new PaymentModel(item.getId(), item.getDate(), item.getAmount(), item.getDebtAmount(), item.getPercentAmount(), item.getCommissionAmount(), item.getDebtRest(), currency, overdue));
        }
        List<ScheduleModel> schedules = new ArrayList<>();
        for (Integer year : years) {
            schedules.add(new ScheduleModel(schedules.size(), year));
        }
        return new Pair<>(schedules, payments);
    }
}
