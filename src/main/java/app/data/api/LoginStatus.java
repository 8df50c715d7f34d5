/*
 * Emits one Triple that holds a Boolean, a String and a ContactType.
 */
package app.data.api;

import app.account.types.ContactType;
import core.BaseApi;
import io.reactivex.Single;

public interface LoginStatus extends BaseApi {
    Single<kotlin.Triple<Boolean, String, ContactType>> getLoginResult();
}
