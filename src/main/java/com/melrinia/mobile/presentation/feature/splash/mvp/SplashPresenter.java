/*
 * Drives the splash screen. On attach it refreshes through localeInteractor, then waits for both a
 * splash delay and the import result before building an UpdateState. That state decides between
 * showing a text, update dialogs, a Play in-app update flow, a file download, or navigation
 * onward. The delay is either the first ON_END from the AnimationHolder also handed to the view,
 * or a one-second timer, depending on whether the custom animation asset exists. The state field
 * is read by every version check and dialog; until it is set they see null info. UI calls go
 * through getView() with null checks, so they are dropped while no view is attached.
 */
package com.melrinia.mobile.presentation.feature.splash.mvp;

import android.content.Context;
import android.content.IntentSender;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.data.api.ImportService;
import app.data.api.TokenRepository;

import app.deeplink.DeepLinkData;

import app.resources.ResourceIds2;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.account.EnvironmentInfoModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.rxkotlin.Singles;

import com.google.android.gms.tasks.Task;

import io.reactivex.schedulers.Schedulers;

import app.util.ErrorMessageFormatter;

import io.reactivex.disposables.Disposable;

import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;

import app.splash.AnimationHolder;

import kotlin.Pair;
import kotlin.Unit;

import app.splash.UpdateInfo;
import app.splash.UpdateState;
import app.splash.UpdateStatus;

import kotlin.collections.ArraysKt;

import app.splash.SplashView;

import logging.AppLogger;

import app.util.VersionComparator;

