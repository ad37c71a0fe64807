/*
 * Sends named analytics events to Umeng's MobclickAgent. Each event carries a one-entry map whose
 * only key is the event key itself. Callers can pass a key and a value directly, or pass only a
 * key so the value comes from a fixed table of descriptive labels. They can also call a helper
 * that turns a list position or a numeric duration into one of those keys. Every helper goes
 * through the key-only overload, so its guard and its lookup apply to them all, and no state is
 * kept between calls.
 */
package com.jalvivan.libbasecoreui.utils

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * Stateless singleton: each call builds its own map, so calls never share data.
 */
object BuriedPointStatisticsUtil {

    /**
     * Reports the event under key, with the caller's value stored under that same key. Unlike the
     * key-only overload, context, key and value are passed on without checks, and nothing is
     * logged.
     */
    fun onActionBuried(context: Context?, key: String, value: String) {
        // A new map on each call keeps attributes from one event out of another.
        val map = HashMap<String, Any>()
        map[key] = value
        MobclickAgent.onEventObject(context, key, map)
    }

    /**
     * Looks up the label for a known key and reports it. The parameters are nullable so callers
     * can pass along a context or key that may be missing, and the guard below handles that case.
     */
    fun onActionBuried(context: Context?, key: String?) {
        // Returns without sending anything when context is null or key is null or empty, so no
        // event with a blank id is recorded.
        if (context == null || key == null || key.isEmpty()) return
        val map = HashMap<String, Any>()
        // Branches match by exact string equality. A key that is not listed, including a
        // misspelled one, is still reported under its own name with the else-branch label rather
        // than being dropped.
        when (key) {
            "login_page" -> map[key] = "记录到达登录/注册页的用户数"
            "shuyu_page" -> map[key] = "记录到达围棋术语页的用户数"
            "know_page" -> map[key] = "记录到达认识围棋页的用户数"
            "my_page" -> map[key] = "记录到达我的页面的用户数"
            "chess_news_page" -> map[key] = "记录到达围棋资讯页的用户数"
            "chess_manual_page" -> map[key] = "记录到达经典棋谱页的用户数"
            "opinion_page" -> map[key] = "记录到达意见反馈页的用户数"
            "sign_page" -> map[key] = "记录到达签到弹窗页面的用户数"
            "gobang_page" -> map[key] = "记录到达开心五子棋页的用户数"
            "gobang_man_machine_page" -> map[key] = "记录到达人机对战页的用户数"
            "gobang_man_machine" -> map[key] = "点击开心五子棋_人机对战的次数"
            "gobang_mans_page" -> map[key] = "记录到达双人对弈页的用户数"
            "gobang_mans" -> map[key] = "点击开心五子棋_双人对弈的次数"
            "gobang_network_page" -> map[key] = "记录到达联网对战页的用户数"
            "gobang_network" -> map[key] = "点击开心五子棋_联网对战的次数"
            "home_page" -> map[key] = "记录到达下围棋页的用户数"
            "home_gobang" -> map[key] = "点击首页开心五子棋的次数"
            "home_sign" -> map[key] = "点击首页签到的次数"
            "home_senior_battle" -> map[key] = "点击首页高手过招的次数"
            "home_ordinary_battle" -> map[key] = "点击首页普通对弈的次数"
            "home_primary_battle" -> map[key] = "点击首页初级对战的次数"
            "home_page_time_1_5" -> map[key] = "首页停留时长1-5s的用户数"
            "home_page_time_5" -> map[key] = "首页停留时长5s以上的用户数"


            "practice_page" -> map[key] = "记录到达练习题页的用户数"
            "practice_module" -> map[key] = "点击练习题页面学院知识类别栏的次数"
            "practice_sihuo" -> map[key] = "点击练习题页面死活题的次数"
            "practice_sihuo_module" -> map[key] = "点击练习题页面死活题在线练习区域的次数"
            "practice_explain" -> map[key] = "点击练习题题目详情页知识讲解按钮的次数"
            "practice_do" -> map[key] = "点击练习题下围棋区域的次数"
            "practice_knowledge" -> map[key] = "点击练习题页面知识模块区域的次数"
            "practice_special" -> map[key] = "点击练习题页面专项练习的次数"
            "practice_change" -> map[key] = "点击练习题页面切换学院按钮的次数"


            "course_page" -> map[key] = "记录到达看课程页面的用户数"
            "course_hot" -> map[key] = "点击看课程页面热门课程的次数"
            "course_hot_more" -> map[key] = "点击看课程页面热门课程_查看更多的次数"
            "course_card" -> map[key] = "点击看课程页面学习卡片的次数"
            "course_card_more" -> map[key] = "点击看课程页面学习卡片_查看全部的次数"
            "course_primary" -> map[key] = "点击看课程页面初级教学的次数"
            "course_middle" -> map[key] = "点击看课程页面中级提升的次数"
            "course_senio" -> map[key] = "点击看课程页面高阶掌握的次数"
            "course_know" -> map[key] = "点击看课程页面认识围棋的次数"
            "course_shuyu" -> map[key] = "点击看课程页面围棋术语的次数"
            "course_zixun" -> map[key] = "点击看课程页面围棋资讯的次数"
            "course_allcourse" -> map[key] = "点击看课程页面全部课程的次数"
            "course_chess_manual" -> map[key] = "点击看课程页面经典棋局的次数"
            "course_page_time_1_5" -> map[key] = "看课程页停留时长1-5s的用户数"
            "course_page_time_5" -> map[key] = "看课程页停留时长5s以上的用户数"


            "question_page" -> map[key] = "记录到达死活题页面的用户数"
            "question_more" -> map[key] = "点击死活题页面点击查看更多的次数"
            "question_zhiciyishou" -> map[key] = "点击死活题页面只此一手的次数"
            "question_jiuhuoheiqi" -> map[key] = "点击死活题页面请救活黑棋的次数"
            "question_heixianzuohuo" -> map[key] = "点击死活题页面黑先做活的次数"
            "question_baixianzuohuo" -> map[key] = "点击死活题页面白先做活的次数"
            "question_yixianguangming" -> map[key] = "点击死活题页面一线光明的次数"
            "question_kongqianjuehou" -> map[key] = "点击死活题页面空前绝后的次数"
            "question_page_time_1_5" -> map[key] = "死活题页面停留时长1-5s的用户数"
            "question_page_time_5" -> map[key] = "死活题页面停留时长5s以上的用户数"


            "starup_page" -> map[key] = "记录到达启动页的用户数"
            "vip_page" -> map[key] = "记录到达会员中心页的用户数"
            "my_vip" -> map[key] = "点击我的页面开通vip或查看权益的次数"
            "vip_pay" -> map[key] = "点击会员中心_立即开通的次数"
            "vip_welfare" -> map[key] = "点击会员中心_领取福利按钮的次数"
            "discount_page" -> map[key] = "记录到达优惠券页的用户数"
            "my_discount" -> map[key] = "点击我的页面优惠券的次数"
            "my_feedback" -> map[key] = "点击我的页面意见反馈的次数"
            "discount_exchange_on" -> map[key] = "点击兑换码_确定的次数"
            "discount_exchange" -> map[key] = "点击优惠券_兑换码的次数"
            "hot_course_page" -> map[key] = "记录到达热门课程页的用户数"
            "senior_battle_start" -> map[key] = "点击首页高手过招页面里开始对弈的次数"
            "ordinary_battle_page" -> map[key] = "记录到达普通围棋对弈页的用户数"
            "ordinary_battle_start" -> map[key] = "点击普通对弈页面里开始对弈的次数"
            "primary_video_page" -> map[key] = "记录到达初级教学视频详情页的用户数"
            "primary_battle_page" -> map[key] = "记录到达初级对战围棋对弈页的用户数"
            "primary_battle_start" -> map[key] = "点击初级对战页面里开始对弈的次数"
            "middle_video_page" -> map[key] = "记录到达中级提升视频详情页的用户数"
            "senior_battle_page" -> map[key] = "记录到达高手过招围棋对弈页的用户数"
            "senior_video_page" -> map[key] = "记录到达高级掌握视频详情页的用户数"
            "sign" -> map[key] = "点击签到页中立即签到的次数"
            "knowledge_page" -> map[key] = "记录到达涨知识页面的用户数"
            "knowledge_question" -> map[key] = "点击涨知识页面死活题的次数"
            "knowledge_recommend" -> map[key] = "点击涨知识页面棋讯推荐的次数"
            "knowledge_recommend_more" -> map[key] = "点击涨知识页面棋讯推荐_查看更多的次数"
            "knowledge_chess_manual" -> map[key] = "点击涨知识页面经典棋局的次数"
            "knowledge_page_time_1_5" -> map[key] = "涨知识页面停留时长1-5s的用户数"
            "knowledge_page_time_5" -> map[key] = "涨知识页面停留时长5s以上的用户数"
            "all_question_page" -> map[key] = "记录到达死活题大全页的用户数"
            else -> map[key] = "未知页面"
        }
        // Logs the key and its chosen label at debug level before sending, so a tester can see
        // which label each event carries.
        LogUtils.d("onActionBuried", key + " => " + map[key])
        // The event id and the map key are the same string, so the label arrives as the value of
        // an attribute named after the event.
        MobclickAgent.onEventObject(context, key, map)
    }

