/*
 * Supplies fixed lists of home and course tiles, each an image resource with a title, a second
 * text line, a type string and an optional description. Each static method builds a fresh
 * ArrayList per call, so callers can change their copies independently. The same type value can
 * appear in several lists, such as 171 and 173 in both hot lists, so different tiles can carry the
 * same type. Only getHomeData depends on runtime state, namely the user's VIP flag.
 */
package com.jalvivan.module_home.bean;

import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class HomeResBean {
    public int res;
    public String title;
    /**
     * Second text line: empty in the home grid and home hot list, a learner or view count in the
     * course and like lists, and a running time in the V2 and problem-page lists.
     */
    public String views;
    public String type;
    public String desc;

    /**
     * Leaves desc null. Only the five-argument form sets it, and only the V2 and problem-page
     * lists use that form.
     */
    public HomeResBean(int res, String title, String views, String type) {
        this.res = res;
        this.title = title;
        this.views = views;
        this.type = type;
    }

    public HomeResBean(int res, String title, String views, String type, String desc) {
        this.res = res;
        this.title = title;
        this.views = views;
        this.type = type;
        this.desc = desc;
    }


    /**
     * VIP users get the four shared tiles, and everyone else gets the same four plus a fifth tile
     * with type 2. The grid therefore has four or five cells, depending on isVip at the time of
     * the call.
     */
    public static List<HomeResBean> getHomeData(){
        List<HomeResBean> list = new ArrayList<>();
        if (UserInfoUtils.getInstance().isVip()){
            list.add(new HomeResBean(R.mipmap.ic_home_wqjc, "围棋教程","", "1"));
            list.add(new HomeResBean(R.mipmap.ic_home_wqqp, "围棋棋谱","", "421"));
            list.add(new HomeResBean(R.mipmap.ic_home_sht, "死活题","", "3"));
            list.add(new HomeResBean(R.mipmap.ic_home_rmsc, "热门赛程","", "422"));
        }else {
            list.add(new HomeResBean(R.mipmap.ic_home_wqjc, "围棋教程","", "1"));
            list.add(new HomeResBean(R.mipmap.ic_home_wqqp, "围棋棋谱","", "421"));
            list.add(new HomeResBean(R.mipmap.ic_home_sht, "死活题","", "3"));
            list.add(new HomeResBean(R.mipmap.ic_home_rmsc, "热门赛程","", "422"));
            list.add(new HomeResBean(R.mipmap.ic_home_mryq, "每日一签","", "2"));
        }
        return list;
    }

    public static List<HomeResBean> getHomeHotData(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_home_06, "围棋热门教学","", "120"));
        list.add(new HomeResBean(R.mipmap.ic_home_07, "围棋初级教学","", "171"));
        list.add(new HomeResBean(R.mipmap.ic_home_08, "围棋高级教学","", "173"));
        return list;
    }



    /**
     * Shares types 171 and 173 with getHomeHotData but uses course images and learner counts.
     */
    public static List<HomeResBean> getCourseHotData(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_course01, "围棋入门教学","5131人参与学习", "170"));
        list.add(new HomeResBean(R.mipmap.ic_course02, "围棋初级教学","4545人参与学习", "171"));
        list.add(new HomeResBean(R.mipmap.ic_course03, "围棋高级教学","5716人参与学习", "173"));
        return list;
    }

    public static List<HomeResBean> getHomeLikeData(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_home_09, "AI时代的新型围棋定式","6125人浏览", "114"));
        return list;
    }

    public static List<HomeResBean> getCourseLikeData(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_course04, "如何破解经典的“三连星”布局","7183人加入学习计划", "116"));
        list.add(new HomeResBean(R.mipmap.ic_course05, "围棋落单的棋子最好不参与对杀","6458人加入学习计划", "117"));
        return list;
    }

    public static List<HomeResBean> getHomeMoreData(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_home_10, "围棋AI时代必须知道的十个布局套路","4521人参与学习", "115"));
        list.add(new HomeResBean(R.mipmap.ic_home_11, "20天从零学会下围棋","3029人参与学习", "118"));
        list.add(new HomeResBean(R.mipmap.ic_home_12, "围棋入门：规则","3745人参与学习", "119"));
        return list;
    }

    /**
     * Seven entries with title, duration, type and description; the types run from 114 to 120,
     * each used once.
     */
    public static List<HomeResBean> getCourseV2Data(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc07, "围棋AI时代必须知道的十个布局套路","02:23:17", "115","让大家简单了解AI出来后的新布局"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc06, "20天从零学会下围棋","04:15:17", "118","融会贯通知识点，增加计算力，提高复盘能力等"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc02, "围棋零基础入门","01:35:56", "119","带领初学者快速了解围棋，揭开围棋的神秘面纱"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc01, "少儿围棋动画入门教程","02:36:55", "120","围棋详细教学，通俗易懂"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc04, "AI时代的新型围棋定式","00:30:16", "114","二间夹脱先、脱退新解、骗招破解等,等你来了解"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc05, "【围棋】如何破解经典的“三连星”布局","01:35:31", "116","风靡一时的经典不拒,在A.I.时代黯然失色"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc03, "围棋段位提高班"," 00:20:39", "117","围棋落单的棋子最好不参与对杀"));
        return list;
    }


    /**
     * Builds the same seven entries, in the same order, as getCourseV2Data, but as a separate
     * list.
     */
    public static List<HomeResBean> getProblePageList(){
        List<HomeResBean> list = new ArrayList<>();
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc07, "围棋AI时代必须知道的十个布局套路","02:23:17", "115","让大家简单了解AI出来后的新布局"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc06, "20天从零学会下围棋","04:15:17", "118","融会贯通知识点，增加计算力，提高复盘能力等"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc02, "围棋零基础入门","01:35:56", "119","带领初学者快速了解围棋，揭开围棋的神秘面纱"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc01, "少儿围棋动画入门教程","02:36:55", "120","围棋详细教学，通俗易懂"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc04, "AI时代的新型围棋定式","00:30:16", "114","二间夹脱先、脱退新解、骗招破解等,等你来了解"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc05, "【围棋】如何破解经典的“三连星”布局","01:35:31", "116","风靡一时的经典不拒,在A.I.时代黯然失色"));
        list.add(new HomeResBean(R.mipmap.ic_course_v2_kc03, "围棋段位提高班"," 00:20:39", "117","围棋落单的棋子最好不参与对杀"));
        return list;
    }

}
