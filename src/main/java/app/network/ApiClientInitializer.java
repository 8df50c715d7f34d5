package app.network;

import apiclient.ApiClient;
import apiclient.ApiConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy delegate in ApiClientHolder runs this at most once, so every caller shares one client.
 * Request logging is switched off. The messenger server's base URL is the push.url setting, read by
 * app.secrets.ServerUrlStorage as the bank's is (LanletiaServer reads it again at each call).
 */
final class ApiClientInitializer extends Lambda<ApiClient> implements Function0<ApiClient> {
  public static final ApiClientInitializer INSTANCE = new ApiClientInitializer();

  ApiClientInitializer() {
    super(0);
  }

  @Override
  public final ApiClient invoke() {
    return new ApiClient.Builder()
        .token("")
        .baseUrl(new app.secrets.ServerUrlStorage().getPushUrl())
        .logging(new ApiConfig.Logging(false))
        .build();
  }
}
