/*
 * Combines the raw RequestSender with RequestExecutor and Clearable in one type.
 */
package api;

import app.sbp.remote.Clearable;

import app.sbp.remote.RequestExecutor;

import app.sbp.remote.RequestSender;

public interface SearchServiceContract extends
    RequestSender,
    RequestExecutor,
    Clearable {
}
