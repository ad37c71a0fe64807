/*
 * Wraps a cold network Observable so each subscription runs upstream on the io scheduler and
 * delivers on the main thread. with(owner) returns a copy that shares the same source but is tied
 * to a LifecycleOwner. Subscribing that copy on the main thread puts Bound between the chain and
 * the observer. Bound registers with the lifecycle, disposes the call on ON_DESTROY, and
 * unregisters once the call ends or is disposed.
 */
package com.jalvivan.lib_net.observer;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * A network call as an Observable. with(owner) runs it on the io scheduler, delivers on the main
 * thread and disposes it when the owner reaches ON_DESTROY.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;
    private final LifecycleOwner owner;

    public AndroidObservable(Observable<T> source) {
        this(source, null);
    }

    private AndroidObservable(Observable<T> source, LifecycleOwner owner) {
        this.source = source;
        this.owner = owner;
    }

    /**
     * Leaves this instance unchanged; the owner applies only to the returned copy.
     */
    public AndroidObservable<T> with(LifecycleOwner owner) {
        return new AndroidObservable<>(source, owner);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable<T> call = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Lifecycle observers may only be added on the main thread; elsewhere the call runs unbound.
        if (owner == null || Looper.myLooper() != Looper.getMainLooper()) {
            call.subscribe(observer);
            return;
        }
        Lifecycle lifecycle = owner.getLifecycle();
        // Already destroyed: the observer gets a disposed Disposable and no further events, and no
        // request is made.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            observer.onSubscribe(Disposables.disposed());
            return;
        }
        Bound<T> bound = new Bound<>(observer, lifecycle);
        // Registered before subscribing, so an ON_DESTROY that arrives while the request runs
        // disposes it.
        lifecycle.addObserver(bound);
        call.subscribe(bound);
    }

    private static final class Bound<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        /**
         * Set in onSubscribe; the null check in dispose() covers disposal before it is stored.
         */
        private Disposable upstream;
        /**
         * Volatile because dispose() can run on any thread while events arrive on the main thread.
         */
        private volatile boolean disposed;

        Bound(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Downstream receives Bound itself, so its dispose() also unbinds and dismisses a
            // progress dialog.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            if (!disposed) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                // Unbinding on a terminal event stops the lifecycle from holding Bound after the
                // call has ended.
                unbind();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                unbind();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                if (upstream != null) {
                    upstream.dispose();
                }
                unbind();
                // A disposed call sends no onError or onComplete, so the dialog those would have
                // closed is closed here.
                if (downstream instanceof ProgressObserver) {
                    ((ProgressObserver<?>) downstream).dismiss();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        private void unbind() {
            // dispose() can be called from any thread, so off the main thread the removal is
            // posted to it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                lifecycle.removeObserver(this);
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(this));
            }
        }
    }
}
