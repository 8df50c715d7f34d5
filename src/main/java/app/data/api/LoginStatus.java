package app.data.api;

import app.account.types.ContactType;
import core.BaseApi;

public interface LoginStatus extends BaseApi {
    /**
     * A single result carries three values at once: a Boolean, a String and a ContactType.
     */
    lj0.z_2<kotlin.Triple<Boolean, String, ContactType>> getLoginResult();
}
