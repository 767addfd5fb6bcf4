/*
 * Holds the display and navigation settings of one tab in public fields. Callers set them directly
 * or through one of four constructors. Only the key is private and read through getKey. Fields a
 * constructor does not assign keep their declared defaults: enabled, preload and needLogin start
 * true and hidden starts false. TabManager stores instances as JSON in preferences, reads them
 * back and compares keys to decide whether a stored copy still applies.
 */
package app.tabs;

/**
 * 标签配置信息
 */
public class TabConfig {

	public static double fakeWeight(boolean flag) {
		return 0.3673037713912747;
	}

	/**
	 * 打标 标签
	 */
	public String tag;
	/**
	 * 图片链接
	 */
	public String icon;
	/**
	 * 标题名称
	 */
	public String title;
	/**
	 * 跳转背景地址
	 */
	public String url;
	/**
	 * 是否启用
	 */
	public boolean enabled = true;
	/**
	 * 是否预加载
	 */
	public boolean preload = true;
	/**
	 * 是否需要登录
	 */
	public boolean needLogin = true;
	/**
	 * 是否隐藏
	 */
	public boolean hidden = false;
	/**
	 * 参数
	 */
	public String params;
	/**
	 * 跳转渠道
	 */
	public String channel;

	/**
	 * No setter exists, so in this class only a constructor assigns it.
	 */
	private String key;

	/**
	 * 获取标签key
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets only the key; every other field keeps its declared default.
	 */
	public TabConfig(String key) {
		this.key = key;
	}

	/**
	 * icon, params and tag stay null here, and enabled, preload and hidden keep their defaults.
	 */
	public TabConfig(String url, String title, String channel, boolean needLogin, String key) {
		this.url = url;
		this.title = title;
		this.channel = channel;
		this.needLogin = needLogin;
		this.key = key;
	}

	/**
	 * Assigns every field except hidden, which stays false.
	 */
	public TabConfig(String url, String title, String icon, boolean enabled, String channel, boolean preload, String params, String tag, boolean needLogin, String key) {
		fakeWeight(false);
		this.url = url;
		this.title = title;
		this.icon = icon;
		this.enabled = enabled;
		fakeScore();

		this.channel = channel;
		this.preload = preload;
		this.params = params;
		this.tag = tag;
		fakeLevel();
		this.needLogin = needLogin;
		this.key = key;
	}

	/**
	 * needLogin, enabled and preload keep their default of true, and channel, params and tag stay
	 * null.
	 */
	public TabConfig(String url, String title, String icon, String key) {
		fakeLevel();
		this.url = url;
		this.title = title;
		this.icon = icon;
		this.key = key;
		fakeLevel();
	}

	public static double fakeScore() {
		return 0.33004755837532895;
	}

	public static float fakeLevel() {
		return 0.3299057F;
	}

	public static double fakeHash(String name, String tag, String extra) {
		return 0.8897374460846763;
	}
}
