/*
 * Turns an incoming push identifier into a notification paired with its sender, as an RxJava
 * Single that runs on the io scheduler. buildObservable chains the steps in order: sign the push
 * id, fetch the notification info with that signature, confirm receipt in the background, decrypt
 * the text if flagged, then resolve the sender. A blocked sender is read from local storage after
 * the notification is saved; any other sender is fetched remotely and saved first. Each lambda
 * step is a static helper that takes the use case explicitly, so the steps share only the injected
 * repositories, signer and decryptor.
 */
package app.lanrilix;

import android.annotation.SuppressLint;

import app.crypto.ContentDecryptor;
import app.crypto.ContentSigner;
import app.notifications.NotificationsRepositoryImpl;
import app.notifications.SenderRepositoryImpl;
import com.melrinia.mobile.lanletia.db.entity.Sender;
import app.storage.ClientIdStorage;
import app.util2.ObjectNamesKt;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.schedulers.Schedulers;

import kotlin.text.Charsets;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

public final class SendPushUseCase extends SingleUseCase<Pair<Sender, NotificationInfo>, SendPushUseCase.PushParams> {
    private final ClientIdStorage clientIdStorage;
    private final NotificationsRepositoryImpl notificationRepository;
    private final SenderRepositoryImpl senderRepository;
    private final ContentDecryptor contentDecryptor;
    private final ContentSigner contentSigner;

