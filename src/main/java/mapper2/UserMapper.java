/*
 * Maps an EnvironmentInfoResponse into EnvironmentInfoModel using one shared instance that keeps
 * no state. Missing texts become empty strings, and missing numbers and flags take fixed defaults.
 * The locale falls back to StringUtils.orDefault, and the auth type is resolved through
 * UpdateStatus.fromCode. The comma-separated roles are split and trimmed into a list, and the
 * email notification flag picks the contact type.
 */
package mapper2;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.account.EnvironmentInfoModel;
import api.response.publc.EnvironmentInfoResponse;
import app.account.types.ContactType;
import app.mapper3.ListMapper;
import app.util.StringUtils;
import app.splash.UpdateStatus;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapper extends ListMapper<EnvironmentInfoResponse, EnvironmentInfoModel> {
   public static final UserMapper INSTANCE = new UserMapper();

   private UserMapper() {
   }

   @Override
   public EnvironmentInfoModel map(EnvironmentInfoResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      boolean authorized = from.isAuthorized();
      boolean active = from.isActive();
      String login = from.getLogin();
      if (login == null) {
         login = "";
      }

      String email = from.getEmail();
      if (email == null) {
         email = "";
      }

      int attempts = from.getAttempts();
      boolean locked = from.isLocked();
      String pinCode = from.getPinCode();
      if (pinCode == null) {
         pinCode = "";
      }

      String phone = from.getPhone();
      if (phone == null) {
         phone = "";
      }

      Long sessionTimeoutValue = from.getSessionTimeout();
      long sessionTimeout;
      if (sessionTimeoutValue != null) {
         sessionTimeout = sessionTimeoutValue;
      } else {
         // A missing session timeout defaults to 30, and the two nullable flags that follow
         // default to false.
         sessionTimeout = 30L;
      }

      Boolean needsAuthValue = from.getNeedsAuth();
      // required starts as false and is overwritten only when the response carries a value.
      boolean required = false;
      boolean needsAuth;
      if (needsAuthValue != null) {
         needsAuth = needsAuthValue;
      } else {
         needsAuth = false;
      }

      Boolean requiredValue = from.isRequired();
      if (requiredValue != null) {
         required = requiredValue;
      }

      String locale = from.getLocale();
      if (locale == null) {
         // A missing locale gets its fallback from StringUtils.orDefault applied to the String
         // companion object, not the empty string used for the other text fields.
         locale = StringUtils.orDefault(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      }

      String certificate = from.getCertificate();
      if (certificate == null) {
         certificate = "";
      }

      String keyInfo = from.getKeyInfo();
      if (keyInfo == null) {
         keyInfo = "";
      }

      UpdateStatus authMethod = UpdateStatus.Companion.fromCode(from.getAuthType());
      String statusCode = from.getStatusCode();
      if (statusCode == null) {
         statusCode = "";
      }

      String description = from.getDescription();
      if (description == null) {
         description = "";
      }

      String title = from.getTitle();
      if (title == null) {
         title = "";
      }

      // Roles come as one comma separated string
      String roles = from.getRoles();
      // The roles string is split on "," with no limit, and each part is then trimmed, so "admin,
      // viewer" gives ["admin", "viewer"]. A null or empty roles string gives a list holding one
      // empty string rather than an empty list, because Kotlin split returns the whole input when
      // no separator is found.
      Iterable parts = (Iterable)StringsKt.split(roles == null ? "" : roles, new String[]{","}, false, 0);
      ArrayList<String> roleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
      Iterator iterator = parts.iterator();

      while(iterator.hasNext()) {
         String it = (String)iterator.next();
         roleList.add(StringsKt.trim(it).toString());
      }

      ContactType contactType;
      // Only the email notification flag decides the contact type: true gives EMAIL and false
      // gives PHONE.
      if (from.isEmailNotification()) {
         contactType = ContactType.EMAIL;
      } else {
         contactType = ContactType.PHONE;
      }

      return new EnvironmentInfoModel(authorized, active, login, email, attempts, locked, pinCode, phone, sessionTimeout, needsAuth, required, locale, certificate, keyInfo, authMethod, statusCode, description, title, roleList, contactType);
   }
}
