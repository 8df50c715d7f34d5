/*
 * Builds the instructions pager adapter: a CompositeListAdapter with a single InstructionDelegate.
 * InstructionsFragment wraps the shared INSTANCE in LazyKt.lazy, so invoke runs once on first
 * access and its result is reused.
 */
package com.melrinia.mobile.presentation.feature.help.instructions;

import kotlin.jvm.functions.Function0;

import app.list.delegates.CompositeListAdapter;

import kotlin.jvm.internal.Lambda;

import itemdelegates.InstructionDelegate;

final class ComponentProvider extends Lambda<CompositeListAdapter> implements Function0<CompositeListAdapter> {
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    ComponentProvider() {
        super(0);
    }

    @Override
    public final CompositeListAdapter invoke() {
        return new CompositeListAdapter.Builder().addDelegate(new InstructionDelegate()).build();
    }
}
