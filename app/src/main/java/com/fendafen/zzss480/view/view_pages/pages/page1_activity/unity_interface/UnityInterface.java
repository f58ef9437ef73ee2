package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_interface;

/**
 * Callbacks and getters between the Unity scene and the host activity; the getters hand values
 * back as strings, except the version code.
 */
public interface UnityInterface {
	/**
	 * 场景初始化完成回调
	 */
	void SceneInited();
	/**
	 * 界面初始化完成回调
	 */
	void InitDone();
	/**
	 * 隐藏关闭按钮控件
	 */
	void HideCloseButton();
	/**
	 * 显示关闭按钮控件
	 */
	void ShowCloseButton();
	/**
	 * 隐藏方向控制器控件
	 */
	void HideController();
	/**
	 * 显示方向控制器控件
	 */
	void ShowController();
	/**
	 * 使用内置浏览器打开网页
	 */
	void OpenWebView(String url);
	/**
	 * 使用系统浏览器打开网页
	 */
	void OpenBrowser(String url);
	/**
	 * 埋点统计
	 * @param pt：传参一
	 * @param pi：传参二
	 * @param pl：传参三
	 * @param target : 传参四
	 * @param act_type：埋点类型
	 */
	void Record(String pt, String pi, String pl, String target, String act_type);
	/**
	 * 接收路由模板
	 */
	void Navigation(String action);

	/**
	 * 获取用户id
	 */
	String GetUserId();
	/**
	 * 获取用户电话号码
	 */
	String GetUserMobile();
	/**
	 * 获取定位信息
	 */
	String GetLocationInfo();
	/**
	 * 获取设备id
	 */
	String GetDeviceId();
	/**
	 * 获取城市id
	 */
	String GetCityId();
	/**
	 * 获取App id
	 */
	String GetAppId();
	/**
	 * The version code is an int, unlike the other values here, which are all strings.
	 */
	int GetVersionCode();
	String GetVersionName();
	String GetAppOS();
}
