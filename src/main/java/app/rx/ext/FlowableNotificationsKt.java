/*
 * RxJava helpers for Observable. mapNotifications converts the values inside Notification wrappers
 * and passes completion and error notifications through. A mapper failure becomes an onError
 * notification item rather than terminating the stream. ioToMain subscribes on the io scheduler
 * and delivers on the Android main thread. applySchedulers, wrap and mapValues forward unchanged
 * to those two methods.
 */
package app.rx.ext;

import io.reactivex.Notification;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Класс, содержащий методы - расширения для {@link Observable}, работающего с {@link Notification}
 */
public final class FlowableNotificationsKt {
    /**
     * Each Notification is mapped on its own inside a plain map, so the resulting items are
     * ordinary values. For example, values 1, 2, 3 with a mapper that throws on 2 yield
     * onNext(f(1)), onError(th), onNext(f(3)), and the stream carries on afterwards.
     */
    public static final <T, R> Observable<Notification<R>> mapNotifications(Observable<Notification<T>> observable, final Function1<? super T, ? extends R> mapper) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        final class NotificationMapper extends Lambda<Notification<R>> implements Function1<Notification<T>, Notification<R>> {
            NotificationMapper() {
                super(1);
            }

            @Override
            public final Notification<R> invoke(Notification<T> notification) {
                Intrinsics.checkNotNullParameter(notification, "it");
                // Completion carries no value, so a new onComplete of the target type is created
                // instead of casting the input.
                if (notification.isOnComplete()) {
                    return Notification.createOnComplete();
                }
                Throwable error;
                if (notification.isOnError()) {
                    error = notification.getError();
                    // An onError notification always holds a throwable. It is re-wrapped unchanged
                    // at the end of the method.
                    Intrinsics.checkNotNull(error);
                } else {
                    // Any kind other than complete, error or next throws here, outside the try, so
                    // it surfaces as an error of the whole map.
                    if (!notification.isOnNext()) {
                        throw new IllegalStateException("Неизвестный тип события Notification");
                    }
                    // Catching Throwable turns both mapper exceptions and a null-value failure
                    // into an onError item instead of an upstream error.
                    try {
                        Function1<? super T, ? extends R> function1 = mapper;
                        T value = notification.getValue();
                        Intrinsics.checkNotNull(value);
                        return Notification.createOnNext(function1.invoke(value));
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                return Notification.createOnError(error);
            }
        }
        Function1 notificationMapper = new NotificationMapper();
        // The lambda and applyMapper use raw types, so the result is unchecked and cast back to
        // Observable<Notification<R>>.
        Observable mapped = observable.map(value -> applyMapper(notificationMapper, value));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Rejects a null function or value, then casts the function's result to Notification.
     */
    private static final Notification applyMapper(Function1 notificationMapper, Object value) {
        Intrinsics.checkNotNullParameter(notificationMapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Notification) notificationMapper.invoke(value);
    }

    /**
     * Subscribes on Schedulers.io() and delivers on AndroidSchedulers.mainThread(). Keep observeOn last so items arrive
     * on that scheduler.
     */
    public static final <T> Observable<T> ioToMain(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // subscribeOn fixes where upstream work starts, and observeOn placed last makes downstream
        // callbacks run on the main thread.
        Observable<T> result = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /** ioToMain under the names some callers use. */
    public static final <T> Observable<T> applySchedulers(Observable<T> observable) {
        return ioToMain(observable);
    }

    /**
     * Another alias with the same io-to-main-thread behavior as ioToMain.
     */
    public static final <T> Observable<T> wrap(Observable<T> observable) {
        return ioToMain(observable);
    }

    /** mapNotifications under the name some callers use. */
    public static final <T, R> Observable<Notification<R>> mapValues(Observable<Notification<T>> observable, final Function1<? super T, ? extends R> mapper) {
        return mapNotifications(observable, mapper);
    }
}
