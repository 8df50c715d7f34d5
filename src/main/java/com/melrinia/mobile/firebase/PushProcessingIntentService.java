/*
 * Handles push-related work in the background: callers enqueue an intent carrying a ChatServerType
 * under push_type_key_extra, and onHandleWork routes it to one of three handlers. Standard pushes
 * choose an injected strategy by the operation-type extra and pass it to IntentRouter. VSK pushes
 * load a notification by id through PushNotificationHandler, but only while a session exists.
 * WEBIM pushes show a chat notification built from a WebimMessage extra. Injected providers and
 * the session manager are filled in onCreate, which the standard and WEBIM paths depend on, and
 * the lazily created CompositeDisposable is disposed in onDestroy.
 */
package com.melrinia.mobile.firebase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

import androidx.core.app.JobIntentService;

import app.network.BillingApiHolder;

import auth.SessionApi;

import com.melrinia.mobile.App;

import di.AppComponent;
import di.PresentationComponentHolder;

import io.reactivex.disposables.CompositeDisposable;
import java.io.Serializable;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.log.ErrorLogger;

import app.util.ActivityResultHelper;

import app.notification.presenter.PushNotificationHandler;


import javax.inject.Provider;

import app.push2.ChannelType;
import app.push2.ChatServerType;
import app.push2.IntentRouter;
import push.PushNotifier;

import app.resources.StringIds;

import app.session.SessionManager;

import autostart.PushSettings;

import strategies.ObtainMessageStrategy;
import strategies.RegisterPushKeyStrategy;

import app.push.strategy.PushStrategy;

import webim.WebimMessage;

/**
 * Сервис фоновой обработки push-сообщений.
 * Регистрирует push-ключ и обрабатывает push-сообщения типов STD, VSK и WEBIM.
 */
public final class PushProcessingIntentService extends JobIntentService {

    // region Companion

    public static final class Companion {

        /**
         * Every call uses job id 1, so all work for this service shares one JobIntentService id.
         */
        public final void enqueue(Context context, Intent intent) {
            enqueueWork(context, PushProcessingIntentService.class, 1, intent);
        }

        /**
         * Builds an intent whose operation type is always REGISTER_PUSH_KEY_INTENT. For example,
         * enqueue(context, createIntent(STD)) goes through handleStandardPush and resolveStrategy,
         * which returns the register-key strategy. The intent targets the application context, not
         * the caller's.
         */
        public final Intent createIntent(ChatServerType pushType) {
            Intent intent = (new Intent(App.INSTANCE.getApplication(), com.melrinia.mobile.firebase.PushProcessingIntentService.class)).putExtra(
                    "com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA",
                    "com.melrinia.mobile.REGISTER_PUSH_KEY_INTENT").putExtra("push_type_key_extra", pushType);
            return intent;
        }

        private Companion() {
        }

    }

    // endregion
// region Params

    @Inject
    public
    Provider<RegisterPushKeyStrategy> registerStrategy;
    @Inject
    public SessionManager sessionManager;

    @Inject
    public
    Provider<ObtainMessageStrategy> obtainMessageStrategy;
    /**
     * Created on the first getDisposables call. onDestroy calls it too, so an instance exists by
     * the end even if nothing else used it.
     */
    private final Lazy<CompositeDisposable> disposables = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
    private static final String NOTIFICATION_ID_EXTRA =
            "com.melrinia.mobile.presentation.feature.notification.lanletia.NOTIFICATION_ID_EXTRA";

    // endregion
    public static final PushProcessingIntentService.Companion Companion = new PushProcessingIntentService.Companion();

    // region Handlers