    /**
     * Maps a zero-based position to a question-category key: 0 sends question_jiuhuoheiqi and 5
     * sends question_kongqianjuehou. Any other position, such as a negative value or 6 and above,
     * sends nothing.
     */
    fun pointProblem(position: Int, context: Context?) {
        when (position) {
            0 -> onActionBuried(context, "question_jiuhuoheiqi")
            1 -> onActionBuried(context, "question_zhiciyishou")
            2 -> onActionBuried(context, "question_heixianzuohuo")
            3 -> onActionBuried(context, "question_baixianzuohuo")
            4 -> onActionBuried(context, "question_yixianguangming")
            5 -> onActionBuried(context, "question_kongqianjuehou")
        }
    }

    /**
     * Chooses between two home-page duration buckets. Values 1 through 5 go to home_page_time_1_5,
     * and every other value, including 0, negatives and anything above 5, goes to
     * home_page_time_5. For example, 3 gives home_page_time_1_5, while 0 and 6 both give
     * home_page_time_5.
     */
    fun pointSy(value: Long, context: Context?) {
        // Both ends of the Long range are inclusive, so 1 and 5 count as the short bucket.
        if (value in 1..5) {
            onActionBuried(context, "home_page_time_1_5")
        } else {
            onActionBuried(context, "home_page_time_5")
        }
    }

    /**
     * Same bucketing as pointSy, sending course_page_time_1_5 for values 1 through 5 and
     * course_page_time_5 for everything else.
     */
    fun pointKc(value: Long, context: Context?) {
        if (value in 1..5) {
            onActionBuried(context, "course_page_time_1_5")
        } else {
            onActionBuried(context, "course_page_time_5")
        }
    }

    /**
     * Same bucketing as pointSy, sending question_page_time_1_5 or question_page_time_5.
     */
    fun pointSht(value: Long, context: Context?) {
        if (value in 1..5) {
            onActionBuried(context, "question_page_time_1_5")
        } else {
            onActionBuried(context, "question_page_time_5")
        }
    }

    /**
     * Same bucketing as pointSy, sending knowledge_page_time_1_5 or knowledge_page_time_5; a value
     * of 5 lands in the short bucket and 6 in the long one.
     */
    fun pointZzs(value: Long, context: Context?) {
        if (value in 1..5) {
            onActionBuried(context, "knowledge_page_time_1_5")
        } else {
            onActionBuried(context, "knowledge_page_time_5")
        }
    }
}
