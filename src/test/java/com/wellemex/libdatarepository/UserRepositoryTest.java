/*
 * Runs UserRepository calls under Robolectric with AppConfigInfo.BASE_URL set to what
 * StandInServer.start() returns, and checks how replies reach a ProgressObserver. Each test
 * subscribes an observer that stores either the delivered value or a "code message" string in an
 * AtomicReference. It then polls with await, which sleeps and drains the main looper. One test
 * expects an unusable token to end in code 401 plus a toast. The other destroys an owner before
 * its reply arrives and expects that owner to get nothing and keep no observers.
 */
package com.wellemex.libdatarepository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.fenrara.standin.StandInServer;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.tencent.mmkv.MMKV;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
    private final Owner owner = new Owner();
    private UserRepository repo;

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppConfigInfo.BASE_URL = StandInServer.start();
        repo = RepositoryManager.getInstance().getUserRepository();
        // JUnit creates a new test instance for each test method, so every test starts with a
        // fresh owner in RESUMED.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Test
    public void serverErrorReachesOnErrorWithMessageAndCode() {
        // This token is meant to be rejected, so the request should come back with code 401.
        UserInfoUtils.getInstance().setToken("not-a-token");
        AtomicReference<Object> result = new AtomicReference<>();
        repo.getUserInfo(owner).subscribe(observer(result));
        await(result);
        // _onError stores code, a space, then message. The toast check expects ProgressObserver's
        // own _onError, reached through super, to have shown the bare message.
        assertEquals("401 登录已失效，请重新登录", result.get());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destroyedOwnerGetsNoReply() {
        AtomicReference<Object> result = new AtomicReference<>();
        repo.memberLevel(owner).subscribe(observer(result));
        // The owner is destroyed before the main looper is idled, so no reply for the first
        // request can have been delivered yet.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        Owner live = new Owner();
        live.registry.setCurrentState(Lifecycle.State.RESUMED);
        AtomicReference<Object> later = new AtomicReference<>();
        // This request is on a live owner, so await has a reply to wait for. That wait also gives
        // the first request time to answer, so a null there means its reply was dropped.
        repo.memberLevel(live).subscribe(observer(later));
        await(later);
        assertNull(result.get());
        assertFalse(owner.registry.getObserverCount() > 0);
    }

    private <T> ProgressObserver<T> observer(AtomicReference<Object> result) {
        return new ProgressObserver<T>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void _onNext(T t) {
                // Values must be delivered on the main looper's thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                result.set(t);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                result.set(code + " " + message);
            }
        };
    }

    private static void await(AtomicReference<Object> result) {
        // Tries at most 500 rounds of 20 ms, about 10 seconds of sleep plus looper work. It stops
        // as soon as a result is set.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            idle(20);
        }
        assertTrue("no reply from the stand-in", result.get() != null);
    }

    private static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Drains tasks queued on the main looper so callbacks posted there from other threads run
        // during the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A minimal LifecycleOwner whose state the tests set directly through registry.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
