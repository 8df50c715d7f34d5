/*
 * Wraps FragmentDeviceListBinding.inflate as a one-argument function object, so that
 * DeviceListFragment can hand its base class a binding factory through the single shared INSTANCE.
 */
package settings.devices;

import android.view.LayoutInflater;

import com.melrinia.mobile.databinding.FragmentDeviceListBinding;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeviceListBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, FragmentDeviceListBinding> {
    public static final DeviceListBindingInflater INSTANCE = new DeviceListBindingInflater();

    DeviceListBindingInflater() {
        // Describes the referenced method to the superclass: arity 1, the owning class, the method
        // name and its JVM descriptor.
        super(1, FragmentDeviceListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentDeviceListBinding;", 0);
    }

    @Override
    public final FragmentDeviceListBinding invoke(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FragmentDeviceListBinding.inflate(p0);
    }
}
