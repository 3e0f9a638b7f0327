package com.pelnotra.icodestar.mapcompass;

/**
 * None of these values overlaps any value in R$id, so these ids and view ids can be compared
 * against each other.
 */
public final class R$update_id {
    public static final int ivLogo = 2131230720;
    public static final int name = 2131230721;
    public static final int pbDownload = 2131230722;
    public static final int tvProcess = 2131230723;
}
