package api;

import java.util.Map;

import app.request.EmailConfirmExpirationTimeRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Map values are "? extends String": they can be read as String, but nothing can be put.
 */
public interface SettingsMapQuery extends
    RequestSender<EmailConfirmExpirationTimeRequest, z_2<Map<String, String>>> {}
