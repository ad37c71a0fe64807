package com.jalvivan.lib_net.observer;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty defaults; subclasses override what they need and call super.
 */
public class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * The default only logs. An error that no subclass handles ends here and is not rethrown.
     */
    @Override
    public void onError(Throwable e) {
        Log.w("CommonObserver", e);
    }

    @Override
    public void onComplete() {
    }
}
