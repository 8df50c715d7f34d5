package api2;

import api.response.ClientDto;
import io.reactivex.Single;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * The client organisations of a log-in token, asked before an organisation is chosen, so the
 * token travels in the call itself.
 */
public interface BearerApi {

    @GET("mobile/clients")
    Single<List<ClientDto>> fetchList(@Header("Authorization") String authorization);
}
