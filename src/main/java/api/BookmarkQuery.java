package api;

import app.request.ExportRequest;


import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Request and reply types are identical to AttachmentQuery's; the n arguments are read-only.
 */
public interface BookmarkQuery extends
    RequestSender<ExportRequest, z_2<Pair<String, ResponseBody>>> {}
