/*
 * Merges the raw RequestSender with RequestExecutor and Clearable into one type.
 */
package api;

import app.sbp.remote.Clearable;

import app.sbp.remote.RequestExecutor;

import app.sbp.remote.RequestSender;

public interface FilterServiceContract extends
    RequestSender,
    RequestExecutor,
    Clearable {
}
