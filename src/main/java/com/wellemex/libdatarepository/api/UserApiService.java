/*
 * Declares the user, content, exercise, membership, sign-in and coupon endpoints of the server API
 * as a Retrofit interface, and Retrofit builds the implementation at runtime. Each method's
 * annotation fixes the HTTP verb and a path relative to the base URL. A Map parameter marked @Body
 * becomes the request body through the Retrofit instance's converter, and @Path arguments are
 * substituted into the URL. Every call returns a lib_net AndroidObservable rather than a plain
 * Call, so a call adapter for that type has to be registered. UserRepository calls these methods
 * after attaching a lifecycle owner and, for many endpoints, after preparing the map.
 */
package com.wellemex.libdatarepository.api;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path, which
 * therefore has to end in '/'. Trailing slashes, as in user/me/ and order/, are part of the path
 * that is sent. The three login variants return the response as a String, some endpoints are typed
 * Object rather than a bean, and list endpoints are typed as a List of a bean. getVCode puts the
 * phone string into the path, and collectionRes puts both resId and the int starType there.
 * getAdList is a POST with no body, and the GET methods send only their path.
 */
public interface UserApiService {

    /**
     * 用户登录
     */
    @POST("user/login")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> user);

    /**
     * 账号登录
     */
    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> user);

    /**
     * 版本检测
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> user);

    /**
     * 查询子节点结果
     */
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> user);

    /**
     * 围棋习题分类
     */
    @POST("category/list")
    AndroidObservable<List<ResExtBean>> getCateGoryList(@Body Map<String, Object> map);

    /**
     * 围棋习题答题列表
     */
    @POST("category/wqList")
    AndroidObservable<List<ExerciseSubBean>> getCateGoryWqList(@Body Map<String, Object> map);

    /**
     * 围棋答题结果集
     */
    @POST("question-go/clientList")
    AndroidObservable<List<WeiqiListBean>> getGoClientList(@Body Map<String, Object> map);

    /**
     * 答题结果提交
     */
    @POST("question-go/uodateStatus")
    AndroidObservable<Object> updateStatus(@Body Map<String, Object> user);

    /**
     * 查询我的课程
     */
    @POST("res-ext/listid")
    AndroidObservable<List<ResExtBean>> getResExtListid(@Body Map<String, Object> user);

    /**
     * 意见和建议反馈
     */
    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> user);

    /**
     * 用户注册
     */
    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> user);

    /**
     * 查看个人信息
     */
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    /**
     * 手机号登录
     */
    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> user);

    /**
     * 获取验证码
     */
    @POST("user/{phone}")
    AndroidObservable<Object> getVCode(@Path("phone") String phone);

    /**
     * 通过手机验证码重置密码
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String, Object> user);

    /**
     * 注销
     */
    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> user);

    /**
     * 会员价格
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();

    /**
     * 订单生成接口
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> user);

    /**
     * 绑定手机号
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> user);

    /**
     * 收藏/取消收藏
     */
    @POST("res/{resId}/{starType}/")
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    /**
     * 增加签到记录
     */
    @POST("app/sign-incount")
    AndroidObservable<SignInBean> signIn(@Body Map<String, Object> user);

    /**
     * 查询签到记录
     */
    @POST("app/sign-in/countnum")
    AndroidObservable<SignInBean> getSignInCount(@Body Map<String, Object> user);

    /**
     * 领取优惠券列表查询
     */
    @GET("user/coupon/client/getUserCoupon")
    AndroidObservable<List<UserCouponBean>> getUserCoupon();

    /**
     * 领取优惠券
     */
    @POST("user/coupon/client/receive")
    AndroidObservable<Object> receive(@Body Map<String, Object> user);

    /**
     * 用户优惠券列表
     */
    @GET("user/coupon/client/mylist")
    AndroidObservable<List<UserCouponAlreadyBean>> getUserCouponList();

    /**
     * 兑换优惠券
     */
    @POST("user/coupon/client/exchange")
    AndroidObservable<Object> exchange(@Body Map<String, Object> user);


    /**
     * 广告列表查询
     */
    @POST("app-ad/list")
    AndroidObservable<List<AdListBean>> getAdList();
}
