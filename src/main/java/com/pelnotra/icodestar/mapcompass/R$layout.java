package com.pelnotra.icodestar.mapcompass;

/**
 * Layout ids, consecutive and in name order, from 2130903040 at gps_wifi_hint to 2130903056 at
 * update: 17 entries. layout_otherfunction and layout_otherfunctionnew are two separate layouts.
 */
public final class R$layout {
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
}
