package com.pelnotra.icodestar.mapcompass;

/**
 * Drawable resource ids. These are compile-time constants, so each value is copied into the
 * classes that reference it. They must match the packaged resource table, or a lookup returns the
 * wrong image or throws Resources.NotFoundException.
 */
public final class R$drawable {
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
}
