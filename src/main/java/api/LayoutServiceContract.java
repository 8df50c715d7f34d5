/*
 * Combines the raw RequestSender, RequestExecutor and Clearable into one service type.
 */
package api;

import app.sbp.remote.Clearable;

import app.sbp.remote.RequestExecutor;

import app.sbp.remote.RequestSender;

public interface LayoutServiceContract extends RequestSender, RequestExecutor, Clearable {}
