/*
 * One-argument function reference that passes a ClientInfo to the bound WizardOwner's
 * putClientInfo and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.account.ClientInfo;

import kotlin.Unit;

import wizard.WizardOwner;

final class PutClientInfoRef extends FunctionReferenceImpl implements Function1 {
    PutClientInfoRef(Object obj) {
        super(1, obj, WizardOwner.class, "putClientInfo", "putClientInfo(Lcom/melrinia/mobile/domain/model/ClientInfo;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast happens on invocation; an argument that is not a ClientInfo throws
        // ClassCastException here.
        putClientInfo((ClientInfo) obj);
        return Unit.INSTANCE;
    }

    public final void putClientInfo(ClientInfo clientInfo) {
        ((WizardOwner) this.receiver).putClientInfo(clientInfo);
    }
}
