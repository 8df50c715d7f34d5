/*
 * Supplies the binding factory passed to the list fragment's base-class constructor. It is a
 * single shared instance, so the base class can build the view binding from a LayoutInflater.
 */
package ui.jalnevel.tasks;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentJalneVelTasksListBinding;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A shared function reference to FragmentJalneVelTasksListBinding.inflate. The name and
 * signature strings only describe the reference; invoke calls inflate directly.
 */
final class BindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentJalneVelTasksListBinding> {
    /**
     * Stateless, so one instance can be shared by every caller.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, FragmentJalneVelTasksListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentJalneVelTasksListBinding;", 0);
    }

    @Override
    public final FragmentJalneVelTasksListBinding invoke(LayoutInflater p0) {
        // A null inflater fails here with an exception before inflate runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentJalneVelTasksListBinding.inflate(p0);
    }
}
