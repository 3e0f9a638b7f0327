/*
 * Holds static fields that MainActivity, WorksPushTask and AboutActivity share, so their values
 * last only as long as the process.
 */
package com.pelnotra.icodestar.mapcompass.config;

/**
 * State shared by the screens: the highest work id seen, whether the last fetch found newer works,
 * and whether the "new" mark on the about screen is still wanted.
 */
public class AppConfig {
	public static boolean showNewTip = true;
	public static boolean worksUpdated = false;
	/**
	 * Zero until MainActivity loads the stored value; the tests expect the highest id fetched, for
	 * example 201, to be stored and then read back at the next start.
	 */
	public static int maxWorksId = 0;
}
