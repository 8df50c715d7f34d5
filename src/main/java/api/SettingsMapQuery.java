/*
 * Takes an EmailConfirmExpirationTimeRequest and emits a Map from String keys to String values.
 */
package api;

import io.reactivex.Single;
import java.util.Map;

import app.request.EmailConfirmExpirationTimeRequest;

import app.sbp.remote.RequestSender;


public interface SettingsMapQuery extends
    RequestSender<EmailConfirmExpirationTimeRequest, Single<Map<String, String>>> {}
