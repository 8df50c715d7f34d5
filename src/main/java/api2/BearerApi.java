package api2;

import api.response.ClientDto;
import java.util.List;
import lj0.z_2;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The client organisations of a log-in token, asked before an organisation is chosen, so the
 * token travels in the call itself.
 */
public interface BearerApi {

    @GET("mobile/clients")
    z_2<List<ClientDto>> fetchList(@Header("Authorization") String authorization);
}
