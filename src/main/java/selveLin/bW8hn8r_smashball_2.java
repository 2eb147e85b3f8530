package selveLin;

/**
 * 所有支付调用的过程回调
 */
public interface bW8hn8r_smashball_2 {
    /**
     * 支付初始化完成
     */
    void onInitComplete();

    /**
     * 商品购买成功，返回原始json和签名。
     */
    void onPurchaseResult(String originalJson, String signature);

    /**
     * 订阅商品购买成功，返回附加了包名的json。
     */
    void onPurchaseSuccess(String resultData);

    /**
     * 支付失败后，返回的错误代码。
     */
    void onError(int errorCode);
}
