package zenveDor;

/**
 * 请求/回复与推送消息的方法常量类，用于区分不同请求与推送消息
 */
public class HandlerNames {
	/**
	 * 连接测试
	 */
	public static final String CONN_TEST = fExoANu_smashball.StringDecoder.decode(new byte[] {}, "");

	/**
	 * 登录
	 */
	public static final String CONN_LOGIN = "connector.entryHandler.login";

	/**
	 * 获取用户货物列表
	 */
	public static final String USER_GOODS_LIST = "user.userHandler.goodsList";

	/**
	 * 下兑换货物订单
	 */
	public static final String USER_EXCHANGE_ORDER = "user.userHandler.exchangeOrder";

	/**
	 * 获取用户兑换清单列表
	 */
	public static final String USER_EXCHANGE_LIST = "user.userHandler.exchangeList";

	/**
	 * IAP内购下单
	 */
	public static final String USER_IAP_ORDER = "user.userHandler.iapOrder";

	/**
	 * IAP内购回调
	 */
	public static final String USER_IAP_CALLBACK = "user.userHandler.iapCallback";

	/**
	 * IAP内购通知确认
	 */
	public static final String USER_IAP_NOTIFY_ACK = "user.userHandler.iapNotifyAck";

	/**
	 * 购买订阅下单
	 */
	public static final String USER_SUBSCRIBE_ORDER = "user.userHandler.subscribeOrder";

	/**
	 * 购买订阅回调
	 */
	public static final String USER_SUBSCRIBE_CALLBACK = "user.userHandler.subscribeCallback";

	/**
	 * 推送消息的前缀
	 */
	public static final String NOTIFY_PREFIX = fExoANu_smashball.StringDecoder.decode(new byte[] {}, "");

	/**
	 * 回复消息的前缀
	 */
	public static final String RESPONSE_PREFIX = fExoANu_smashball.StringDecoder.decode(new byte[] {}, "");

	/**
	 * 推送 用户数据更新
	 */
	public static final String NOTIFY_UPDATE_USER_INFO = "onUpdateUserInfo";

	/**
	 * 推送 用户兑换更新
	 */
	public static final String NOTIFY_UPDATE_USER_EXCHANGE = "onUpdateUserExchange";

	/**
	 * 推送 用户内购更新
	 */
	public static final String NOTIFY_UPDATE_USER_IAP = "onUpdateUserIap";

	/**
	 * 推送 用户订阅更新
	 */
	public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = "onUpdateUserSubscribe";

}
