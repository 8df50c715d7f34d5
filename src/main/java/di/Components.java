package di;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * How AppComponentImpl makes the screens' components: a builder keeps each value that the screen sets on it under the
 * setter's name; build() makes the component (or whatever the builder's build() returns), and the component's one
 * method (inject, attach, bind, ...) hands the screen and the values to the member's injection.
 */
final class Components {
    /** What every screen gets before its own injection (the session timer of an activity). */
    private final java.util.function.Consumer<Object> everyScreen;

    Components(java.util.function.Consumer<Object> everyScreen) {
        this.everyScreen = everyScreen;
    }

    /** What a member does when its component gets the screen: sets the screen's presenter and other fields. */
    interface Injection<T> {
        void inject(T target, Values values);
    }

    /** The values that the screen set on the builder, by setter name. */
    static final class Values {
        private final Map<String, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        <T> T get(String name) {
            return (T) values.get(name);
        }
    }

    /** A builder of the given type; build() answers what {@code build} makes of the values set. */
    <B> B builder(Class<B> type, Function<Values, ?> build) {
        Values values = new Values();
        Object[] self = new Object[1];
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args);
            }
            if (method.getReturnType().isAssignableFrom(type) && args != null && args.length == 1) {
                values.values.put(method.getName(), args[0]);
                return self[0];
            }
            return build.apply(values);
        };
        self[0] = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
        return type.cast(self[0]);
    }

    /** A builder whose build() gives a component of {@code component}'s type that hands the screen to {@code injection}. */
    <B> B builder(Class<B> type, Class<?> component, Injection<?> injection) {
        return builder(type, values -> component(component, values, injection));
    }

    /** A component without inputs of its own. */
    <C> C component(Class<C> type, Injection<?> injection) {
        return component(type, new Values(), injection);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <C> C component(Class<C> type, Values values, Injection injection) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args);
            }
            if (args != null && args.length == 1) {
                everyScreen.accept(args[0]);
                injection.inject(args[0], values);
                return null;
            }
            throw new UnsupportedOperationException(type.getName() + "." + method.getName());
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /** The injection of a member whose screen is not joined to the graph yet: says which one when it is opened. */
    static Injection<Object> notWired(String member) {
        return (target, values) -> {
            throw new IllegalStateException("AppComponent." + member + "() is not wired yet (" + target.getClass().getName() + ")");
        };
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }
}
