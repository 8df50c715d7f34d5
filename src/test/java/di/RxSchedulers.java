package di;

import android.os.Looper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;

/** For tests: the schedulers that the app's Rx calls run on during a test, put back after it. */
public final class RxSchedulers extends ExternalResource {
    private final boolean looper;

    private RxSchedulers(boolean looper) {
        this.looper = looper;
    }

    /** The io and main-thread work runs at once on the calling thread. */
    public static RxSchedulers trampoline() {
        return new RxSchedulers(false);
    }

    /** The main thread is the main looper, whatever an earlier test left AndroidSchedulers holding; io keeps its threads. */
    public static RxSchedulers mainLooper() {
        return new RxSchedulers(true);
    }

    @Override
    protected void before() {
        if (looper) {
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        } else {
            RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
            RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        }
    }

    @Override
    protected void after() {
        if (!looper) {
            // BankSession's schedule handler stays: it ends the Rx work of a closed session.
            io.reactivex.functions.Function<? super Runnable, ? extends Runnable> schedule = RxJavaPlugins.getScheduleHandler();
            RxJavaPlugins.reset();
            RxJavaPlugins.setScheduleHandler(schedule);
        }
        RxAndroidPlugins.reset();
    }
}
