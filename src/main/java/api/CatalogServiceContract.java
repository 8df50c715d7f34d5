/*
 * Joins the raw RequestSender, RequestExecutor and Clearable into a single service type.
 */
package api;

import app.sbp.remote.Clearable;

import app.sbp.remote.RequestExecutor;

import app.sbp.remote.RequestSender;

public interface CatalogServiceContract extends RequestSender, RequestExecutor, Clearable {}
