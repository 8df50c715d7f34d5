package api;

import app.request.ExportPrintFormStatementRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportPrintFormStatementRequest; the n reply is read-only in both arguments.
 */
public interface SourceListQuery extends
    RequestSender<ExportPrintFormStatementRequest, z_2<Pair<? extends String, ? extends ResponseBody>>> {
}
