package api;

import app.request.ChapterRequest;

import api.response.ChapterResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations must accept a ChapterRequest and return ChapterResponse wrapped in z_2.
 */
public interface ChapterQuery extends RequestSender<ChapterRequest, z_2<ChapterResponse>> {}
