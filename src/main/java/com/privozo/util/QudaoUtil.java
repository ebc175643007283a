/*
 * Keeps the channel number 5503 and its display name as mutable statics.
 */
package com.privozo.util;

/**
 * @Descriptions: 渠道号的统一类
 */
public class QudaoUtil {
	public static int qudao = 5503;
	public static String QU_DAO_NAME = "安卓-Idle Chaos";//渠道名字
}
