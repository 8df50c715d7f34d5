package api2;

import api.response.BindResponse;
import api.response.publc.EnvironmentInfoResponse;
import auth.request.AccountTokenRequest;
import auth.request.BindRequest;
import auth.request.OrganizationAuthRequest;
import auth.request.OrganizationTokenRequest;
import auth.request.SendOtpRequest;
import auth.token.model.AccountTokenResponse;
import auth.token.model.OrganizationTokenResponse;
import auth.token.model.SendOtpResponse;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The bank's endpoints that need no session: the app's settings and update check, the update file, and the
 * log-in steps (password and OTP request, device binding, the device's and the organisation's tokens).
 */
public interface PublicApi {

    @GET("environment")
    Single<EnvironmentInfoResponse> getEnvironmentInfo();

    @Streaming
    @GET
    Single<ResponseBody> downloadByUrl(@Url String url);

    @POST("auth/otp")
    Single<SendOtpResponse> sendOtp(@Body SendOtpRequest request);

    @POST("auth/bind")
    Single<BindResponse> bind(@Body BindRequest request);

    @POST("auth/token")
    Single<AccountTokenResponse> accountToken(@Body AccountTokenRequest request);

    @POST("auth/organizationToken")
    Single<OrganizationTokenResponse> organizationToken(@Body OrganizationTokenRequest request);

    @POST("auth/refresh")
    Single<OrganizationTokenResponse> refreshToken(@Body OrganizationAuthRequest request);
}
