/*
 * Adapts ResourceManager.getString to a one-argument function: invoke unboxes the Number argument
 * to an int and looks up the string on the stored receiver.
 */
package app.merchant.ui;

import app.resources.ResourceManager;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class TitleFunction extends FunctionReferenceImpl implements Function1 {
    TitleFunction(Object obj) {
        super(1, obj, ResourceManager.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return getString3(((Number) obj).intValue());
    }

    public final String getString3(int i) {
        return ((ResourceManager) receiver).getString(i);
    }
}