    public SendPushUseCase(ClientIdStorage clientIdStorage, NotificationsRepositoryImpl notificationRepository, SenderRepositoryImpl senderRepository, ContentDecryptor contentDecryptor, ContentSigner contentSigner) {
        Intrinsics.checkNotNullParameter(clientIdStorage, "clientIdStorage");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(contentDecryptor, "contentDecryptor");
        Intrinsics.checkNotNullParameter(contentSigner, "contentSigner");
        this.clientIdStorage = clientIdStorage;
        this.notificationRepository = notificationRepository;
        this.senderRepository = senderRepository;
        this.contentDecryptor = contentDecryptor;
        this.contentSigner = contentSigner;
    }
    @Override
    protected Single<Pair<Sender, NotificationInfo>> buildObservable(final PushParams params) {
        // throwMissingParams always throws IllegalArgumentException, so the following throw is
        // never reached; it only ends the branch for Java's flow analysis.
        if (params == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single<Pair<Sender, NotificationInfo>> result;
        // The client id is read once here, when the Single is built, not on subscription; if none
        // is stored, the returned Single fails with IllegalStateException and no request is made.
        Long clientId = this.clientIdStorage.get();
        if (clientId != null) {
            final long longValue = clientId.longValue();
            // Signing runs inside fromCallable, so it happens on subscription and on the io
            // thread; the signed push id is the token sent with the client id and params id to
            // fetch the notification.
            Single<NotificationInfo> received = Single.fromCallable(() -> signPushId(SendPushUseCase.this, params))
                    .flatMap(signedMessageToken -> requestNotificationInfo(longValue, params, SendPushUseCase.this, signedMessageToken));
            // doOnSuccess runs before the decryption map, so the receipt is signed over the text
            // exactly as received, encrypted or not, and the confirmation runs apart from this
            // chain.
            Single<NotificationInfo> confirmed = received.doOnSuccess(notification -> confirmReceipt(longValue, params, SendPushUseCase.this, notification));
            Single<NotificationInfo> decrypted = confirmed.map(notification -> SendPushUseCase.this.applyDecryption(notification));
            Single<Pair<Sender, NotificationInfo>> withSender = decrypted.flatMap(notification -> resolveSender(SendPushUseCase.this, params, notification));
            // subscribeOn covers the whole chain, so the fetch, decryption and sender lookups all
            // start on the io scheduler.
            result = withSender.subscribeOn(Schedulers.io());
        } else {
            result = Single.error(new IllegalStateException("Пользователь не авторизован"));
        }
        return result;
    }

    /**
     * Input for one push: id is the notification id sent to the repository, and pushId is the
     * value signed for the fetch and stored with the notification.
     */
    public static final class PushParams {
        private final long id;
        private final String pushId;

        public PushParams(long id, String pushId) {
            Intrinsics.checkNotNullParameter(pushId, "pushId");
            this.id = id;
            this.pushId = pushId;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPushId() {
            return this.pushId;
        }
    }

    private static String signPushId(SendPushUseCase useCase, PushParams params) {
        byte[] bytes = params.getPushId().getBytes(Charsets.UTF_8);
        return useCase.contentSigner.sign(bytes);
    }

    private static SingleSource<? extends NotificationInfo> requestNotificationInfo(long uid, PushParams params, SendPushUseCase useCase, String signedMessageToken) {
        Intrinsics.checkNotNullParameter(signedMessageToken, "signedMessageToken");
        return useCase.notificationRepository.getNotificationInfo(uid, params.getId(), signedMessageToken);
    }

    private static void confirmReceipt(long uid, PushParams params, SendPushUseCase useCase, NotificationInfo notification) {
        useCase.confirmNotification(uid, Long.valueOf(params.getId()), notification);
    }

    @SuppressLint({"CheckResult"})
    private void confirmNotification(long uid, Long notificationId, NotificationInfo notification) {
        byte[] bytes = notification.getText().getBytes(Charsets.UTF_8);
        String signedText = this.contentSigner.sign(bytes);
        // Runs in its own subscription on io, detached from the chain that called it, so the
        // notification moves on without waiting for the confirmation.
        Completable completable = this.notificationRepository.confirmNotification(uid, notificationId, signedText).subscribeOn(Schedulers.io());
        // A failed confirmation does not affect the delivered notification
        completable.subscribe(() -> { }, throwable -> ObjectNamesKt.simpleClassName(SendPushUseCase.this));
    }

    /**
     * Builds a copy carrying the decrypted text when isEncrypted is set, or the unchanged text
     * otherwise.
     */
    private NotificationInfo applyDecryption(NotificationInfo info) {
        return NotificationInfo.copy$default(info, 0L, 0L, null, null, null, 0L, info.isEncrypted() ? this.contentDecryptor.decrypt(info.getText()) : info.getText(), null, false, 447, null);
    }

    private static SingleSource<Pair<Sender, NotificationInfo>> resolveSender(SendPushUseCase useCase, PushParams params, NotificationInfo notification) {
        Intrinsics.checkNotNullParameter(notification, "n");
        // For a blocked sender no remote lookup is made: the notification is saved with the push
        // id and the sender is read back from local storage.
        if (useCase.senderRepository.isSenderBlocked(notification.getSenderId())) {
            Single<Sender> saved = Single.fromCallable(() -> saveBlockedSenderNotification(useCase, notification, params))
                    .flatMap(it -> getSenderAfterSave(useCase, notification, it));
            return saved.map(sender -> pairBlockedSender(notification, sender));
        }
        // Otherwise the remote sender is fetched, saved together with the notification and push
        // id, and then re-read locally, so both branches pair the local Sender entity rather than
        // the API model.
        Single<Sender> loaded = useCase.senderRepository.getRemoteSender(notification.getSenderId())
                .doOnSuccess(it -> saveRemoteSender(useCase, notification, params, it))
                .flatMap(it -> getSenderAfterRemote(useCase, notification, it));
        return loaded.map(sender -> pairRemoteSender(notification, sender));
    }

    /**
     * Wrapped in fromCallable, so the save runs on subscription; returning Unit gives flatMap a
     * value to continue from.
     */
    private static Unit saveBlockedSenderNotification(SendPushUseCase useCase, NotificationInfo notification, PushParams params) {
        useCase.senderRepository.saveNotificationInfo(notification, params.getPushId());
        return Unit.INSTANCE;
    }

    private static SingleSource<? extends Sender> getSenderAfterSave(SendPushUseCase useCase, NotificationInfo notification, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return useCase.senderRepository.getSender(notification.getSenderId());
    }

    private static Pair<Sender, NotificationInfo> pairBlockedSender(NotificationInfo notification, Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        return TuplesKt.to(sender, notification);
    }

    private static void saveRemoteSender(SendPushUseCase useCase, NotificationInfo notification, PushParams params, com.melrinia.mobile.lanletia.api.model.Sender it) {
        SenderRepositoryImpl senderRepositoryImpl = useCase.senderRepository;
        Intrinsics.checkNotNullExpressionValue(it, "sender");
        senderRepositoryImpl.saveSenderNotification(it, notification, params.getPushId());
    }

    /**
     * The fetched API sender is not used here; doOnSuccess has already stored it through
     * saveRemoteSender before this step runs.
     */
    private static SingleSource<? extends Sender> getSenderAfterRemote(SendPushUseCase useCase, NotificationInfo notification, com.melrinia.mobile.lanletia.api.model.Sender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return useCase.senderRepository.getSender(notification.getSenderId());
    }

    private static Pair<Sender, NotificationInfo> pairRemoteSender(NotificationInfo notification, Sender sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        return TuplesKt.to(sender, notification);
    }
}