    /**
     * Обработка push-сообщения в зависимости от его типа: STD, VSK или WEBIM
     */
    @Override
    protected void onHandleWork(Intent intent) {
        ChatServerType pushType;
        // From API 33 the typed overload is used. Older versions read the extra untyped, and a
        // value of another type becomes null, which ends in the exception below.
        if (Build.VERSION.SDK_INT >= 33) {
            pushType = (ChatServerType) intent.getSerializableExtra("push_type_key_extra", ChatServerType.class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("push_type_key_extra");
            if (!(serializableExtra instanceof ChatServerType)) {
                serializableExtra = null;
            }
            pushType = (ChatServerType) serializableExtra;
        }
        if (pushType != null) {
            switch (pushType) {
                case STD -> handleStandardPush(intent);
                case VSK -> handleVskPush(intent);
                case WEBIM -> handleWebimPush(intent);
            }
        } else {
            // A missing or mistyped push type fails the work instead of being silently skipped.
            throw new IllegalStateException("Не передан обязательный аргумент " + "push_type_key_extra");
        }
    }

    /**
     * STD-push
     * Обработка стратегией, выбранной по типу операции
     */
    private void handleStandardPush(Intent intent) {
        try {
            // resolveStrategy throws IllegalArgumentException for an absent or unknown operation
            // type, and it is caught just below.
            new IntentRouter(this.resolveStrategy(intent)).dispatch(this, intent);
        } catch (IllegalArgumentException e) {
            // The unknown-operation case ends here without rethrowing, so the work item completes
            // without dispatching anything.
            ActivityResultHelper.tagOf(this);
        }
    }

    /**
     * VSK-push
     * Загрузка уведомления, если пользователь авторизован
     */
    private void handleVskPush(Intent intent) {
        String operationTypeExtra = (intent != null) ? intent.getStringExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA") : null;
        SessionApi session = BillingApiHolder.INSTANCE.getApi();
        // Only GET_PUSH_MESSAGE_INTENT is handled for VSK pushes. Any other operation type, or a
        // null intent, does nothing.
        if (Intrinsics.areEqual(operationTypeExtra, "com.melrinia.mobile.GET_PUSH_MESSAGE_INTENT")) {
            // With no current session, the skip is logged and the method returns before any extras
            // are read.
            if (session.getSession().get() == null) {
                String PUSH_OPERATION_TYPE_EXTRA = ActivityResultHelper.tagOf(this);
                ErrorLogger.INSTANCE.log(PUSH_OPERATION_TYPE_EXTRA, "Пользователь не авторизован. Отмена загрузки уведомления");
                return;
            }
            String PUSH_OPERATION_TYPE_EXTRA = intent.getStringExtra("com.melrinia.mobile.PUSH_ID_EXTRA");
            String NOTIFICATION_ID_EXTRA = intent.getStringExtra(PushProcessingIntentService.NOTIFICATION_ID_EXTRA);
            // Both the push id and the notification id must be present. The notification id
            // arrives as a string and is parsed to a long, for example "42" becomes 42L.
            if (NOTIFICATION_ID_EXTRA != null && PUSH_OPERATION_TYPE_EXTRA != null) {
                new PushNotificationHandler().handlePush(this, Long.parseLong(NOTIFICATION_ID_EXTRA), PUSH_OPERATION_TYPE_EXTRA, true);
            } else {
                ActivityResultHelper.tagOf(this);
            }
        }
    }

    /**
     * WEBIM-push
     * @param intent - intent с сообщением чата для отображения
     */
    private void handleWebimPush(Intent intent) {
        WebimMessage message;
        if (Build.VERSION.SDK_INT >= 33) {
            message = (WebimMessage) intent.getParcelableExtra("webim_message_key_extra", WebimMessage.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("webim_message_key_extra");
            if (!(parcelableExtra instanceof WebimMessage)) {
                parcelableExtra = null;
            }
            message = (WebimMessage) parcelableExtra;
        }

        // Nothing is shown when the message is missing or mistyped, its text is blank, or WEBIM
        // pushes are disabled in PushSettings.
        if (message != null && !StringsKt.isBlank(message.getText()) && (new PushSettings(this)).isWebimPushEnabled()) {
            // On a registered device the title includes the sender and the text. Otherwise a
            // placeholder string hides the content.
            String title = (this.getSessionManager().isDeviceRegistered())
                    ? this.getString(StringIds.push_chat_message, message.getSender(), message.getText())
                    : this.getString(StringIds.push_chat_message_hidden);
            String pushText = this.getString(StringIds.chat);
            PushNotifier.INSTANCE.show(this, title, pushText, ChannelType.CHAT);
        }
    }

    // endregion
    // region Actions

    private PushStrategy resolveStrategy(Intent intent) {
        String operation = intent.getStringExtra("com.melrinia.mobile.PUSH_OPERATION_TYPE_EXTRA");
        PushStrategy strategy = null;

        if (operation != null) {
            // A matching case value is only a first filter. The equals check decides the strategy,
            // so another string that lands on the same case still gets no strategy.
            switch (operation.hashCode()) {
                case -1199473099:
                    if (operation.equals("com.melrinia.mobile.GET_PUSH_MESSAGE_INTENT")) {
                        // Each call to the provider's get produces the strategy used for this one
                        // intent.
                        strategy = (PushStrategy) getObtainMessageStrategy().get();
                    }
                    break;

                case -1071730976:
                    if (operation.equals("com.melrinia.mobile.REGISTER_PUSH_KEY_INTENT")) {
                        strategy = (PushStrategy) getRegisterStrategy().get();
                    }
                    break;

                default:
                    break;
            }
        }

        if (strategy != null) {
            return (PushStrategy) strategy;
        }

        // Reached when the extra is null, the case value does not match, or equals fails.
        throw new IllegalArgumentException("Стратегия обработки сообщения не найдена");
    }

    // endregion
// region Injects

    public final Provider<RegisterPushKeyStrategy> getRegisterStrategy() {
        // Getters that throw when injection has not happened yet. onCreate fills these fields, so
        // a call before it throws UninitializedPropertyAccessException, and the trailing return is
        // never reached.
        Provider<RegisterPushKeyStrategy> provider = this.registerStrategy;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("registerStrategy");
            return null;
        }
    }

    public final SessionManager getSessionManager() {
        SessionManager manager = this.sessionManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            return null;
        }
    }

    public final Provider<ObtainMessageStrategy> getObtainMessageStrategy() {
        Provider<ObtainMessageStrategy> provider = this.obtainMessageStrategy;
        if (provider != null) {
            return provider;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("obtainMessageStrategy");
            return null;
        }
    }

    private CompositeDisposable getDisposables() {
        return disposables.getValue();
    }

    // endregion
// region Life Cycle

    @Override
    public void onCreate() {
        // The application context must implement PresentationComponentHolder and expose a non-null
        // AppComponent. Otherwise creation throws and super.onCreate is never called.
        Context applicationContext = App.INSTANCE.getApplication().getApplicationContext();
        if (applicationContext instanceof PresentationComponentHolder holder) {
            AppComponent component = holder.getAppComponent();
            if (component != null) {
                // Injection runs before super.onCreate, so the injected fields are set before any
                // queued work is handled.
                component.getAppComponentImpl().inject(this);
                super.onCreate();
                return;
            }
        }

        throw new IllegalStateException("Не найден компонент модуля presentation".toString());
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any subscriptions still held in the container before the service tears
        // down.
        getDisposables().dispose();
        super.onDestroy();
    }

    // endregion

}
