/*
 * Takes a PlaceholderRequest; the wildcard list reply admits lists of any CloudKeyInfo subtype.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.PlaceholderRequest;

import api.response.CloudKeyInfo;

import app.sbp.remote.RequestSender;


public interface RoleListQuery extends RequestSender<PlaceholderRequest,
    Single<List<? extends CloudKeyInfo>>> {}
