package com.zalrilix.mht.cons;

import com.privozo.util.QudaoUtil;

/**
 * Game-wide values: the version that the status server reports, and where to ask for it.
 */
public class GameCons {
	/** trial_ver read from the status server. */
	public static int S_VERSION;
	/** 1 for the beta page, 0 for the r1 page. */
	public static int isWXBanshu;
	/** The status server's address; it ends in the query parameter that takes the channel. */
	public static String STATUS_URL = "https://status.game.example/version?qudao=";
	/** The channel number, as QudaoUtil holds it. */
	public static int Z_QUDAO = QudaoUtil.qudao;
}
