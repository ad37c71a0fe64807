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
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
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
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Test
    public void guestLoginThenUserInfoArriveOnMainThread() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("unionInfo", "device-guest-1");
        AtomicReference<Object> result = new AtomicReference<>();
        repo.getUserLogin(owner, map).subscribe(observer(result));
        await(result);
        UserInfoUtils.getInstance().setToken((String) result.getAndSet(null));

        repo.getUserInfo(owner).subscribe(observer(result));
        await(result);
        UserInfoBean user = (UserInfoBean) result.get();
        assertEquals("2", user.type);
        assertEquals("device-guest-1", user.unionInfo);
    }

    @Test
    public void serverErrorReachesOnErrorWithMessageAndCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("account", "13800000001");
        map.put("password", "wrong");
        AtomicReference<Object> result = new AtomicReference<>();
        repo.getAccountLogin(owner, map).subscribe(observer(result));
        await(result);
        assertEquals("1002 账号或密码错误", result.get());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        UserInfoUtils.getInstance().setToken("not-a-token");
        result.set(null);
        repo.getUserInfo(owner).subscribe(observer(result));
        await(result);
        assertTrue(((String) result.get()).startsWith("401 "));
    }

    @Test
    public void destroyedOwnerGetsNoReply() {
        AtomicReference<Object> result = new AtomicReference<>();
        repo.memberLevel(owner).subscribe(observer(result));
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        for (int i = 0; i < 50; i++) {
            idle(20);
        }
        assertNull(result.get());
        assertFalse(owner.registry.getObserverCount() > 0);
    }

    private <T> ProgressObserver<T> observer(AtomicReference<Object> result) {
        return new ProgressObserver<T>(RuntimeEnvironment.getApplication(), false) {
            @Override
            public void _onNext(T t) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
