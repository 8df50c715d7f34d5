package com.melrinia.mobile.presentation.base.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.melrinia.mobile.presentation.base.lifecycle.EmptyViewLifecycleObserver;

import core.BaseApi;

import io.reactivex.disposables.CompositeDisposable;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;

import com.melrinia.mobile.presentation.base.lifecycle.ViewLifecycleObserver;


import app.bank.view.BankView;

/**
 * Базовая реализация презентера для MVP.
 * Хранит ссылку на View как WeakReference и управляет подписками и жизненным циклом View.
 */
public abstract class BasePresenter<V extends BankView, I extends BaseApi> implements
        LifecycleObserver, ViewLifecycleObserver {

    private final EmptyViewLifecycleObserver lifecycleObserver = new EmptyViewLifecycleObserver();

    /**
     * Starts empty, so getView returns null until attachView is called.
     */
    private WeakReference<V> viewRef = new WeakReference<>(null);

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final I interactor ;

    protected final I getInteractor() { return interactor; }

    /**
     * This can return null at any time: the view is held only weakly and may already have been
     * collected.
     */
    protected final V getView() { return viewRef.get(); }

    protected final boolean addDisposable(io.reactivex.disposables.Disposable disposable) {
        return disposables.add(disposable);
    }

    public BasePresenter(I interactor) {
        this.interactor = interactor;

    }


    /**
     * Сохраняет слабую ссылку на View и подписывается на её жизненный цикл.
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        view.getLifecycle().addObserver(this);
        disposables.clear();
    }

    /**
     * Отписывается от жизненного цикла View, очищает ссылку на неё и освобождает подписки.
     */
    public void detachView() {
        // The view is read before viewRef.clear(); after clearing, the observer could no longer be
        // removed from its lifecycle.
        LifecycleOwner owner = getView();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        viewRef.clear();
        disposables.clear();

    }

    /**
     * Throws IllegalStateException when no view is attached or the weakly held view has been
     * collected.
     */
    protected final V requireView() {
        V view = getView();
        if (view == null) {
            throw new IllegalStateException("View не привязано к " + this.getClass().getSimpleName());
            }

        return view;
    }

    /**
     * Обрабатывает любое событие жизненного цикла View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    public void onViewAnyEvent(LifecycleOwner source, Lifecycle.Event event) {
        // All callbacks delegate to an empty observer so subclasses override only what they need.
        // ON_ANY fires for every event, in addition to the specific handler.
        lifecycleObserver.onViewAnyEvent(source, event);
    }

    /**
     * Обрабатывает событие создания View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onViewCreate() {
        lifecycleObserver.onViewCreate();
    }

    /**
     * Обрабатывает событие уничтожения View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onViewDestroy() {
        lifecycleObserver.onViewDestroy();
    }

    /**
     * Обрабатывает событие паузы View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onViewPause() {
        lifecycleObserver.onViewPause();
    }

    /**
     * Обрабатывает событие возобновления View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onViewResume() throws GeneralSecurityException {
        // Declares GeneralSecurityException so that overrides may throw it on resume.
        lifecycleObserver.onViewResume();
    }

    /**
     * Обрабатывает событие запуска View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onViewStart() {
        lifecycleObserver.onViewStart();
    }

    /**
     * Обрабатывает событие остановки View.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onViewStop() {
        lifecycleObserver.onViewStop();
    }
}
