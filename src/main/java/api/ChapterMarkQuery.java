package api;

import app.request.ChapterMarkRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes a ChapterMarkRequest; the n reply arguments are read-only via "? extends".
 */
public interface ChapterMarkQuery extends
    RequestSender<ChapterMarkRequest, z_2<Pair<? extends String, ? extends ResponseBody>>> {}
