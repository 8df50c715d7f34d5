package api;

import app.request.ChannelIdRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * The reply is one String in Single, not a list, despite the name.
 */
public interface TitleListQuery extends RequestSender<ChannelIdRequest, Single<String>> {}