import app.util.PackagesManager;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class SplashPresenter extends BasePresenter<SplashView, ImportService> {

    public static final Companion Companion = new Companion(null);

    private final TokenRepository localeInteractor;
    /**
     * Unlike the other constructor arguments, router is not null-checked, and it is passed as is
     * to openDeepLink and openStartScreen.
     */
    private final DeepLinkData router;
    private final Context context;
    private final PackagesManager packagesManager;
    /**
     * One holder per presenter, shared. The view receives it in showAnimation and
     * createAnimationDelay listens to its events, so the custom-animation delay ends when the
     * view's animation reports ON_END.
     */
    private final AnimationHolder animationHolder = new AnimationHolder();
    /**
     * Null until loadAnimation's success handler builds it. Every reader goes through null-safe
     * getInfo chains, so before then status and versions read as null.
     */
    private UpdateState state;

    public static final int MAX_STATE_COUNT = 8;
    /**
     * Common outcome when no update flow starts (no update manager, no update available, or a
     * failed info request). True, passed for a launch, tells the view the animation is finished;
     * false goes straight to proceedToMain.
     */
    private final Function1<Boolean, Unit> onResult = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean it) {
            if (it) {
                SplashView view = getView();
                if (view != null) {
                    view.onAnimationFinished();
                }
            } else {
                proceedToMain();
            }
            return Unit.INSTANCE;
        }
    };

    public SplashPresenter(
            ImportService interactor,
            TokenRepository localeInteractor,
            DeepLinkData router,
            Context context,
            PackagesManager packagesManager) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(localeInteractor, "localeInteractor");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packagesManager, "packagesManager");
        this.localeInteractor = localeInteractor;
        this.router = router;
        this.context = context;
        this.packagesManager = packagesManager;
    }

    /**
     * Static bridges that give the top-level action classes of this package access to private
     * members; both retry actions use access$getView.
     */
    public static final Function1 access$getOnResult(SplashPresenter presenter) {
        return presenter.onResult;
    }

    public static final PackagesManager access$getPackagesManager(SplashPresenter presenter) {
        return presenter.packagesManager;
    }

    public static final SplashView access$getView(SplashPresenter presenter) {
        return presenter.getView();
    }

    public static final void access$downloadUpdate(SplashPresenter presenter) {
        presenter.downloadUpdate();
    }

    public static final void access$setState(SplashPresenter presenter, UpdateState state) {
        presenter.state = state;
    }

    public static final void access$handleState(SplashPresenter presenter, boolean isLaunch) {
        presenter.handleState(isLaunch);
    }

    public static final void access$showUpdateDialog(SplashPresenter presenter) {
        presenter.showUpdateDialog();
    }

    public static final void access$proceedToMain(SplashPresenter presenter) {
        presenter.proceedToMain();
    }

    public static final ImportService access$getInteractor(SplashPresenter presenter) {
        return presenter.getInteractor();
    }

    // ============ NAVIGATION ============

    private final void proceedToMain() {
        // With imports present, the deep link is opened first and the main screen right after, in
        // that order; with none, the start screen receives the router instead.
        if (getInteractor().hasImports()) {
            SplashView view = getView();
            if (view != null) {
                view.openDeepLink(router);
            }
            SplashView view2 = getView();
            if (view2 != null) {
                view2.openMain();
            }
        } else {
            SplashView view3 = getView();
            if (view3 != null) {
                view3.openStartScreen(router);
            }
        }
    }

    // ============ VERSION CHECKS ============

    private final boolean isTargetVersionOutdated() {
        VersionComparator comparator = new VersionComparator();
        UpdateState updateState = this.state;
        UpdateInfo updateInfo = updateState != null ? updateState.getInfo() : null;
        String targetVersion = updateInfo != null ? updateInfo.getTargetVersion() : null;
        // True when the comparator ranks the fixed string "44.3.4" below the target version from
        // the state; a missing state or target is passed to the comparator as null.
        return comparator.compare("44.3.4", targetVersion) < 0;
    }

    private final boolean isCurrentVersionOutdated() {
        VersionComparator comparator = new VersionComparator();
        UpdateState updateState = this.state;
        UpdateInfo updateInfo = updateState != null ? updateState.getInfo() : null;
        String minimumVersion = updateInfo != null ? updateInfo.getMinimumVersion() : null;
        // Same comparison as above, but against the minimum version. showUpdateDialog and
        // cancelUpdate combine it with the ERROR and WARNING statuses.
        return comparator.compare("44.3.4", minimumVersion) < 0;
    }

    private final void checkForUpdates(boolean isLaunch) {
        SplashView view = getView();
        AppUpdateManager updateManager = view != null ? view.getAppUpdateManager() : null;
        // Without an attached view or an update manager no check is possible, so the outcome goes
        // straight to onResult.
        if (updateManager == null) {
            onResult.invoke(isLaunch);
            return;
        }

        Task appUpdateInfoTask = updateManager.getAppUpdateInfo();

        Function1<AppUpdateInfo, Unit> updateInfoHandler = new Function1<AppUpdateInfo, Unit>() {
            @Override
            public Unit invoke(AppUpdateInfo info) {
                // 2 marks an available update
                if (info.updateAvailability() == 2) {
                    try {
                        AppLogger.info(SplashPresenter.this, "Запуск обновления приложения", null, 2, null);
                        SplashView view = getView();
                        if (view != null) {
                            Intrinsics.checkNotNull(info);
                            // The last argument is 1 when called for a launch and 0 otherwise.
                            view.startUpdateFlow(updateManager, info, isLaunch ? 1 : 0);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        AppLogger.error(SplashPresenter.this, "Ошибка запуска обновления приложения", null, 2, null);
                        // On a launch the failure is shown as an update error and the flow stops
                        // there; otherwise a short error is shown and navigation continues.
                        if (isLaunch) {
                            SplashView view = getView();
                            if (view != null) {
                                view.showUpdateError();
                            }
                        } else {
                            SplashView view = getView();
                            if (view != null) {
                                view.showErrorResource(ResourceIds2.update_start_error);
                            }
                            proceedToMain();
                        }
                    }
                } else {
                    AppLogger.error(SplashPresenter.this, "Нет доступных обновлений приложения", null, 2, null);
                    // No update available: the caller's isLaunch decides, through onResult,
                    // whether the view finishes the animation or navigation proceeds.
                    onResult.invoke(isLaunch);
                }
                return Unit.INSTANCE;
            }
        };

        // The success listener hands the fetched info to updateInfoHandler.
        appUpdateInfoTask.addOnSuccessListener(info -> updateInfoHandler.invoke((AppUpdateInfo) info));

        // The failure listener is registered on the same appUpdateInfoTask.
        appUpdateInfoTask.addOnFailureListener(e -> {
            AppLogger.error(this, "Ошибка проверки обновлений приложения", null, 2, null);
            onResult.invoke(isLaunch);
        });
    }

    private final void downloadUpdate() {
        ImportService interactor = getInteractor();
        UpdateState updateState = this.state;
        UpdateInfo updateInfo = updateState != null ? updateState.getInfo() : null;
        String url = updateInfo != null ? updateInfo.getUrl() : null;
        // A missing update URL is replaced by an empty string before the file request.
        Single singleIoToMain = SingleSchedulersKt.ioToMain(interactor.getImportFile(url == null ? "" : url));

        Function1<Disposable, Unit> function1 = new Function1<Disposable, Unit>() {
            @Override
            public Unit invoke(Disposable disposable) {
                SplashView view = getView();
                if (view != null) {
                    view.showProgress(true);
                }
                return Unit.INSTANCE;
            }
        };

        // Progress is turned on when the request is subscribed and off in doFinally, which runs
        // after success, error or disposal alike.
        Single withProgress = singleIoToMain.doOnSubscribe(disposable -> function1.invoke((Disposable) disposable)).doFinally(() -> {
            SplashView view = getView();
            if (view != null) {
                view.showProgress(false);
            }
        });

        Function1<File, Unit> fileHandler = new Function1<File, Unit>() {
            @Override
            public Unit invoke(File file) {
                SplashView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(file);
                    view.showUpdateFile(file);
                }
                return Unit.INSTANCE;
            }
        };

        Disposable subscribe = withProgress.subscribe(
                file -> fileHandler.invoke((File) file),
                error -> {
                    SplashView view = getView();
                    if (view != null) {
                        view.showUpdateError();
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    // ============ ANIMATION ============

    private final Single<?> createAnimationDelay(boolean hasCustomAnimation, AnimationHolder animationHolder) {
        Single delaySingle;
        // With the custom animation, the delay lasts until the first ON_END event; if the event
        // stream completes first, firstOrError fails the Single and loadAnimation reports an
        // error. Otherwise a 1000 ms timer is used.
        if (hasCustomAnimation) {
            Observable<AnimationHolder.AnimationEvent> events = animationHolder.getEvents();
            Function1 matcher = SplashPresenter$AnimationEndMatcher.INSTANCE;
            delaySingle = events.filter(event -> (Boolean) matcher.invoke(event)).firstOrError();
        } else {
            delaySingle = Single.timer(1000L, TimeUnit.MILLISECONDS);
        }
        Single delayOnScheduler = delaySingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNull(delayOnScheduler);
        return delayOnScheduler;
    }

    public final void onAnimationAssetsChecked() {
        // AssetManager.list can throw IOException; the catch rethrows it unchanged without a
        // throws clause.
        try {
            String[] animationFiles = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animationFiles != null && ArraysKt.contains(animationFiles, "custom_animation_splash.json");
            showAnimation(hasCustomAnimation, animationHolder);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void loadAnimation(Single<?> delaySingle) {
        // The import result is followed by cancelImport, whose completion re-emits the same pair.
        // zip then waits for both this and the delay and keeps only the pair. For example, with
        // the 1000 ms timer and an import taking 300 ms, the pair arrives after about 1000 ms.
        Single importResult = getInteractor().getImportResult();

        Function1<Pair<EnvironmentInfoModel, String>, SingleSource<? extends Pair<EnvironmentInfoModel, String>>> function1 = new Function1<Pair<EnvironmentInfoModel, String>, SingleSource<? extends Pair<EnvironmentInfoModel, String>>>() {
            @Override
            public SingleSource<? extends Pair<EnvironmentInfoModel, String>> invoke(Pair<EnvironmentInfoModel, String> envInfo) {
                Intrinsics.checkNotNullParameter(envInfo, "envInfo");
                return getInteractor().cancelImport()
                        .toSingle(() -> envInfo);
            }
        };

        Single subscribeOnScheduler = importResult
                .flatMap(item -> (SingleSource) function1.invoke((Pair<EnvironmentInfoModel, String>) item))
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOnScheduler, "subscribeOn(...)");

        Singles singles = Singles.INSTANCE;
        Single zipped = Single.zip(delaySingle, subscribeOnScheduler, new SplashPresenter$PairZipper());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        Single singleIoToMain = SingleSchedulersKt.ioToMain(zipped);

        Function1<Pair<EnvironmentInfoModel, String>, Unit> envInfoHandler = new Function1<Pair<EnvironmentInfoModel, String>, Unit>() {
            @Override
            public Unit invoke(Pair<EnvironmentInfoModel, String> pair) {
                EnvironmentInfoModel envInfo = pair.component1();
                String appVersion = pair.component2();

                // The new state replaces any earlier one and is built from the packages manager
                // and six fields of the environment info.
                state = UpdateState.Factory.create(packagesManager,
                        new UpdateInfo(
                                envInfo.getUpdateStatus(),
                                envInfo.getUpdateMessage(),
                                envInfo.getMinimumVersion(),
                                envInfo.getUpdateUrl(),
                                envInfo.getTargetVersion(),
                                envInfo.getUpdateDescription()
                        ));

                // An empty second value goes straight to the update dialog. A non-empty one, such
                // as "abc", is shown first; onAcceptDialogTerms later leads to the same update
                // dialog.
                if (appVersion.length() == 0) {
                    showUpdateDialog();
                } else {
                    SplashView view = getView();
                    if (view != null) {
                        view.showUpdateMessage(appVersion);
                    }
                }
                return Unit.INSTANCE;
            }
        };

        Disposable subscribe = singleIoToMain.subscribe(
                pair -> envInfoHandler.invoke((Pair<EnvironmentInfoModel, String>) pair),
                error -> {
                    SplashView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(error);
                        view.showError(ErrorMessageFormatter.format((Throwable) error, ResourceIds2.default_error));
                    }
                }
        );
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private final void showAnimation(boolean hasCustomAnimation, AnimationHolder animationHolder) {
        // Only the custom-animation case hands the view the holder; this matches
        // createAnimationDelay, which waits for ON_END only in that case.
        if (hasCustomAnimation) {
            SplashView view = getView();
            if (view != null) {
                view.showAnimation(animationHolder);
            }
        } else {
            SplashView view2 = getView();
            if (view2 != null) {
                view2.showAnimationFallback();
            }
        }
    }

    // ============ STATE HANDLING ============

    private final void handleState(boolean isLaunch) {
        UpdateState updateState = this.state;
        // Pending starts the Play update check, Message shows its text, and Failed goes to
        // handleError. Every other state, including null (instanceof is false for null), shows the
        // update error if a view is attached.
        if (updateState instanceof UpdateState.Pending) {
            checkForUpdates(isLaunch);
        } else if (updateState instanceof UpdateState.Message) {
            showMessage(((UpdateState.Message) updateState).getText());
        } else if (updateState instanceof UpdateState.Failed) {
            handleError();
        } else {
            SplashView view;
            if (updateState instanceof UpdateState.Stopped) {
                view = getView();
                if (view == null) {
                    return;
                }
            } else {
                view = getView();
                if (view == null) {
                    return;
                }
            }
            view.showUpdateError();
        }
    }

    public final void loadSettings() {
        // Once the import start completes, the update dialog is shown from the current state;
        // errors are shown formatted with default_error.
        Disposable subscribe = CompletableSchedulersKt.ioToMain(getInteractor().startImport())
                .subscribe(() -> showUpdateDialog(), error -> {
                    SplashView view = getView();
                    if (view != null) {
                        view.showError(ErrorMessageFormatter.format((Throwable) error, ResourceIds2.default_error));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final void retryAnimationLoad() {
        try {
            AppLogger.info(this, "Обновление было отменено", null, 2, null);
            String[] animationFiles = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animationFiles != null && ArraysKt.contains(animationFiles, "custom_animation_splash.json");
            // Repeats the asset check and reruns loadAnimation with a new delay, so the state is
            // rebuilt from a fresh import result.
            loadAnimation(createAnimationDelay(hasCustomAnimation, animationHolder));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void handleError() {
        UpdateState updateState = this.state;
        UpdateInfo updateInfo = updateState != null ? updateState.getInfo() : null;
        String targetVersion = updateInfo != null ? updateInfo.getTargetVersion() : null;

        // The dialog needs both a non-empty target version and a non-empty URL. If either is
        // missing, or the state is null, the flow proceeds to main.
        if (targetVersion != null && targetVersion.length() != 0) {
            UpdateState updateState2 = this.state;
            UpdateInfo updateInfo2 = updateState2 != null ? updateState2.getInfo() : null;
            String url = updateInfo2 != null ? updateInfo2.getUrl() : null;

            if (url != null && url.length() != 0) {
                UpdateState updateState3 = this.state;
                UpdateInfo updateInfo3 = updateState3 != null ? updateState3.getInfo() : null;
                // isError is read once here and captured by both dialog actions, so later state
                // changes do not alter their choice.
                boolean isError = (updateInfo3 != null ? updateInfo3.getStatus() : null) == UpdateStatus.ERROR;

                SplashView view = getView();
                if (view != null) {
                    UpdateState updateState4 = this.state;
                    UpdateInfo updateInfo4 = updateState4 != null ? updateState4.getInfo() : null;
                    String message = updateInfo4 != null ? updateInfo4.getMessage() : null;

                    Function0<Unit> continueAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SplashView view = getView();
                            // If the view reports that no update has started, the user gets a
                            // retry-or-cancel prompt; otherwise the update file is downloaded.
                            boolean isStarted = view != null && view.isUpdateStarted();
                            if (!isStarted) {
                                SplashView view2 = getView();
                                if (view2 != null) {
                                    view2.showRetryOrCancel(new SplashPresenter$RetryOrCancelAction(isError, SplashPresenter.this));
                                }
                                return Unit.INSTANCE;
                            }
                            downloadUpdate();
                            return Unit.INSTANCE;
                        }
                    };

                    Function0<Unit> errorRetryAction = new SplashPresenter$ErrorRetryAction(isError, this);

                    view.showDialog(message, continueAction, errorRetryAction);
                }
                // With no view attached nothing is shown, and because of this return the flow does
                // not proceed to main either.
                return;
            }
        }
        proceedToMain();
    }

    private final void showUpdateDialog() {
        UpdateState updateState = this.state;
        UpdateInfo info = updateState != null ? updateState.getInfo() : null;
        UpdateStatus status = info != null ? info.getStatus() : null;

        // ERROR status with the fixed version below the minimum gives a dialog. Its first action
        // reruns handleState as a launch; its second opens main directly.
        if (status == UpdateStatus.ERROR && isCurrentVersionOutdated()) {
            SplashView view = getView();
            if (view != null) {
                UpdateState updateState2 = this.state;
                UpdateInfo info2 = updateState2 != null ? updateState2.getInfo() : null;
                String message = info2 != null ? info2.getMessage() : null;

                Function0<Unit> retryAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleState(true);
                        return Unit.INSTANCE;
                    }
                };

                Function0<Unit> dismissAction = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        SplashView view = getView();
                        if (view != null) {
                            view.openMain();
                        }
                        return Unit.INSTANCE;
                    }
                };

                view.showDialog(message, retryAction, dismissAction);
            }
        } else {
            UpdateState updateState2 = this.state;
            UpdateInfo info2 = updateState2 != null ? updateState2.getInfo() : null;
            UpdateStatus warningStatus = info2 != null ? info2.getStatus() : null;

            // WARNING with the same minimum check gives a dialog whose actions are
            // handleState(false) and cancelUpdate. Since the status is not ERROR, cancelUpdate
            // then proceeds to main.
            if (warningStatus == UpdateStatus.WARNING && isCurrentVersionOutdated()) {
                SplashView view2 = getView();
                if (view2 != null) {
                    UpdateState updateState3 = this.state;
                    UpdateInfo info3 = updateState3 != null ? updateState3.getInfo() : null;
                    String message2 = info3 != null ? info3.getMessage() : null;

                    Function0<Unit> skipAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            handleState(false);
                            return Unit.INSTANCE;
                        }
                    };

                    Function0<Unit> cancelAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SplashPresenter.this.cancelUpdate();
                            return Unit.INSTANCE;
                        }
                    };

                    view2.showDialog(message2, skipAction, cancelAction);
                }
            } else if (isTargetVersionOutdated() == false) {
                proceedToMain();
            } else {
                SplashView view3 = getView();
                if (view3 != null) {
                    String versionMessage = context.getString(ResourceIds2.new_version_available);

                    Function0<Unit> skipAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            handleState(false);
                            return Unit.INSTANCE;
                        }
                    };

                    Function0<Unit> exitAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            SplashPresenter.this.cancelUpdate();
                            return Unit.INSTANCE;
                        }
                    };

                    view3.showDialog(versionMessage, skipAction, exitAction);
                }
            }
        }
    }

    private final void showMessage(String message) {
        SplashView view = getView();
        if (view != null) {
            view.showMessage(message);
        }
    }

    public final void cancelUpdate() {
        AppLogger.info(this, "Обновление было отменено", null, 2, null);
        UpdateStatus status = null;
        UpdateInfo info = this.state != null ? this.state.getInfo() : null;

        if (info != null) {
            status = info.getStatus();
        }

        // For ERROR with the minimum check true, cancelling leads back to the update dialog; every
        // other case proceeds to main.
        if (status == UpdateStatus.ERROR && isCurrentVersionOutdated()) {
            showUpdateDialog();
        } else {
            proceedToMain();
        }
    }

    public final void onStartClick() {
        SplashView view = getView();
        if (view != null) {
            view.openMain();
        }
    }

    /** The system splash has gone: the splash's own animation (or the logo) shows next. */
    public final void onSplashExitAnimationEnd() {
        // Showing the animation waits for this callback, while loading already started in
        // attachView.
        onAnimationAssetsChecked();
    }

    /** Accepting the terms goes on as an empty text would have: to the update check. */
    public final void onAcceptDialogTerms() {
        showUpdateDialog();
    }

    /** Without accepting the terms the app does not go on. */
    public final void onDeclineDialogTerms() {
        SplashView view = getView();
        if (view != null) {
            view.closeScreen();
        }
    }

    public final void onUpdateSuccess() {
        AppLogger.info(this, "Приложение успешно обновлено", null, 2, null);
        proceedToMain();
    }

    @Override
    public void attachView(SplashView view) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.attachView(view);

            // The asset check runs once here and its result is captured, so the later
            // loadAnimation uses the answer from attach time.
            String[] animationFiles = context.getResources().getAssets().list("anim");
            boolean hasCustomAnimation = animationFiles != null && ArraysKt.contains(animationFiles, "custom_animation_splash.json");

            Completable startRefresh = localeInteractor.startRefresh();
            Function1<Throwable, Unit> errorIgnorer = new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable it) {
                    return Unit.INSTANCE;
                }
            };

            // Refresh errors go to a handler that returns without acting. The animation load is
            // started from the callback given to doFinally.
            Disposable subscribe = startRefresh
                    .doOnError(error -> errorIgnorer.invoke((Throwable) error))
                    .doFinally(() -> loadAnimation(createAnimationDelay(hasCustomAnimation, animationHolder)))
                    .subscribe();
            // doFinally runs loadAnimation whether the refresh completes or fails, so the splash
            // continues either way.
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
