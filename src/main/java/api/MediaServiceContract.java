/*
 * Merges the raw RequestSender, RequestExecutor and Clearable into a single type.
 */
package api;

import app.sbp.remote.Clearable;

import app.sbp.remote.RequestExecutor;

import app.sbp.remote.RequestSender;

public interface MediaServiceContract extends RequestSender, RequestExecutor, Clearable {}
