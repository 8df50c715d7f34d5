// Stand-in: el0.d0_2 is kotlin.jvm.internal.Reflection under a shortened name; each member hands on to it.
package el0;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

public final class d0_2 {
    private d0_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** property1 */
    public static KProperty1 d(PropertyReference1 reference) {
        return Reflection.property1(reference);
    }
}
