/*
 * Provides one shared one-argument function that turns a LayoutInflater into a DocumentListBinding
 * by calling the binding's static inflate. invoke rejects a null inflater with the Kotlin
 * parameter check before inflating. The singleton INSTANCE holds no per-activity state, so one
 * copy can serve every activity that uses it.
 */
package com.melrinia.mobile.presentation.feature.chat;

import android.view.LayoutInflater;

import app.ui.binding.DocumentListBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChatWebimActivity$BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DocumentListBinding> {
    public static final ChatWebimActivity$BindingInflater INSTANCE = new ChatWebimActivity$BindingInflater();

    ChatWebimActivity$BindingInflater() {
        super(1, DocumentListBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/ActivityChatWebimBinding;", 0);
    }

    @Override
    public final DocumentListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return DocumentListBinding.inflate(p0);
    }
}
