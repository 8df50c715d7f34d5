package api;

import app.request.ClientListRequest;
import app.sbp.remote.RequestSender;
import api.response.ClientDto;

import java.util.List;

import io.reactivex.Single;

/**
 * Sends a ClientListRequest and yields one list of ClientDto entries.
 */
public interface ProductListAltApi extends RequestSender<ClientListRequest, Single<List<? extends ClientDto>>> {
}
