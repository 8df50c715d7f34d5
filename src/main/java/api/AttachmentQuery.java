package api;

import app.request.ExportRequest;


import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Request and reply types are identical to BookmarkQuery's; the n arguments are read-only.
 */
public interface AttachmentQuery extends
    RequestSender<ExportRequest, z_2<Pair<String, ResponseBody>>> {}
