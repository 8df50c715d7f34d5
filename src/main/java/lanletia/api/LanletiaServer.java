package lanletia.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melrinia.mobile.lanletia.api.model.NotificationInfo;
import com.melrinia.mobile.lanletia.api.model.NotificationReply;
import com.melrinia.mobile.lanletia.api.model.Sender;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import apiclient.ApiClient;

import io.reactivex.Completable;
import io.reactivex.Single;


import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The messenger server, over HTTP at the client's base url: a client's notifications (loaded with the
 * signed push id, confirmed with the signed text), the ones not yet delivered, replies, rejections and
 * senders. Signed values go as the bearer token.
 */
public final class LanletiaServer implements DocumentApi, DocumentDetailsApi {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    /** The client's base url is the push.url setting as it stood when the client was built; calls read the setting anew. */
    public LanletiaServer(ApiClient apiClient) {
    }

    @Override
    public Single<HashMap<Long, String>> getNames(long from, long to, String bearerToken) {
        Type type = new TypeToken<HashMap<Long, String>>() { }.getType();
        return Single.fromCallable(() -> gson.<HashMap<Long, String>>fromJson(
                call("GET", "notifications/undelivered?from=" + from + "&to=" + to, bearerToken, null), type));
    }

    @Override
    public Single<NotificationInfo> getDocumentDetails(long clientId, Long notificationId, String bearerToken) {
        return Single.fromCallable(() -> gson.fromJson(
                call("GET", "clients/" + clientId + "/notifications/" + notificationId, bearerToken, null),
                NotificationInfo.class));
    }

    @Override
    public Completable createDocument(long clientId, NotificationReply reply) {
        return Completable.fromAction(() -> call("POST", "clients/" + clientId + "/replies", null, reply));
    }

    @Override
    public Completable updateDocument(long senderId, long notificationId, long reason, String comment, String sign) {
        Map<String, Object> body = new HashMap<>();
        body.put("reason", reason);
        body.put("comment", comment);
        return Completable.fromAction(() ->
                call("POST", "senders/" + senderId + "/notifications/" + notificationId + "/reject", sign, body));
    }

    @Override
    public Completable deleteDocument(long clientId, Long notificationId, String bearerToken) {
        return Completable.fromAction(() ->
                call("POST", "clients/" + clientId + "/notifications/" + notificationId + "/receipt", bearerToken, null));
    }

    @Override
    public Single<Sender> getDocument(Long senderId) {
        return Single.fromCallable(() -> gson.fromJson(call("GET", "senders/" + senderId, null, null),
                Sender.class));
    }

    private String call(String method, String path, String bearerToken, Object body) throws IOException {
        // The setting is read at each call, as the bank's URL is (each test's stand-in has a port of its own).
        Request.Builder request = new Request.Builder().url(new app.secrets.ServerUrlStorage().getPushUrl() + path);
        if (bearerToken != null) {
            request.header("Authorization", "Bearer " + bearerToken);
        }
        if ("POST".equals(method)) {
            request.post(RequestBody.create(body == null ? "{}" : gson.toJson(body), JSON));
        }
        try (Response response = http.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Сервер уведомлений ответил " + response.code() + " на " + path);
            }
            return response.body() != null ? response.body().string() : "";
        }
    }
}
