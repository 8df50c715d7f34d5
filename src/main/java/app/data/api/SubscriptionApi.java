/*
 * Declares a Single list of WizardType per user and device id, a Completable setter, and two
 * synchronous boolean checks.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import io.reactivex.Completable;
import wizard.WizardType;

public interface SubscriptionApi extends BaseApi {

    Single<List<WizardType>> getSubscriptions(String userId, String deviceId);

    Completable setSubscription(String userId, String contractId);

    boolean isSubscriptionActive();

    boolean isSubscribed();
}
