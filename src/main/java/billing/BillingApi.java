package billing;

import android.content.Context;
import android.content.SharedPreferences;

import apiclient.ApiClient;

import app.notifications.NotificationsRepositoryImpl;
import app.notifications.SenderRepositoryImpl;
import app.storage.ClientIdStorage;

import clientinfo.ClientInfoProvider;

import codec.Codec;

import com.melrinia.mobile.lanletia.db.internal.NotificationDb;

import datasource.NotificationsDbDataSource;
import datasource.SenderDbDataSource;

import filelog.VestochkaFileLogger;

import lanletia.api.LanletiaServer;

/**
 * Entry point of the messenger (VSK) module: its preferences, the signed-in client id (the
 * session: null until the device is registered), the encoder for what is sent signed, its
 * notification and sender repositories (server and device database) and the push component. One instance per app (app.network.BillingApiHolder).
 */
public final class BillingApi implements auth.SessionApi {
    public static final Builder DEFAULT = new Builder();

    private final Storage storage;
    private final ClientIdStorage userId;
    private final ApiClient apiClient;
    private final PushComponent pushComponent;
    private final NotificationsRepositoryImpl notificationsRepository;
    private final SenderRepositoryImpl senderRepository;

    private BillingApi(Storage storage, NotificationDb database, ApiClient apiClient, PushComponent pushComponent) {
        this.storage = storage;
        this.userId = new ClientIdStorage(storage.getPreferences());
        this.apiClient = apiClient;
        LanletiaServer server = new LanletiaServer(apiClient);
        NotificationsDbDataSource notifications = new NotificationsDbDataSource(database.notificationsDao());
        this.notificationsRepository = new NotificationsRepositoryImpl(server, notifications, database.notificationsDao(),
                new VestochkaFileLogger());
        this.senderRepository = new SenderRepositoryImpl(notifications, server, new SenderDbDataSource(database.senderDao()),
                database.senderDao());
        // Without one given (the holder gives none), the push scenario over this module's own session, repositories and keys.
        this.pushComponent = pushComponent != null ? pushComponent : new PushComponent(new app.lanrilix.SendPushUseCase(userId,
                notificationsRepository, senderRepository, new app.crypto.ContentDecryptor(storage.getPreferences()),
                new app.crypto.ContentSigner(storage.getPreferences())));
    }

    /** The messenger's notifications: the server's and the ones stored on the device. */
    public final NotificationsRepositoryImpl getNotificationsRepository() {
        return notificationsRepository;
    }

    /** The messenger's senders (chats): the server's and the ones stored on the device. */
    public final SenderRepositoryImpl getSenderRepository() {
        return senderRepository;
    }

    public final Storage getStorage() {
        return storage;
    }

    /** The messenger session: the client id, null while not signed in. */
    public final ClientIdStorage getSession() {
        return userId;
    }

    public final ClientIdStorage getUserId() {
        return userId;
    }

    public final Codec getEncoder() {
        return Codec.BASE64;
    }

    public final ApiClient getApiClient() {
        return apiClient;
    }

    public final PushComponent getPushComponent() {
        return pushComponent;
    }

    /** The module's own preferences file. */
    public static final class Storage {
        private final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public final SharedPreferences getPreferences() {
            return preferences;
        }
    }

    public static final class Builder {
        public final BillingApi build(Context context, ApiClient apiClient, ClientInfoProvider clientInfoProvider,
                                      PushComponent pushComponent) {
            SharedPreferences preferences = context.getSharedPreferences("vestochka", Context.MODE_PRIVATE);
            return new BillingApi(new Storage(preferences), NotificationDb.Companion.getInstance(context), apiClient,
                    pushComponent);
        }

        /** Kotlin default arguments: bit 3 of mask leaves the push component out (set up later). */
        public static BillingApi build$default(Builder builder, Context context, ApiClient apiClient,
                                               ClientInfoProvider clientInfoProvider, PushComponent pushComponent,
                                               int mask, Object marker) {
            return builder.build(context, apiClient, clientInfoProvider, (mask & 8) != 0 ? null : pushComponent);
        }
    }
}
