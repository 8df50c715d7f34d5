/*
 * Declares one call that emits a list of CreditLine through an RxJava Single.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;

public interface LimitListApi extends BaseApi {
    Single<List<CreditLine>> getLimitList();
}
