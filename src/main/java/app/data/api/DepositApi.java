package app.data.api;

import core.BaseApi;
import java.util.List;
import notification.Notification;
import io.reactivex.Completable;
import reactive.Observable2;

/**
 * Every call except hasDeposits takes a long id; hasDeposits is answered synchronously.
 */
public interface DepositApi extends BaseApi {

    Observable2<List<Notification>> getDeposits(long id);

    Completable updateDeposit(long id, String title, String description, long amount);

    Completable closeDeposit(long id);

    Completable renewDeposit(long id);

    Observable2<Integer> countDeposits(long id);

    Observable2<Notification> getDeposit(long id);

    Completable cancelDeposit(long id);

    boolean hasDeposits();
}
