/*
 * Emits true when the key lookup in isMuted returns at least one key; an empty list gives false
 * and makes isMuted false.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.account.KeyInfoModel;

import java.util.List;

final class HasKeysPredicate extends Lambda<Boolean> implements Function1<List<KeyInfoModel>, Boolean> {

    public static final HasKeysPredicate instance = new HasKeysPredicate();

    HasKeysPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(List<KeyInfoModel> keys) {
        return !keys.isEmpty();
    }
}
