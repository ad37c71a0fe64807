/*
 * Builds a countdown stream that ticks once a second from seconds down to 0 and delivers each
 * value on the main thread.
 */
package com.jalvivan.libbasecoreui.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Countdown timer.
 */
public class TimerUtils {

    //每秒发出剩余秒数 seconds..0，在主线程回调，然后结束
    public static Observable<Integer> countdown(int seconds) {
        int count = Math.max(seconds, 0);
        // The first tick is immediate; seconds = 3 emits 3, 2, 1, 0, and a negative value emits
        // only 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(i -> count - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
