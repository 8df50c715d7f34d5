package di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** For tests: a screen's view interface for a presenter, with its own lifecycle; the handler answers every other call. */
public final class Views {
    /** The views made so far: a presenter holds its view only weakly, and a screen on show holds it as long as it is up. */
    private static final List<Object> SHOWN = new ArrayList<>();

    private Views() {
    }

    /** A view whose calls go to the handler (a boolean it leaves null is false); getLifecycle answers a lifecycle of its own. */
    public static <T> T of(Class<T> type, InvocationHandler calls) {
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        T view = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle;
            }
            Object answer = calls.invoke(proxy, method, args);
            return answer == null && method.getReturnType() == boolean.class ? Boolean.FALSE : answer;
        }));
        SHOWN.add(view);
        return view;
    }
}
