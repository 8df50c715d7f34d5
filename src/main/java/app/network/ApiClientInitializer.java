package app.network;

import apiclient.ApiClient;
import apiclient.ApiConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy delegate in ApiClientHolder runs this at most once, so every caller shares one client.
 * Request logging is switched off. The messenger server's base URL is the push.url setting (a system property, like
 * app.secrets.ServerUrlStorage's bank.url); without it, the messenger routes of the bank stand-in on this machine.
 */
final class ApiClientInitializer extends Lambda<ApiClient> implements Function0<ApiClient> {
  public static final ApiClientInitializer INSTANCE = new ApiClientInitializer();
  static final String SETTING = "push.url";
  static final String DEFAULT_URL = "http://localhost:8089/messenger/";

  ApiClientInitializer() {
    super(0);
  }

  @Override
  public final ApiClient invoke() {
    String url = System.getProperty(SETTING, DEFAULT_URL);
    return new ApiClient.Builder()
        .token("")
        .baseUrl(url.endsWith("/") ? url : url + "/")
        .logging(new ApiConfig.Logging(false))
        .build();
  }
}
