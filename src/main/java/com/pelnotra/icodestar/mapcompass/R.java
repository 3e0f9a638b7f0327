package com.pelnotra.icodestar.mapcompass;

public final class R {
    /**
     * Has no constants, so any reference to an attribute id here fails to compile.
     */
    public static final class attr {
    }

    /**
     * Colour resource ids. Each is a compile-time constant, so Java copies the value into every class
     * that uses it. A changed value only takes effect in those classes after they are rebuilt.
     */
    public static final class color {
        /**
         * The capital T is part of the field name, and references must match it exactly.
         */
        public static final int Transparent = 2130968592;
        public static final int apkname = 2130968598;
        public static final int bg_all = 2130968591;
        public static final int black = 2130968579;
        public static final int blue = 2130968582;
        public static final int blue2 = 2130968583;
        public static final int btndownload = 2130968599;
        public static final int click_false = 2130968594;
        public static final int click_true = 2130968593;
        public static final int cursor = 2130968597;
        public static final int desc = 2130968601;
        public static final int desc_bg = 2130968602;
        public static final int dividingline = 2130968603;
        public static final int forget = 2130968584;
        public static final int fullopen = 2130968605;
        public static final int gray = 2130968580;
        public static final int green = 2130968578;
        public static final int hui = 2130968585;
        public static final int keyword = 2130968600;
        public static final int list2 = 2130968589;
        public static final int listview_gap = 2130968590;
        public static final int nav_bg = 2130968596;
        public static final int poilistdef = 2130968587;
        public static final int poilistpress = 2130968588;
        public static final int red = 2130968577;
        public static final int selete = 2130968586;
        public static final int title_nor = 2130968595;
        public static final int tv_title = 2130968604;
        public static final int white = 2130968576;
        public static final int yellow = 2130968581;
    }

