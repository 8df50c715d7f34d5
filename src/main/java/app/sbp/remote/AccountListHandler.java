/*
 * Answers the role-list query by asking CorporateApi for unconfirmed cloud ES keys; the request
 * argument is never read.
 */
package app.sbp.remote;

import api.RoleListQuery;

import api2.CorporateApi;

import api.response.CloudKeyInfo;

import app.request.PlaceholderRequest;


import io.reactivex.Single;
import java.util.List;

public final class AccountListHandler implements RoleListQuery {

    private final CorporateApi api;

    public AccountListHandler(CorporateApi api) {

        this.api = api;
    }

    @Override
    public Single<List<? extends CloudKeyInfo>> send(PlaceholderRequest request) {

        // The identity map changes nothing in the list; it only re-types the Single to the
        // wildcard list type the interface returns.
        return api.getUnconfirmedCloudEsKeys().map(keys -> keys);
    }
}
