/*
 * Collects string constants used as keys: one intent extra key and many tracking-point names. Each
 * constant's value is the same text as its name.
 */
package com.jalvivan.libbasecoreui.utils;

/**
 * All fields are compile-time String constants, so Java copies their values into the classes that
 * use them. Changing a value needs those classes rebuilt as well.
 */
public class IntentKey {

    /**
     * The only key here that is not in the tracking-point group.
     */
    public static final String TYPE_TAG = "type_tag";

    /**埋点**/
    public static final String home_page = "home_page";
    /**
     * Home-screen keys share the home_ prefix; "home_sign" and the later "sign" and "sign_page"
     * are three separate strings.
     */
    public static final String home_sign = "home_sign";
    public static final String home_gobang = "home_gobang";
    public static final String home_senior_battle = "home_senior_battle";
    public static final String home_primary_battle = "home_primary_battle";
    public static final String home_ordinary_battle = "home_ordinary_battle";
    /**
     * Paired "_time_1_5" and "_time_5" keys also appear for course, knowledge and question pages.
     */
    public static final String home_page_time_1_5 = "home_page_time_1_5";
    public static final String home_page_time_5 = "home_page_time_5";

    /**
     * Names such as my_, practice_ and sign_ are matched by exact string, so renaming a value
     * breaks any match on the old text.
     */
    public static final String my_page = "my_page";
    public static final String practice_page = "practice_page";
    public static final String practice_module = "practice_module";
    public static final String practice_do = "practice_do";
    public static final String practice_sihuo = "practice_sihuo";
    public static final String practice_sihuo_module = "practice_sihuo_module";
    public static final String practice_change = "practice_change";
    public static final String practice_knowledge = "practice_knowledge";
    public static final String practice_explain = "practice_explain";
    public static final String practice_special = "practice_special";

    /**
     * "know_page" here and "knowledge_page" further down are different strings and are not
     * interchangeable.
     */
    public static final String sign_page = "sign_page";
    public static final String my_vip = "my_vip";
    public static final String my_feedback = "my_feedback";
    public static final String my_discount = "my_discount";
    public static final String know_page = "know_page";
    public static final String question_page = "question_page";
    public static final String question_more = "question_more";
    public static final String chess_manual_page = "chess_manual_page";
    public static final String chess_news_page = "chess_news_page";
    public static final String knowledge_chess_manual = "knowledge_chess_manual";  //知识-围棋棋谱
    public static final String knowledge_page_time_1_5 = "knowledge_page_time_1_5";      //知识-知识停留时长大于1.5
    public static final String knowledge_page_time_5 = "knowledge_page_time_5";            //知识-知识停留时长大于5

    /**
     * Course keys keep their names as written, including "course_senio".
     */
    public static final String shuyu_page = "shuyu_page";
    public static final String course_page = "course_page";
    public static final String course_primary = "course_primary";
    public static final String course_middle = "course_middle";
    public static final String course_senio = "course_senio";
    public static final String course_know = "course_know";
    public static final String course_shuyu = "course_shuyu";
    public static final String course_zixun = "course_zixun";
    public static final String course_page_time_1_5 = "course_page_time_1_5";
    public static final String course_page_time_5 = "course_page_time_5";
    public static final String course_allcourse = "course_allcourse";

    /**
     * Keys with a "_more" suffix sit next to their base key, such as course_hot and
     * course_hot_more.
     */
    public static final String course_hot = "course_hot";
    public static final String course_hot_more = "course_hot_more";
    public static final String course_card = "course_card";
    public static final String course_card_more = "course_card_more";
    public static final String course_chess_manual = "course_chess_manual";
    public static final String middle_video_page = "middle_video_page";
    public static final String primary_video_page = "primary_video_page";
    public static final String senior_video_page = "senior_video_page";
    public static final String opinion_page = "opinion_page";
    public static final String sign = "sign";
    public static final String starup_page = "starup_page";
    public static final String login_page = "login_page";
    public static final String vip_page = "vip_page";
    public static final String vip_welfare = "vip_welfare";
    public static final String vip_pay = "vip_pay";
    public static final String hot_course_page = "hot_course_page";
    public static final String discount_page = "discount_page";
    public static final String discount_exchange = "discount_exchange";
    public static final String discount_exchange_on = "discount_exchange_on";

    /**
     * Gobang keys come in pairs: a bare name and the same name with "_page" added.
     */
    public static final String gobang_page = "gobang_page";
    public static final String gobang_man_machine = "gobang_man_machine";
    public static final String gobang_mans = "gobang_mans";
    public static final String gobang_network = "gobang_network";
    public static final String gobang_man_machine_page = "gobang_man_machine_page";
    public static final String gobang_mans_page = "gobang_mans_page";
    public static final String gobang_network_page = "gobang_network_page";

    /**
     * Battle keys pair a "_page" entry with a "_start" entry for each of the primary, senior and
     * ordinary levels.
     */
    public static final String primary_battle_page = "primary_battle_page";
    public static final String primary_battle_start = "primary_battle_start";
    public static final String senior_battle_page = "senior_battle_page";
    public static final String senior_battle_start = "senior_battle_start";
    public static final String ordinary_battle_page = "ordinary_battle_page";
    public static final String ordinary_battle_start = "ordinary_battle_start";

    public static final String question_page_time_1_5 = "question_page_time_1_5";       //习题-习题停留时长大于1.5
    public static final String question_page_time_5 = "question_page_time_5";             //习题-习题停留时长大于5
    public static final String knowledge_page = "knowledge_page";
    /**
     * The question_ keys from here down to question_jiuhuoheiqi share a prefix with question_page
     * and question_more above.
     */
    public static final String question_baixianzuohuo = "question_baixianzuohuo";
    public static final String question_heixianzuohuo = "question_heixianzuohuo";
    public static final String question_kongqianjuehou = "question_kongqianjuehou";
    public static final String question_yixianguangming = "question_yixianguangming";
    public static final String question_zhiciyishou = "question_zhiciyishou";
    public static final String question_jiuhuoheiqi = "question_jiuhuoheiqi";
    public static final String knowledge_question = "knowledge_question";
    public static final String knowledge_recommend = "knowledge_recommend";
    public static final String knowledge_recommend_more = "knowledge_recommend_more";
    public static final String all_question_page = "all_question_page";
}
