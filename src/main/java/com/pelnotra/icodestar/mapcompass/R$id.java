package com.pelnotra.icodestar.mapcompass;

/**
 * View ids, compared against View.getId() and used with findViewById. Switch case labels need
 * compile-time constants. Two equal values used as labels in one switch would be a duplicate-label
 * compile error.
 */
public final class R$id {
    /**
     * No two names share a value. The values are not in name order. They span 2131034112 to
     * 2131034224, and only 2131034117 and 2131034118 are unused.
     */
    public static final int LinearLayout_roadsearch = 2131034171;
    public static final int ProgressBar_roadsearch_goals = 2131034174;
    public static final int ProgressBar_roadsearch_start = 2131034173;
    public static final int RadioBtn_search_driving = 2131034189;
    public static final int RadioBtn_search_transit = 2131034188;
    public static final int RadioBtn_search_walk = 2131034190;
    public static final int RelativeLayout_roadsearch_top = 2131034167;
    public static final int apk_pic = 2131034139;
    public static final int autotextview_roadsearch_goals = 2131034172;
    public static final int autotextview_roadsearch_start = 2131034170;
    public static final int bmapView = 2131034158;
    public static final int btn_about = 2131034161;
    /**
     * btn_back, btn_otherfunction and btn_follow are the case labels in
     * AboutClickListener.onClick. A view with any other id reaches its default branch and does
     * nothing.
     */
    public static final int btn_back = 2131034121;
    public static final int btn_download = 2131034141;
    public static final int btn_follow = 2131034131;
    public static final int btn_layout = 2131034176;
    public static final int btn_otherfunction = 2131034129;
    public static final int btn_search = 2131034160;
    public static final int center_radioGroup = 2131034187;
    public static final int checkBox1 = 2131034120;
    public static final int describe = 2131034191;
    public static final int dividingline = 2131034147;
    public static final int endLocation = 2131034197;
    public static final int fl_main = 2131034157;
    public static final int fragmentviewpager_viewpager = 2131034112;
    public static final int gap = 2131034198;
    public static final int gpsText = 2131034115;
    public static final int gpsTip = 2131034116;
    public static final int ic_top = 2131034152;
    public static final int imagebtn_roadsearch_exchange = 2131034175;
    public static final int imagebtn_roadsearch_goalsoption = 2131034169;
    public static final int imagebtn_roadsearch_search = 2131034180;
    public static final int imagebtn_roadsearch_startoption = 2131034168;
    public static final int imagebtn_roadsearch_tab_driving_no_arrow = 2131034178;
    public static final int imagebtn_roadsearch_tab_transit = 2131034177;
    public static final int imagebtn_roadsearch_tab_walk = 2131034179;
    public static final int inside = 2131034209;
    public static final int inside_position = 2131034205;
    public static final int iv_compass = 2131034165;
    public static final int iv_logo = 2131034126;
    public static final int iv_nodata = 2131034136;
    public static final int layout_actionbar = 2131034132;
    public static final int layout_news_main = 2131034156;
    public static final int least_change = 2131034202;
    public static final int least_time = 2131034201;
    public static final int least_walk = 2131034203;
    public static final int left = 2131034184;
    public static final int listview = 2131034133;
    public static final int ll_00 = 2131034122;
    public static final int ll_01 = 2131034125;
    public static final int ll_desc = 2131034146;
    public static final int ll_download = 2131034140;
    public static final int ll_main_recommanded = 2131034149;
    public static final int ll_noapklistdata = 2131034135;
    public static final int location_map = 2131034163;
    public static final int location_top = 2131034195;
    public static final int near_top = 2131034151;
    public static final int no_tube = 2131034204;
    public static final int pb = 2131034134;
    public static final int plan_bottom = 2131034200;
    public static final int plan_title = 2131034185;
    public static final int position = 2131034207;
    public static final int radiogroup = 2131034153;
    public static final int rl_actionbar = 2131034159;
    public static final int rl_itemmain = 2131034138;
    public static final int rl_mylocation = 2131034162;
    public static final int rl_otherfunction = 2131034128;
    public static final int rl_routeplan = 2131034181;
    public static final int rl_routeplan_selectpoint = 2131034192;
    public static final int rl_routeplan_top = 2131034182;
    public static final int routeplan_inside_content = 2131034206;
    public static final int routeplan_item_content = 2131034208;
    public static final int routeplan_listview = 2131034199;
    public static final int routeplan_right = 2131034186;
    public static final int scrollView1 = 2131034113;
    public static final int search_result = 2131034194;
    public static final int search_top = 2131034183;
    public static final int startLocation = 2131034196;
    public static final int textview_wifihint = 2131034119;
    public static final int tipText = 2131034114;
    public static final int tv_addr = 2131034164;
    public static final int tv_apkname = 2131034143;
    public static final int tv_apksize = 2131034144;
    public static final int tv_appDesc = 2131034124;
    public static final int tv_appName = 2131034127;
    public static final int tv_copyRight = 2131034123;
    public static final int tv_desc = 2131034148;
    public static final int tv_download = 2131034142;
    public static final int tv_keyword = 2131034145;
    public static final int tv_map = 2131034211;
    public static final int tv_my = 2131034210;
    public static final int tv_new = 2131034130;
    public static final int tv_nodata = 2131034137;
    public static final int tv_selectpoint_tips = 2131034193;
    public static final int tv_tips = 2131034166;
    public static final int tv_title = 2131034150;
    public static final int tv_title_bar_sport = 2131034155;
    public static final int tv_title_team_sport = 2131034154;
    /**
     * The umeng_ ids are not in name order either. umeng_common_progress_text is the lowest at
     * 2131034212, and umeng_update_id_ignore is the highest at 2131034224.
     */
    public static final int umeng_common_notification = 2131034216;
    public static final int umeng_common_notification_controller = 2131034213;
    public static final int umeng_common_progress_text = 2131034212;
    public static final int umeng_common_progress_bar = 2131034218;
    public static final int umeng_common_title = 2131034217;
    public static final int umeng_common_rich_notification_continue = 2131034214;
    public static final int umeng_common_rich_notification_cancel = 2131034215;
    public static final int umeng_update_wifi_indicator = 2131034219;
    public static final int umeng_update_id_close = 2131034220;
    public static final int umeng_update_content = 2131034221;
    public static final int umeng_update_id_ok = 2131034222;
    public static final int umeng_update_id_cancel = 2131034223;
    public static final int umeng_update_id_ignore = 2131034224;
}
