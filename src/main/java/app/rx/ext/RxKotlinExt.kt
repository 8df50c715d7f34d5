@file:JvmName("RxKotlinExt")

package app.rx.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.android.ViewScopeProvider
import errormapping.ErrorMapping
import errormapping.ErrorMappingKt
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ixradex.ObservableExt

// The Kotlin call forms (single.ioToMain(), completable.mapErrors(mapper), observable.bind(owner)) of the
// helpers in this package and in errormapping/ixradex, which Kotlin files import as extension functions.

fun <T> Single<T>.ioToMain(): Single<T> = SingleSchedulersKt.ioToMain(this)

fun Completable.ioToMain(): Completable = CompletableSchedulersKt.ioToMain(this)

fun <T> Observable<T>.ioToMain(): Observable<T> = FlowableNotificationsKt.ioToMain(this)

fun <T> Maybe<T>.ioToMain(): Maybe<T> = MaybeSchedulersKt.ioToMain(this)

fun <T> Single<T>.mapErrors(mapper: (Throwable) -> Throwable): Single<T> = ErrorMappingKt.mapErrors(this, mapper)

fun Completable.mapErrors(mapper: (Throwable) -> Throwable): Completable = ErrorMapping.mapErrors(this, mapper)

fun <T> Observable<T>.mapErrors(mapper: (Throwable) -> Throwable): Observable<T> = ObservableExt.mapErrors(this, mapper)

fun <T> Observable<T>.bind(owner: LifecycleOwner): Observable<T> = LifecycleBinding.bind(this, owner)

/** Subscriptions made through the result end when the view is detached from its window. */
fun <T> Maybe<T>.autoDisposeMaybe(view: View): MaybeSubscribeProxy<T> =
    this.`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))
