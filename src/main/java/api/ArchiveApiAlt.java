/*
 * Joins the same raw Clearable, RequestSender and RequestExecutor mix as ArchiveApi, under its own
 * type.
 */
package api;

import app.sbp.remote.Clearable;
import app.sbp.remote.RequestExecutor;
import app.sbp.remote.RequestSender;

public interface ArchiveApiAlt extends Clearable, RequestSender, RequestExecutor {
}
