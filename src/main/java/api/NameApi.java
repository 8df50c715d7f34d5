package api;

import lj0.z_2;

import app.request.RequestDefaults;
import app.sbp.remote.RequestSender;


/**
 * Sends RequestDefaults and yields one String or an error.
 */
public interface NameApi extends RequestSender<RequestDefaults, z_2<String>> {
}
