package selveLin;

/**
 * 所有支付调用的过程回调
 */
public interface PurchaseCallback {
    /**
     * 支付初始化完成
     */
    void onInitComplete();

    /**
     * 商品购买成功，返回原始json和签名。
     */
    void onPurchaseSuccess(String originalJson, String signature);

    /**
     * 订阅商品购买成功，返回附加了包名的json。
     */
    void onSubscriptionSuccess(String resultData);

    /**
     * 支付失败后，返回的错误代码。
     */
    void onResultCode(int errorCode);
}
