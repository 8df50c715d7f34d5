package api;

import app.request.RequisitesEmailRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Command with a b_2 reply; only the RequisitesEmailRequest input type is checked.
 */
public interface ClearCacheCommand extends RequestSender<RequisitesEmailRequest, b_2> {}
