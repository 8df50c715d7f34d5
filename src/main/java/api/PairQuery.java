package api;

import app.request.DocAttachAsFileRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Request and reply types are identical to PathQuery's; both n arguments are read-only.
 */
public interface PairQuery extends
    RequestSender<DocAttachAsFileRequest, z_2<Pair<String, okhttp3.ResponseBody>>> {}
