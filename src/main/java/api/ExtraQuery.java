package api;

import app.request.ExportDocRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportDocRequest; the n reply arguments are read-only via "? extends".
 */
public interface ExtraQuery extends
    RequestSender<ExportDocRequest, z_2<Pair<? extends String, ? extends ResponseBody>>> {}
