package api;

import app.request.ChapterMarkRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes a ChapterMarkRequest; the n reply arguments are read-only via "? extends".
 */
public interface ChapterMarkQuery extends
    RequestSender<ChapterMarkRequest, z_2<n<? extends String, ? extends e0_2>>> {}
