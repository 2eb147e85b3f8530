package zenveDor;

/**
 * 请求/回复与推送消息的方法常量类，用于区分不同请求与推送消息
 */
public class HandlerNames {
	/**
	 * 连接测试
	 */
	public static final String CONN_TEST = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 登录
	 */
	public static final String CONN_LOGIN = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 获取用户货物列表
	 */
	public static final String USER_GOODS_LIST = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 下兑换货物订单
	 */
	public static final String USER_EXCHANGE_ORDER = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 获取用户兑换清单列表
	 */
	public static final String USER_EXCHANGE_LIST = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * IAP内购下单
	 */
	public static final String USER_IAP_ORDER = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * IAP内购回调
	 */
	public static final String USER_IAP_CALLBACK = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * IAP内购通知确认
	 */
	public static final String USER_IAP_NOTIFY_ACK = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {},
			"");

	/**
	 * 购买订阅下单
	 */
	public static final String USER_SUBSCRIBE_ORDER = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {},
			"");

	/**
	 * 购买订阅回调
	 */
	public static final String USER_SUBSCRIBE_CALLBACK = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(
			new byte[] {}, "");

	/**
	 * 推送消息的前缀
	 */
	public static final String NOTIFY_PREFIX = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 回复消息的前缀
	 */
	public static final String RESPONSE_PREFIX = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[] {}, "");

	/**
	 * 推送 用户数据更新
	 */
	public static final String NOTIFY_UPDATE_USER_INFO = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(
			new byte[] {}, "");

	/**
	 * 推送 用户兑换更新
	 */
	public static final String NOTIFY_UPDATE_USER_EXCHANGE = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(
			new byte[] {}, "");

	/**
	 * 推送 用户内购更新
	 */
	public static final String NOTIFY_UPDATE_USER_IAP = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(
			new byte[] {}, "");

	/**
	 * 推送 用户订阅更新
	 */
	public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(
			new byte[] {}, "");

}
