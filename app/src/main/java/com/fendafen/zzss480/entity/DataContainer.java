package com.fendafen.zzss480.entity;

public class DataContainer {

	public static String imei;
	public static String uid = "";
	public static int target_fp_index;

	public static boolean isBrandShakeOn = false;
	public static boolean isBrandSoundOn = false;

	private DataContainer() {
	}

}
