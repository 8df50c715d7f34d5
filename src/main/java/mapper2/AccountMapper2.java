/*
 * Converts an employee account response into EmployeeInfoModel through one shared instance that
 * keeps no state. Text fields pass through with null replaced by the empty string, and the role
 * name becomes an EmployeeRole. The nested limits and flags sections, with the details inside
 * flags, are copied into model objects. These model objects are always built and hold nulls where
 * a section is absent. The role and a present details status are both converted with valueOf, so
 * each must match a constant name.
 */
package mapper2;

import app.account.EmployeeInfoModel;
import api.response.EmployeeInfoResponse;
import app.account.types.ConfirmationStatus;
import app.account.types.EmployeeRole;
import app.mapper3.Mapper;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMapper2 implements Mapper<EmployeeInfoResponse, EmployeeInfoModel> {
   /**
    * This is the only instance, since the constructor is private, and the mapper holds no fields,
    * so every caller shares it.
    */
   public static final AccountMapper2 INSTANCE = new AccountMapper2();

   private AccountMapper2() {
   }

   @Override
   public EmployeeInfoModel map(EmployeeInfoResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      long id = from.getId();
      String name = from.getName();
      if (name == null) {
         name = "";
      }

      String number = from.getNumber();
      if (number == null) {
         number = "";
      }

      String alias = from.getAlias();
      if (alias == null) {
         alias = "";
      }

      String title = from.getTitle();
      if (title == null) {
         title = "";
      }

      String iban = from.getIban();
      if (iban == null) {
         iban = "";
      }

      // valueOf has no fallback, so the role text must exactly match an EmployeeRole constant
      // name. Otherwise it throws IllegalArgumentException, or NullPointerException when the role
      // is null.
      EmployeeRole role = EmployeeRole.valueOf(from.getRole());

      // getLimits is read again before each field. When it returns null, every limit value becomes
      // null, but a Limits object is still built from those nulls below.
      EmployeeInfoResponse.Limits limits = from.getLimits();
      Integer maxCount = limits != null ? Integer.valueOf(limits.getMaxCount()) : null;
      limits = from.getLimits();
      String period = limits != null ? limits.getPeriod() : null;
      limits = from.getLimits();
      BigDecimal minAmount = limits != null ? limits.getMinAmount() : null;
      limits = from.getLimits();
      String currency = limits != null ? limits.getCurrency() : null;
      limits = from.getLimits();
      String unit = limits != null ? limits.getUnit() : null;
      limits = from.getLimits();
      Integer priority = limits != null ? Integer.valueOf(limits.getPriority()) : null;
      limits = from.getLimits();
      Boolean active = limits != null ? Boolean.valueOf(limits.isActive()) : null;
      EmployeeInfoModel.Limits accountLimits = new EmployeeInfoModel.Limits(maxCount, period, minAmount, currency, unit, priority, active);

      EmployeeInfoResponse.Flags flags = from.getFlags();
      // All three flag values are null when the flags section is absent.
      Boolean open = flags != null ? flags.getOpen() : null;
      flags = from.getFlags();
      Boolean closed = flags != null ? Boolean.valueOf(flags.isClosed()) : null;
      flags = from.getFlags();
      Boolean blocked = flags != null ? Boolean.valueOf(flags.isBlocked()) : null;

      EmployeeInfoResponse.Details details;
      flags = from.getFlags();
      String detailsCode;
      // Each details field checks both flags and details for null, so a gap at either depth yields
      // null for that field alone.
      if (flags != null && (details = flags.getDetails()) != null) {
         detailsCode = details.getCode();
      } else {
         detailsCode = null;
      }

      flags = from.getFlags();
      String detailsName;
      if (flags != null && (details = flags.getDetails()) != null) {
         detailsName = details.getName();
      } else {
         detailsName = null;
      }

      flags = from.getFlags();
      String statusName;
      ConfirmationStatus status;
      // The status text is converted only when present, so a missing status maps to null. A
      // present status must name a ConfirmationStatus constant or valueOf throws.
      if (flags != null && (details = flags.getDetails()) != null && (statusName = details.getStatus()) != null) {
         status = ConfirmationStatus.valueOf(statusName);
      } else {
         status = null;
      }

      flags = from.getFlags();
      Integer detailsPriority;
      if (flags != null && (details = flags.getDetails()) != null) {
         detailsPriority = details.getPriority();
      } else {
         detailsPriority = null;
      }

      flags = from.getFlags();
      Boolean isDefault;
      if (flags != null && (details = flags.getDetails()) != null) {
         isDefault = details.isDefault();
      } else {
         isDefault = null;
      }

      // limit starts as null and is set only when both flags and details exist, following the same
      // rule as the other details fields.
      Integer limit = null;
      flags = from.getFlags();
      if (flags != null) {
         details = flags.getDetails();
         if (details != null) {
            limit = details.getLimit();
         }
      }

      // Details and Flags are constructed unconditionally, so the model's flags object is never
      // null, even for a response without flags.
      EmployeeInfoModel.Details accountDetails = new EmployeeInfoModel.Details(detailsCode, detailsName, status, detailsPriority, isDefault, limit);
      EmployeeInfoModel.Flags accountFlags = new EmployeeInfoModel.Flags(open, closed, blocked, accountDetails);
      boolean enabled = from.isEnabled();
      boolean main = from.isMain();
      return new EmployeeInfoModel(id, name, number, alias, title, iban, role, accountLimits, accountFlags, enabled, main);
   }
}
