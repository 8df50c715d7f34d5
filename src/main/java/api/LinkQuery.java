package api;

import app.request.ExportRequisitesRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportRequisitesRequest; the n reply arguments are read-only via "? extends".
 */
public interface LinkQuery extends
    RequestSender<ExportRequisitesRequest, z_2<Pair<String, ResponseBody>>> {
}
