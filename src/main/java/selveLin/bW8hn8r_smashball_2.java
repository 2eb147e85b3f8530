package selveLin;

/**
 * 所有支付调用的过程回调
 */
public interface bW8hn8r_smashball_2 {
    /**
     * 支付初始化完成
     */
    void uFvJnhY_smashball();

    /**
     * 商品购买成功，返回原始json和签名。
     */
    void bW8hn8r_smashball(String originalJson, String signature);

    /**
     * 订阅商品购买成功，返回附加了包名的json。
     */
    void hTPBrV3_smashball(String resultData);

    /**
     * 支付失败后，返回的错误代码。
     */
    void bW8hn8r_smashball(int errorCode);
}
