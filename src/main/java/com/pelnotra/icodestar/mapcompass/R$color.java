package com.pelnotra.icodestar.mapcompass;

/**
 * Colour resource ids. Each is a compile-time constant, so Java copies the value into every class
 * that uses it. A changed value only takes effect in those classes after they are rebuilt.
 */
public final class R$color {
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
