/*
 * Function reference that the adapter's base class uses to create item bindings through
 * ItemClientNotificationBinding.inflate(LayoutInflater, ViewGroup, boolean), exposed as a
 * three-argument Kotlin function.
 */
package notification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrinia.mobile.databinding.ItemClientNotificationBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ClientNotificationInflater extends FunctionReferenceImpl implements Function3 {
    public static final ClientNotificationInflater INSTANCE = new ClientNotificationInflater();

    ClientNotificationInflater() {
        // The arity, target class, method name and JVM signature describe which inflate method
        // this reference stands for.
        super(3, ItemClientNotificationBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)" +
                        "Lcom/melrinia/mobile/databinding/ItemClientNotificationBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Each argument is cast from Object, so a null third argument fails when it is unboxed to
        // boolean.
        return inflate((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2);
    }

    public final ItemClientNotificationBinding inflate(LayoutInflater p0, ViewGroup p1,
                                                       boolean p2) {
        // Only the inflater is checked for null; the parent and the attach flag pass through
        // unchanged.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ItemClientNotificationBinding.inflate(p0, p1, p2);
    }
}
