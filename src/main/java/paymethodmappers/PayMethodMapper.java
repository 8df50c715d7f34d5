package paymethodmappers;

import app.account.SalaryPayMethodModel;
import app.mapper3.ListMapper;

import paymethods.PayMethod;

import java.util.List;

/**
 * The salary pay methods as the salary project screen offers them.
 */
public final class PayMethodMapper extends ListMapper<SalaryPayMethodModel, PayMethod> {
    public static final PayMethodMapper INSTANCE = new PayMethodMapper();

    private PayMethodMapper() {
    }

    @Override
    public PayMethod map(SalaryPayMethodModel from) {
        return new PayMethod(from.getId(), from.getDescription());
    }

    public List<PayMethod> map(List<SalaryPayMethodModel> from) {
        return mapList(from);
    }
}
