/*
 * Declares a chat contract that mixes RxJava streams with Kotlin function callbacks. Several void
 * methods report back through Function0, Function1 or Function2 arguments that return Unit. Webim
 * SDK types (Message, MessageStream, FatalErrorHandler) cross the interface directly, so
 * implementations and callers share that SDK's objects.
 */
package app.data.api;

import android.content.Intent;
import android.net.Uri;
import app.documents.AttachmentBundle;
import io.reactivex.Single;
import kotlin.Unit;
import core.BaseApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import chatmessage.MessageUpdate;
import io.reactivex.Completable;
import io.reactivex.Observable;
import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageStream;

public interface ChatApi extends BaseApi {

    /**
     * Uses Observable rather than Single, unlike the other calls here.
     */
    Observable<List<MessageUpdate>> loadChatMessages();

    void requestHistory(Function0<Unit> onLoaded);

    /**
     * Takes separate success and failure callbacks instead of returning a Completable, so the
     * outcome is delivered through whichever callback the implementation invokes.
     */
    void sendMessageWithCallbacks(Message message, Function0<Unit> onSuccess, Function0<Unit> onFailure);

    void connectChat();

    void disconnectChat();

    void resetChat();

    void uploadAttachment(Uri pickPhoto, Function1<? super String, Unit> pickDocument);

    void setOnConnected(Function0<Unit> onDone);

    Completable setErrorHandler(FatalErrorHandler session);

    void clearHistory();

    void sendChatMessage(Message message, String text, Function0<Unit> onSuccess, Function0<Unit> onError);

    Single<AttachmentBundle> getChatIntent(Intent intent);

    void notifyChatUser(String operatorName, String operatorAvatarUrl);

    MessageStream stream();

    void setOnEventListener(Function2<? super String, ? super String, Unit> onEvent, Function1<? super Boolean, Unit> onStateChanged);
}
