/*
 * Gates user actions and opens the app-store page. checkCanNext and checkCanNext2 return true when
 * the user may continue. When the user may not, they navigate through ARouter to the login or VIP
 * screen and return false. The two differ only in which MMKV flag turns on the paywall. With the
 * paywall on, a free-use allowance is tried before VIP status, and each successful free use raises
 * a stored counter.
 */
package com.jalvivan.libbasecoreui.baseswitch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

public class PublicFunction {
    //去应用市场评价
    public static void goComment(Context context) {
        // startActivity throws when no installed app handles the market: URI; that is caught and a
        // toast is shown instead.
        try {
            //跳转应用市场页面
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is required when context is not an Activity, for example an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("您的手机未安装应用市场");
            e.printStackTrace();
        }
    }

    //检测是否可以进下一步
    public static boolean checkCanNext() {
        // The checks run in this order: login, then paywall flag, then free use, then VIP.
        // Example: logged in, key_pay true, free uses spent, not VIP: the VIP screen opens and
        // false is returned.
        if (UserInfoUtils.getInstance().isLogin()) {
            if (MmkvUtils.get("key_pay", false)) {
                // Free use is checked before VIP, so a VIP user with free uses left still uses one
                // up.
                if (checkIsCanFreeUse()) {
                    return true;
                } else {
                    if (UserInfoUtils.getInstance().isVip()) {
                        return true;
                    } else {
                        ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
                    }
                }
            } else {
                // The flag defaults to false, so while it is unset any logged-in user passes.
                return true;
            }
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
        return false;
    }

    public static boolean checkCanNext2() {
        if (UserInfoUtils.getInstance().isLogin()) {
            // Same sequence as checkCanNext, but switched by the key_dy_pay flag.
            if (MmkvUtils.get("key_dy_pay", false)) {
                if (checkIsCanFreeUse()) {
                    return true;
                }else {
                    if (UserInfoUtils.getInstance().isVip()) {
                        return true;
                    } else {
                        ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY").navigation();
                    }
                }
            } else {
                return true;
            }
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
        }
        return false;
    }
    /**
     * 检测是否可以免费使用
     */
    private static boolean checkIsCanFreeUse() {
        //使用过的次数
        int alreadyUseCount = MmkvUtils.get("ALREADY_USE_COUNT", 0);
        //可以免费使用的次数
        int freeCount = MmkvUtils.get("KEY_FREE_TIME", 0) + MmkvUtils.get("FREE_COUNT", 0);
        // Example: KEY_FREE_TIME 2 plus FREE_COUNT 1 gives 3; if KEY_FREE_TIME_YS is 5, the
        // allowance becomes 5 instead.
        if (MmkvUtils.get("KEY_FREE_TIME_YS", 0)>0) {
            //如果KEY_FREE_TIME_YS大于0则以它为准
            freeCount = MmkvUtils.get("KEY_FREE_TIME_YS", 0);
        }
        LogUtils.d("免费使用次数检测："+freeCount+"已经使用的次数："+alreadyUseCount);
        // With an allowance of 3 and 2 uses, 3 - 2 = 1 passes, so 3 is stored and true is
        // returned. The next call gives 3 - 3 = 0 and returns false. An allowance of 0 always
        // fails.
        if ( freeCount> 0 && (freeCount - alreadyUseCount) > 0) {
            //记录一次使用
            MmkvUtils.mmkv.encode("ALREADY_USE_COUNT", alreadyUseCount + 1);
            return true;
        } else {
            return false;
        }
    }
}
