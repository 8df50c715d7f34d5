package api;

import lj0.z_2;

import app.request.DocSessionBuilder;
import app.sbp.remote.RequestSender;


/**
 * Sends a DocSessionBuilder and yields one String or an error.
 */
public interface RestrictionApi extends RequestSender<DocSessionBuilder, z_2<String>> {
}
