package app.data.api;

import core.BaseApi;
import java.util.List;
import com.melrinia.mobile.lanletia.db.entity.Notification;
import io.reactivex.Completable;
import lj0.z_2;

/**
 * Every call except hasDeposits takes a long id; hasDeposits is answered synchronously.
 */
public interface DepositApi extends BaseApi {

    z_2<List<Notification>> getDeposits(long id);

    Completable updateDeposit(long id, String title, String description, long amount);

    Completable closeDeposit(long id);

    Completable renewDeposit(long id);

    z_2<Integer> countDeposits(long id);

    z_2<Notification> getDeposit(long id);

    Completable cancelDeposit(long id);

    boolean hasDeposits();
}
