package api;

import app.request.ContactRequest;

import api.response.CheckEmployeeLoginResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a ContactRequest and must return CheckEmployeeLoginResponse in z_2.
 */
public interface ThemeQuery extends
    RequestSender<ContactRequest, z_2<CheckEmployeeLoginResponse>> {}
