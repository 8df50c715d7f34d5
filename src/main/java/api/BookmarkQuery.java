package api;

import app.request.BookmarkRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Request and reply types are identical to AttachmentQuery's; the n arguments are read-only.
 */
public interface BookmarkQuery extends
    RequestSender<BookmarkRequest, z_2<n<? extends String, ? extends e0_2>>> {}
