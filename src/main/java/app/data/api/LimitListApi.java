package app.data.api;

import core.BaseApi;
import java.util.List;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;
import lj0.z_2;

public interface LimitListApi extends BaseApi {
    /**
     * Takes no arguments and emits one List of LimitItem.
     */
    z_2<List<CreditLine>> getLimitList();
}
