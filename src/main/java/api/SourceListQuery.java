package api;

import app.request.ExportPrintFormStatementRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes an ExportPrintFormStatementRequest; the n reply is read-only in both arguments.
 */
public interface SourceListQuery extends
    RequestSender<ExportPrintFormStatementRequest, z_2<n<? extends String, ? extends e0_2>>> {
}
