package com.pelnotra.icodestar.mapcompass;

/**
 * Style ids name styles, not views, so they are not valid arguments to findViewById.
 */
public final class R$style {
    public static final int rbtn_map = 2131165184;
    public static final int rbtn_top = 2131165185;
}
