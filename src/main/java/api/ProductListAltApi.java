/*
 * Fixes RequestSender to a ClientListRequest answered by a Single that holds a whole List of
 * ClientDto.
 */
package api;


import app.request.ClientListRequest;

import app.sbp.remote.RequestSender;
import api.response.ClientDto;

import io.reactivex.Single;
import java.util.List;


public interface ProductListAltApi extends RequestSender<ClientListRequest, Single<List<ClientDto>>> {
}
