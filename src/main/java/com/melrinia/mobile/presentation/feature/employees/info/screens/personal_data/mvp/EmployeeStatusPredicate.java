/*
 * Reduces the request-and-date pair loaded for an employee's keys to one Boolean, which
 * EmployeePersonalDataPresenter passes as the force flag of canEditWith.
 */
package com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp;

import app.account.CertKeyRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Date;
import kotlin.Pair;
import kotlin.collections.ArraysKt;

// True when the employee has certificates or a key request entry in an editable status
final class EmployeeStatusPredicate extends Lambda<Boolean> implements Function1<Pair<? extends CertKeyRequest, ? extends Date>, Boolean> {

    /**
     * The shared instance that the presenter applies through map.
     */
    public static final EmployeeStatusPredicate INSTANCE = new EmployeeStatusPredicate();

    EmployeeStatusPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(Pair<? extends CertKeyRequest, ? extends Date> pair) {
        // Only the request is read; the Date component is ignored.
        CertKeyRequest request = pair.component1();

        final boolean hasCertificates = !request.getCertificates().isEmpty();
        boolean hasAllowedStatus = false;
        // Stops at the first entry whose status code is an editable one. With no entries and no
        // certificates, the result is false.
        for (CertKeyRequest.CertKeyRequestEntry entry : request.getEntries()) {
            if (ArraysKt.contains(EmployeePersonalDataPresenter.getEditableStatusCodes(), entry.getStatus().getCode())) {
                hasAllowedStatus = true;
                break;
            }
        }

        return hasCertificates || hasAllowedStatus;
    }
}
