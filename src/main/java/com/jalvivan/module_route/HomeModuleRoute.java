/*
 * Holds ARouter path strings for home-module pages, each being "/home/route/" plus the constant's
 * own name; CHESS_PLAY, for example, is "/home/route/CHESS_PLAY".
 */
package com.jalvivan.module_route;

/**
 * Description: 首页模块路由
 */
public class HomeModuleRoute {

    private static final String PREFIX = "/home/route/";

    // 首页Fragment页
    public static final String HOME_PAGE = PREFIX + "HOME_PAGE";

    // 课程页
    public static final String COURSE_PAGE = PREFIX + "COURSE_PAGE";
    /**
     * This is the route MainActivity resolves for its first tab, not COURSE_PAGE.
     */
    public static final String COURSE_PAGE_V2 = PREFIX + "COURSE_PAGE_V2";

    // 问答页
    public static final String PROBLEM_FRAGMENT_PAGE = PREFIX + "PROBLEM_FRAGMENT_PAGE";

    // 下棋页
    public static final String CHESS_PLAY = PREFIX + "CHESS_PLAY";

    // 知识点
    public static final String KNOWLEDGE_PAGE = PREFIX + "KNOWLEDGE_PAGE";

    // 我的页面
    public static final String MINE_PAGE = PREFIX + "MINE_PAGE";
    // 习题页
    public static final String EXERCISE_PAGE = PREFIX + "EXERCISE_PAGE";
}
