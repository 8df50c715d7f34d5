package api;

import app.request.ContactRequest;

import api.response.CheckEmployeeLoginResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementers take a ContactRequest and must return CheckEmployeeLoginResponse in Single.
 */
public interface ThemeQuery extends
    RequestSender<ContactRequest, Single<CheckEmployeeLoginResponse>> {}
