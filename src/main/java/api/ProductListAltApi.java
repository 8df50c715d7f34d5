package api;

import lj0.z_2;

import app.request.ClientListRequest;

import app.sbp.remote.RequestSender;
import api.response.ClientDto;

import java.util.List;


/**
 * Sends a ClientListRequest and yields one list of ClientDto entries.
 */
public interface ProductListAltApi extends RequestSender<ClientListRequest, z_2<List<ClientDto>>> {
}
