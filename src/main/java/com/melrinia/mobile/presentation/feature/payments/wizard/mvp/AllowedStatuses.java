/*
 * Supplies the Executed and Rejected document statuses as a new two-element array on each call,
 * through a zero-argument Kotlin function with one shared instance.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import app.document.status.DocumentStatus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AllowedStatuses extends Lambda<DocumentStatus[]> implements Function0<DocumentStatus[]> {
    public static final AllowedStatuses INSTANCE = new AllowedStatuses();

    AllowedStatuses() {
        super(0);
    }

    @Override
    public final DocumentStatus[] invoke() {
        // A fresh array is built per call, so a caller that changes its copy affects no other
        // caller.
        return new DocumentStatus[]{DocumentStatus.Executed.INSTANCE, DocumentStatus.Rejected.INSTANCE};
    }
}
