/*
 * Manages a Webim chat session used to register or remove the device's push token. startSession
 * and updatePushToken build a session with a token, and resumeSession builds one without it. These
 * callback-based sessions are destroyed as soon as the SDK reports success or failure, while
 * startSessionWithErrorHandler keeps its session until the next start. The visitor fields from the
 * last start are remembered so later calls can rebuild a session.
 */
package app.session;

import android.content.Context;

import app.config.DocumentFlags;
import app.config.SystemProperties;

import kotlin.text.StringsKt;

import logging.AppLogger;

import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.Webim;
import ru.webim.android.sdk.WebimError;
import ru.webim.android.sdk.WebimLog;
import ru.webim.android.sdk.WebimLogEntity;
import ru.webim.android.sdk.WebimSession;

public final class WebimChatManager implements WebimLog {
   private final SystemProperties systemProperties;
   private final DocumentFlags permissions;
   private final Context context;
   /**
    * Visitor fields JSON from the last start call; while it is null, resumeSession does nothing
    * and updatePushToken cannot start a new session.
    */
   private String visitorFields;
   /**
    * Live session, or null after destroySession; the callback-based builds null it again once they
    * finish.
    */
   private WebimSession session;

   public WebimChatManager(SystemProperties systemProperties, DocumentFlags permissions, Context ctx) {
      super();
      this.systemProperties = systemProperties;
      this.permissions = permissions;
      this.context = ctx;
   }

   /**
    * Destroys the SDK session, if any, before dropping the reference; both start methods call this
    * first so the previous session is not left open.
    */
   private final void destroySession() {
      if (this.session != null) {
         WebimSession current = this.session;
         if (current != null) {
            current.destroy();
         }
      }

      this.session = null;
   }

   private final String getAccountName() {
      return this.systemProperties.getProperty("CHAT.WEBIM.ACCOUNT_NAME");
   }

   private final String getLocation() {
      return this.systemProperties.getProperty("CHAT.WEBIM.MOBILE.LOCATION");
   }

   private final Webim.SessionBuilder createSessionBuilder(String visitorFieldsJson) {
      // Shared base for every session: context, account and location from system properties, the
      // given visitor fields, and this object as the SDK logger for server, message, survey and
      // database entries.
      Webim.SessionBuilder builder = Webim.newSessionBuilder()
         .setContext(this.context)
         .setAccountName(this.getAccountName())
         .setLocation(this.getLocation())
         .setVisitorFieldsJson(visitorFieldsJson)
         .setLoggerEntities(new WebimLogEntity[]{WebimLogEntity.SERVER, WebimLogEntity.MESSAGES, WebimLogEntity.SURVEYS, WebimLogEntity.DATABASE})
         .setLogger(this, this.getLogVerbosity());
      return builder;
   }

   private final Webim.SessionBuilder.WebimLogVerbosityLevel getLogVerbosity() {
      return StringsKt.contains("flavorone", "flavortwo", false) ? Webim.SessionBuilder.WebimLogVerbosityLevel.VERBOSE : Webim.SessionBuilder.WebimLogVerbosityLevel.ERROR;
   }

   private final boolean isChatEnabled() {
      return Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.CHAT.WEBIM"));
   }

   private final boolean hasChatPermission() {
      return this.permissions.canEdit("chat");
   }

   public final boolean isChatAvailable() {
      // All four must hold: edit permission on chat, the license property parsing to true, and a
      // non-empty location and account name; the length checks run only once the first two pass.
      return this.hasChatPermission() && this.isChatEnabled() && this.getLocation().length() > 0 && this.getAccountName().length() > 0;
   }

   // Builds a session without a push token, which turns chat push notifications off
   public final void resumeSession() {
      String fields = this.visitorFields;
      if (this.isChatAvailable() && fields != null) {
         // Unlike startSession, this path is guarded by isChatAvailable() and needs visitor fields
         // saved by an earlier start.
         this.session = this.createSessionBuilder(fields)
            .setPushSystem(Webim.PushSystem.FCM)
            .build(new WebimSession.SessionCallback() {
               @Override
               public void onFailure(WebimError<WebimSession.SessionCallback.SessionError> error) {
                  WebimChatManager.this.destroySession();
                  AppLogger.error(this, "Ошибка выключения Push-уведомлений чата Webim", null, 2, null);
               }

               @Override
               public void onSuccess() {
                  WebimChatManager.this.destroySession();
                  AppLogger.debug(this, "Выключены Push-уведомления чата Webim", null, 2, null);
               }
            });
         WebimSession current = this.session;
         if (current != null) {
            current.resume();
         }
      }

   }

   public final void startSession(String visitorFieldsJson, String token) {
      this.visitorFields = visitorFieldsJson;
      this.destroySession();
      // The callbacks destroy the session as soon as the SDK reports the outcome, so getSession()
      // soon returns null again.
      this.session = this.createSessionBuilder(visitorFieldsJson)
         .setPushSystem(Webim.PushSystem.FCM)
         .setPushToken(token)
         .build(new WebimSession.SessionCallback() {
            @Override
            public void onFailure(WebimError<WebimSession.SessionCallback.SessionError> error) {
               WebimChatManager.this.destroySession();
               AppLogger.error(this, "Ошибка включения Push-уведомлений чата Webim", null, 2, null);
            }

            @Override
            public void onSuccess() {
               WebimChatManager.this.destroySession();
               AppLogger.debug(this, "Включены Push-уведомления чата Webim", null, 2, null);
            }
         });
      WebimSession current = this.session;
      if (current != null) {
         current.resume();
      }

   }

   public final WebimSession getSession() {
      return this.session;
   }

   @Override
   public void log(String message) {
      AppLogger.debug(this, "WebimLog: " + message, null, 2, null);
   }

   public final void startSessionWithErrorHandler(String visitorFieldsJson, FatalErrorHandler handler, String token) {
      this.visitorFields = visitorFieldsJson;
      this.destroySession();
      Webim.SessionBuilder builder = this.createSessionBuilder(visitorFieldsJson).setPushSystem(Webim.PushSystem.FCM).setPushToken(token);
      // A null handler simply skips setErrorHandler.
      if (handler != null) {
         builder.setErrorHandler(handler);
      }

      // No callback is passed to build(), so this session stays open until the next start destroys
      // it.
      this.session = builder.build();
      WebimSession current = this.session;
      if (current != null) {
         current.resume();
      }

   }

   public final void updatePushToken(String token) {
      if (this.isChatAvailable()) {
         // With an open session only its token is changed; otherwise a new session is started from
         // the saved visitor fields, and nothing happens if none were saved.
         if (this.session != null) {
            WebimSession current = this.session;
            if (current != null) {
               current.setPushToken(token);
            }
         } else {
            String fields = this.visitorFields;
            if (fields != null) {
               this.startSession(fields, token);
            }
         }
      }

   }
}
