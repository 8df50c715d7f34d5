package app.data.api;

import core.BaseApi;
import java.util.List;
import io.reactivex.Completable;
import lj0.z_2;
import wizard.WizardType;

public interface SubscriptionApi extends BaseApi {

    /**
     * Both arguments are Strings, so userId and deviceId must not be swapped.
     */
    z_2<List<WizardType>> getSubscriptions(String userId, String deviceId);

    Completable setSubscription(String userId, String contractId);

    boolean isSubscriptionActive();

    boolean isSubscribed();
}
