/*
 * Holds the fixed list of VIP privileges, each a drawable resource id paired with its title.
 */
package com.galtalio.module_user.bean;

import com.galtalio.module_user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One VIP privilege of the 4-column grid on the VIP screen: icon and title.
 */
public class VipTqBean {
    public int icon;
    public String name;

    public VipTqBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    /**
     * Builds a new four-entry list on each call, so a caller may change its copy freely; list
     * order sets grid order.
     */
    public static List<VipTqBean> getVipTqData() {
        List<VipTqBean> list = new ArrayList<>();
        list.add(new VipTqBean(R.drawable.user_vip_tq_1, "全部课程"));
        list.add(new VipTqBean(R.drawable.user_vip_tq_2, "无限做题"));
        list.add(new VipTqBean(R.drawable.user_vip_tq_3, "人机对弈"));
        list.add(new VipTqBean(R.drawable.user_vip_tq_4, "专属标识"));
        return list;
    }
}
