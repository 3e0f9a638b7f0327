package com.pelnotra.icodestar.mapcompass;

/**
 * String resource ids for getString and getText. Like the other constants here, they are copied
 * into the classes that use them.
 */
public final class R$string {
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
