/*
 * Reads two cash-request switches from system properties and returns them as a pair: the first
 * tells whether withdrawal requests are allowed, the second whether deposit requests are.
 */
package app.documents3;

import app.config.SystemProperties;
import app.data.api.SecurityStatusApi;
import app.account.types.OperationDirection;
import app.util.StringUtils;
import kotlin.Pair;

public final class CashRequestFlags implements SecurityStatusApi {

 private final SystemProperties systemProperties;

 public CashRequestFlags(SystemProperties systemProperties) {
     this.systemProperties = systemProperties;
 }

 @Override
 public Pair<Boolean, Boolean> getSecurityStatus() {
     // Withdrawal needs its value in DOCUMENTS.CASH_REQUEST.TYPES and PAYMENT_APP_REQUIRED not
     // parsing as true; a missing property parses as false, so it does not block withdrawal. Both
     // halves read the same TYPES property.
     return new Pair<>(
             StringUtils.containsValue(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.WITHDRAWAL.getValue())
                     && !Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED")),
             StringUtils.containsValue(systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES"), OperationDirection.DEPOSIT.getValue())
     );
 }
}
