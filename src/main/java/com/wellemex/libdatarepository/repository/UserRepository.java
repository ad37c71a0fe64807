/*
 * Wraps UserApiService in a single shared instance that covers login, registration, profile,
 * content lists, exercises, orders, sign-in and coupons. Each method forwards to the matching
 * service method and returns the observable produced by with(lifecycleOwner), which receives the
 * caller's lifecycle owner. Many methods first pass the request map through getNetMap, which is
 * inherited from BaseRepository along with userApiService, and then send the map it returns. The
 * content and exercise list methods and updateStatus send the caller's map unchanged.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AdListBean;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.ExerciseSubBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.SignInBean;
import com.wellemex.libdatarepository.bean.UserCouponAlreadyBean;
import com.wellemex.libdatarepository.bean.UserCouponBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WeiqiListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository extends BaseRepository {
    /**
     * volatile so that a thread seeing a non-null value also sees a fully constructed repository;
     * the unlocked first check in getInstance relies on this.
     */
    private volatile static UserRepository singleton = null;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private UserRepository() {
        super();
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists. The
     * inner test inside the lock stops two threads that both saw null from each constructing an
     * instance.
     */
    public static UserRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new UserRepository();
                }
            }
        }
        return singleton;
    }

    public AndroidObservable<String> getUserLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        // getNetMap's result replaces the caller's map, so the request sends whatever that method
        // returns, which need not be the map passed in.
        map = getNetMap(map);
        return userApiService.getUserLogin(map).with(lifecycleOwner);
    }

    public AndroidObservable<String> getAccountLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.getAccountLogin(map).with(lifecycleOwner);
    }

    /**
     * Builds the request body itself from the three strings under the keys appId, currentV and
     * channel, so callers pass no map, and then runs it through getNetMap.
     */
    public AndroidObservable<AppVersionBean> getAppVersion(LifecycleOwner lifecycleOwner, String appId, String currentV, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("currentV", currentV);
        map.put("channel", channel);
        map = getNetMap(map);
        return userApiService.getAppVersion(map).with(lifecycleOwner);
    }

    /**
     * Sends the caller's map without getNetMap. getCategory, getCateGoryWqList, getGoClientList,
     * updateStatus and getResExtListid below do the same.
     */
    public AndroidObservable<List<ResExtBean>> getResExtList(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.getResExtList(map).with(lifecycleOwner);
    }

    /**
     * Named getCategory here, but it calls getCateGoryList, the category/list endpoint.
     */
    public AndroidObservable<List<ResExtBean>> getCategory(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.getCateGoryList(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<ExerciseSubBean>> getCateGoryWqList(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.getCateGoryWqList(map).with(lifecycleOwner);
    }

    /**
     * The returned WeiqiListBean items carry their nested ListBean entries, so the whole result
     * can be parceled.
     */
    public AndroidObservable<List<WeiqiListBean>> getGoClientList(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.getGoClientList(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> updateStatus(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.updateStatus(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<ResExtBean>> getResExtListid(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        return userApiService.getResExtListid(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> getFeedback(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.getFeedback(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> register(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.register(map).with(lifecycleOwner);
    }

    /**
     * Takes only the lifecycle owner; the GET request has no body, so nothing goes through
     * getNetMap.
     */
    public AndroidObservable<UserInfoBean> getUserInfo(LifecycleOwner lifecycleOwner) {
        return userApiService.getUserInfo().with(lifecycleOwner);
    }

    public AndroidObservable<String> getPhoneLogin(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.getPhoneLogin(map).with(lifecycleOwner);
    }

    /**
     * The service places the phone string into the URL path rather than into a body, so it skips
     * getNetMap.
     */
    public AndroidObservable<Object> getVCode(LifecycleOwner lifecycleOwner, String phone) {
        return userApiService.getVCode(phone).with(lifecycleOwner);
    }

    public AndroidObservable<Object> findAccountBySms(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.findAccountBySms(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> logoff(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.logoff(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<GoodsBean>> memberLevel(LifecycleOwner lifecycleOwner) {
        return userApiService.memberLevel().with(lifecycleOwner);
    }

    public AndroidObservable<OrderBean> addPayOrder(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.addPayOrder(map).with(lifecycleOwner);
    }

    public AndroidObservable<Object> bindPhone(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.bindPhone(map).with(lifecycleOwner);
    }

    /**
     * resId and starType both travel in the URL path, and the int starType is written there as its
     * decimal text.
     */
    public AndroidObservable<Object> collectionRes(LifecycleOwner lifecycleOwner, String resId, int starType) {
        return userApiService.collectionRes(resId, starType).with(lifecycleOwner);
    }

    public AndroidObservable<SignInBean> signIn(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.signIn(map).with(lifecycleOwner);
    }

    public AndroidObservable<SignInBean> getSignInCount(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.getSignInCount(map).with(lifecycleOwner);
    }

    /**
     * getUserCoupon lists the coupons that can be claimed, and getUserCouponList below lists the
     * coupons the user already holds; they use separate GET endpoints.
     */
    public AndroidObservable<List<UserCouponBean>> getUserCoupon(LifecycleOwner lifecycleOwner) {
        return userApiService.getUserCoupon().with(lifecycleOwner);
    }

    public AndroidObservable<Object> receive(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.receive(map).with(lifecycleOwner);
    }

    public AndroidObservable<List<UserCouponAlreadyBean>> getUserCouponList(LifecycleOwner lifecycleOwner) {
        return userApiService.getUserCouponList().with(lifecycleOwner);
    }

    public AndroidObservable<Object> exchange(LifecycleOwner lifecycleOwner, Map<String, Object> map) {
        map = getNetMap(map);
        return userApiService.exchange(map).with(lifecycleOwner);
    }



    /**
     * Named getAd here; it calls getAdList, a POST with no body and no getNetMap step.
     */
    public AndroidObservable<List<AdListBean>> getAd(LifecycleOwner lifecycleOwner) {
        return userApiService.getAdList().with(lifecycleOwner);
    }

}
