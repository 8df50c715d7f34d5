package api;

import app.request.ChannelIdRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is one String in z_2, not a list, despite the name.
 */
public interface TitleListQuery extends RequestSender<ChannelIdRequest, z_2<String>> {}