    /**
     * Drawable resource ids. These are compile-time constants, so each value is copied into the
     * classes that reference it. They must match the packaged resource table, or a lookup returns the
     * wrong image or throws Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * The values run without gaps and in name order, from 2130837504 here to 2130837615 at
         * umeng_update_wifi_disable. That makes 112 entries, one per value.
         */
        public static final int about_botton = 2130837504;
        public static final int background = 2130837505;
        public static final int bg_shape = 2130837506;
        public static final int botton_menu = 2130837507;
        public static final int btn_about = 2130837508;
        public static final int btn_about_click = 2130837509;
        public static final int btn_about_ef = 2130837510;
        public static final int btn_back = 2130837511;
        public static final int btn_back_click = 2130837512;
        public static final int btn_back_ef = 2130837513;
        public static final int btn_drive_result = 2130837514;
        public static final int btn_drive_result_ef = 2130837515;
        public static final int btn_follow = 2130837516;
        public static final int btn_follow_click = 2130837517;
        public static final int btn_follow_ef = 2130837518;
        public static final int btn_icon_arrow_down = 2130837519;
        public static final int btn_icon_arrow_up = 2130837520;
        public static final int btn_list = 2130837521;
        public static final int btn_list_click = 2130837522;
        public static final int btn_list_ef = 2130837523;
        public static final int btn_map = 2130837524;
        public static final int btn_map_click = 2130837525;
        public static final int btn_map_ef = 2130837526;
        public static final int btn_map_poi = 2130837527;
        public static final int btn_mode_driving_no_arrow = 2130837528;
        public static final int btn_mode_transit = 2130837529;
        public static final int btn_mode_walk = 2130837530;
        public static final int btn_nav_drag_down = 2130837531;
        public static final int btn_nav_drag_down_normal = 2130837532;
        public static final int btn_nav_drag_down_pressed = 2130837533;
        public static final int btn_nav_tab_no = 2130837534;
        public static final int btn_nav_tab_normal = 2130837535;
        public static final int btn_search = 2130837536;
        public static final int btn_search_click = 2130837537;
        public static final int btn_search_ef = 2130837538;
        public static final int btn_transit_result = 2130837539;
        public static final int btn_transit_result_ef = 2130837540;
        public static final int btn_walk_result = 2130837541;
        public static final int btn_walk_result_ef = 2130837542;
        public static final int cursorline = 2130837543;
        public static final int decactaion = 2130837544;
        public static final int direct_mapsearch = 2130837545;
        public static final int direct_mapsearch_pressed = 2130837546;
        public static final int download_click = 2130837547;
        public static final int download_nor = 2130837548;
        public static final int download_sel = 2130837549;
        public static final int downloadapk = 2130837550;
        public static final int friend_sel = 2130837551;
        public static final int goback_ef = 2130837552;
        public static final int goback_nor = 2130837553;
        public static final int ic_btn_poi_search_normal = 2130837554;
        public static final int icon_change = 2130837555;
        public static final int icon_class_bus_station = 2130837556;
        public static final int icon_nav_bus = 2130837557;
        public static final int icon_nav_car = 2130837558;
        public static final int icon_nav_drag_down = 2130837559;
        public static final int icon_nav_foot = 2130837560;
        public static final int loc_yellow_dot = 2130837561;
        /**
         * Spellings such as about_botton, location_ceter and decactaion must be used exactly as
         * written. A reworded name is a different field and does not compile.
         */
        public static final int location_ceter = 2130837562;
        public static final int location_map = 2130837563;
        public static final int logo = 2130837564;
        public static final int map_bottom_radio_btn = 2130837565;
        public static final int map_driving_click = 2130837566;
        public static final int map_icon_more = 2130837567;
        public static final int map_icon_nav_bus = 2130837568;
        public static final int map_icon_nav_car = 2130837569;
        public static final int map_icon_nav_foot = 2130837570;
        public static final int map_mode_driving_off = 2130837571;
        public static final int map_mode_driving_on = 2130837572;
        public static final int map_mode_transit_off = 2130837573;
        public static final int map_mode_transit_on = 2130837574;
        public static final int map_mode_walk_off = 2130837575;
        public static final int map_mode_walk_on = 2130837576;
        public static final int map_transit_click = 2130837577;
        public static final int map_walking_click = 2130837578;
        public static final int mode_driving_focused_no_arrow = 2130837579;
        public static final int mode_driving_off_no_arrow = 2130837580;
        public static final int mode_transit_focused = 2130837581;
        public static final int mode_transit_off = 2130837582;
        public static final int mode_walk_focused = 2130837583;
        public static final int mode_walk_off = 2130837584;
        public static final int nav_bg = 2130837585;
        public static final int nav_route_result_end_point = 2130837586;
        public static final int nav_route_result_start_point = 2130837587;
        public static final int navigtion1_01_02 = 2130837588;
        public static final int noapkdata = 2130837589;
        public static final int one_radio_btn = 2130837590;
        public static final int one_rbtn_shape_ef = 2130837591;
        public static final int place_bg = 2130837592;
        public static final int pop_select_point_bg = 2130837593;
        public static final int prompt_bg = 2130837594;
        public static final int qy_btn_b_nor = 2130837595;
        public static final int qy_btn_b_sel = 2130837596;
        public static final int redline = 2130837597;
        public static final int top_btn_shape = 2130837598;
        /**
         * The umeng_ entries share the same unbroken sequence as the app's own images. They have no
         * separate sub-range.
         */
        public static final int umeng_common_gradient_green = 2130837599;
        public static final int umeng_common_gradient_orange = 2130837600;
        public static final int umeng_common_gradient_red = 2130837601;
        public static final int umeng_update_button_cancel_bg_focused = 2130837602;
        public static final int umeng_update_button_cancel_bg_normal = 2130837603;
        public static final int umeng_update_button_cancel_bg_selector = 2130837604;
        public static final int umeng_update_button_cancel_bg_tap = 2130837605;
        public static final int umeng_update_button_close_bg_selector = 2130837606;
        public static final int umeng_update_button_ok_bg_focused = 2130837607;
        public static final int umeng_update_button_ok_bg_normal = 2130837608;
        public static final int umeng_update_button_ok_bg_selector = 2130837609;
        public static final int umeng_update_button_ok_bg_tap = 2130837610;
        public static final int umeng_update_close_bg_normal = 2130837611;
        public static final int umeng_update_close_bg_tap = 2130837612;
        public static final int umeng_update_dialog_bg = 2130837613;
        public static final int umeng_update_title_bg = 2130837614;
        public static final int umeng_update_wifi_disable = 2130837615;
        public static final int apkdownload = 2130837616;
        public static final int arrow = 2130837617;
        public static final int btn_go = 2130837618;
        public static final int button_minimap = 2130837619;
        public static final int check = 2130837620;
        public static final int elevator = 2130837621;
        public static final int entrance = 2130837622;
        public static final int female = 2130837623;
        public static final int ic_nav_end_route = 2130837624;
        public static final int ic_nav_start_route = 2130837625;
    }

    /**
     * View ids, compared against View.getId() and used with findViewById. Switch case labels need
     * compile-time constants. Two equal values used as labels in one switch would be a duplicate-label
     * compile error.
     */
    public static final class id {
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
        public static final int autoCompleteTextView = 2131034225;
        public static final int btn_collapsed = 2131034226;
        public static final int btn_convenient = 2131034227;
        public static final int btn_few_transfer = 2131034228;
        public static final int btn_few_walk = 2131034229;
        public static final int btn_not_subway = 2131034230;
        public static final int endcity_autocompletetextview = 2131034231;
        public static final int icon = 2131034232;
        public static final int index = 2131034233;
        public static final int layout_find = 2131034234;
        public static final int layout_start_route = 2131034235;
        public static final int listview_result_route = 2131034236;
        public static final int name = 2131034237;
        public static final int progress_bar = 2131034238;
        public static final int progress_icon = 2131034239;
        public static final int progress_text = 2131034240;
        public static final int progress_title = 2131034241;
        public static final int result_path_layout = 2131034242;
        public static final int subview = 2131034243;
        public static final int tab_app_tv = 2131034244;
        public static final int tab_game_tv = 2131034245;
        public static final int tab_walk = 2131034246;
        public static final int tabbus = 2131034247;
        public static final int tabdrv = 2131034248;
        public static final int tabgrop = 2131034249;
        public static final int text_collapsed = 2131034250;
        public static final int title = 2131034251;
        public static final int tv_distance_time = 2131034252;
        public static final int tv_location = 2131034253;
        public static final int tv_mapPoint = 2131034254;
        public static final int tv_pick_hint = 2131034255;
        public static final int tv_result_info = 2131034256;
    }

    /**
     * Layout ids, consecutive and in name order, from 2130903040 at gps_wifi_hint to 2130903056 at
     * update: 17 entries. layout_otherfunction and layout_otherfunctionnew are two separate layouts.
     */
    public static final class layout {
        public static final int gps_wifi_hint = 2130903040;
        public static final int layout_about = 2130903041;
        public static final int layout_actionbar = 2130903042;
        public static final int layout_apklist = 2130903043;
        public static final int layout_apklistitem = 2130903044;
        public static final int layout_otherfunction = 2130903045;
        public static final int layout_otherfunctionnew = 2130903046;
        public static final int main = 2130903047;
        public static final int maptips = 2130903048;
        public static final int navsearch = 2130903049;
        public static final int routeplan = 2130903050;
        public static final int routeplan_inside = 2130903051;
        public static final int routeplan_listview_item = 2130903052;
        public static final int select_addr_map = 2130903053;
        public static final int umeng_common_download_notification = 2130903054;
        public static final int umeng_update_dialog = 2130903055;
        public static final int update = 2130903056;
        public static final int notification_item = 2130903057;
        public static final int pick_point = 2130903058;
        public static final int place_candidate = 2130903059;
        public static final int place_subitem = 2130903060;
        public static final int pointchoice = 2130903061;
        public static final int popup_main = 2130903062;
    }

    /**
     * String resource ids for getString and getText. Like the other constants here, they are copied
     * into the classes that use them.
     */
    public static final class string {
        /**
         * NoRouteToHostException and NoSignalException are string names, not exception classes.
         * Referencing them neither throws nor catches anything.
         */
        public static final int NoRouteToHostException = 2131099655;
        public static final int NoSignalException = 2131099656;
        /**
         * The values are not in name order. app_name holds the lowest, 2131099648, and
         * UMDialog_InstallAPK the highest, 2131099684.
         */
        public static final int UMAppUpdate = 2131099680;
        public static final int UMBreak_Network = 2131099672;
        public static final int UMDialog_InstallAPK = 2131099684;
        public static final int UMGprsCondition = 2131099678;
        public static final int UMIgnore = 2131099682;
        public static final int UMNewVersion = 2131099674;
        public static final int UMNotNow = 2131099681;
        public static final int UMTargetSize = 2131099677;
        public static final int UMToast_IsUpdating = 2131099683;
        public static final int UMUpdateContent = 2131099675;
        public static final int UMUpdateNow = 2131099679;
        public static final int UMUpdateSize = 2131099676;
        public static final int UMUpdateTitle = 2131099673;
        public static final int apn_is_wrong_exit = 2131099657;
        public static final int apn_is_wrong_setnet = 2131099658;
        public static final int app_name = 2131099648;
        public static final int app_name_version = 2131099650;
        public static final int copyright = 2131099652;
        public static final int copyright_content = 2131099653;
        public static final int follow = 2131099651;
        public static final int homepage = 2131099654;
        public static final int setting_otherfunction = 2131099659;
        public static final int umeng_common_action_cancel = 2131099664;
        public static final int umeng_common_action_continue = 2131099663;
        public static final int umeng_common_action_info_exist = 2131099660;
        public static final int umeng_common_action_pause = 2131099662;
        public static final int umeng_common_download_failed = 2131099669;
        public static final int umeng_common_download_finish = 2131099670;
        public static final int umeng_common_download_notification_prefix = 2131099665;
        public static final int umeng_common_info_interrupt = 2131099661;
        public static final int umeng_common_network_break_alert = 2131099668;
        public static final int umeng_common_patch_finish = 2131099671;
        public static final int umeng_common_start_download_notification = 2131099666;
        public static final int umeng_common_start_patch_notification = 2131099667;
        public static final int version_name = 2131099649;
    }

    /**
     * Style ids name styles, not views, so they are not valid arguments to findViewById.
     */
    public static final class style {
        public static final int rbtn_map = 2131165184;
        public static final int rbtn_top = 2131165185;
    }

    /**
     * None of these values overlaps any value in R.id, so these ids and view ids can be compared
     * against each other.
     */
    public static final class update_id {
        public static final int ivLogo = 2131230720;
        public static final int name = 2131230721;
        public static final int pbDownload = 2131230722;
        public static final int tvProcess = 2131230723;
    }
}
