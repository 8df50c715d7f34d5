/*
 * Fixes RequestSender to an EmptyRequest7 answered by a Single holding a whole List of ClientDto.
 */
package api;


import app.request.EmptyRequest7;
import app.sbp.remote.RequestSender;
import api.response.ClientDto;

import io.reactivex.Single;
import java.util.List;


public interface ProductListApi extends RequestSender<EmptyRequest7, Single<List<ClientDto>>> {
}
