package com.zalrilix.mht.util;

import android.os.Handler;

/**
 * handler stays null until MainActivity.onCreate sets it; parse needs it set first.
 */
public class CommonUtil {
	/** Set by MainActivity.onCreate; messages for the activity are posted through it. */
	public static Handler handler;
}
