/*
 * Filters an employee's keys against the server time and keeps that time in the result. Entries
 * are dropped when deleted or expired, and certificates are dropped when their key type is one of
 * the hidden codes. A new keys model is returned, paired with the unchanged date.
 */
package app.documents;

import java.util.ArrayList;
import java.util.Date;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.CertKeyRequest;
import app.account.types.ClientStatus;

final class EmployeeKeysFilter extends Lambda<Pair<CertKeyRequest, Date>>
        implements Function1<Pair<CertKeyRequest, ? extends Date>, Pair<CertKeyRequest, Date>> {
    public static final EmployeeKeysFilter INSTANCE = new EmployeeKeysFilter();

    EmployeeKeysFilter() {
        super(1);
    }

    @Override
    public Pair<CertKeyRequest, Date> invoke(Pair<CertKeyRequest, ? extends Date> keysWithDate) {
        CertKeyRequest keys = keysWithDate.component1();
        Date datetime = keysWithDate.component2();
        ArrayList<CertKeyRequest.CertKeyRequestEntry> activeKeys = new ArrayList<>();
        for (CertKeyRequest.CertKeyRequestEntry key : keys.getEntries()) {
            // The first pass keeps each entry whose status is anything other than DELETED, before
            // expiry is checked.
            if (key.getStatus() != ClientStatus.DELETED) {
                activeKeys.add(key);
            }
        }
        // Keep keys without an end date or ending after the server time
        ArrayList<CertKeyRequest.CertKeyRequestEntry> validKeys = new ArrayList<>();
        for (CertKeyRequest.CertKeyRequestEntry key : activeKeys) {
            Date endDate = key.getExpirationDate();
            // Expiry is strict: with a server time of 1000 ms, an end date of 1000 ms drops the
            // key and 1001 ms keeps it.
            if (endDate == null || endDate.getTime() > datetime.getTime()) {
                validKeys.add(key);
            }
        }
        ArrayList<CertKeyRequest.Key> certificates = new ArrayList<>();
        for (CertKeyRequest.Key certificate : keys.getCertificates()) {
            // The hidden codes come from the lazily built array in EmployeeKeysWithDateUseCase and
            // are matched with equals.
            if (!ArraysKt.contains(EmployeeKeysWithDateUseCase.Companion.keyTypesOf(EmployeeKeysWithDateUseCase.Companion),
                    certificate.getKeyType())) {
                certificates.add(certificate);
            }
        }
        return TuplesKt.to(new CertKeyRequest(validKeys, certificates), datetime);
    }
}
