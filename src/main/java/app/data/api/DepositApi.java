/*
 * Declares calls over the db.entity Notification type, most of them keyed by a long id. Singles
 * read lists, single items and counts; Completables carry updates that emit no value; one boolean
 * check answers synchronously.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import com.melrinia.mobile.lanletia.db.entity.Notification;
import io.reactivex.Completable;

public interface DepositApi extends BaseApi {

    Single<List<Notification>> getDeposits(long id);

    Completable updateDeposit(long id, String title, String description, long amount);

    Completable closeDeposit(long id);

    Completable renewDeposit(long id);

    Single<Integer> countDeposits(long id);

    Single<Notification> getDeposit(long id);

    Completable cancelDeposit(long id);

    boolean hasDeposits();
}
