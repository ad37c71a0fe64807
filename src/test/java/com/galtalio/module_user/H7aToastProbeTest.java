package com.galtalio.module_user;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.widget.Toast;
import com.blankj.utilcode.util.ToastUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class H7aToastProbeTest {
    @Test
    public void probe() throws Exception {
        ToastUtils.showShort("hello");
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        Toast t = ShadowToast.getLatestToast();
        System.out.println("PROBE toast=" + t + " text=" + ShadowToast.getTextOfLatestToast() + " shown=" + ShadowToast.shownToastCount());
        if (t != null) System.out.println("PROBE view=" + t.getView());
    }
}
