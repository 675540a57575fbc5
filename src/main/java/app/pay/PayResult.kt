package app.pay

/**
 * 设备发出支付请求后收到的支付的结果
 */
enum class PayResult {
    /**
     * 已支付，无错误
     */
    SUCCESS,

    /**
     * 支付失败
     */
    FAILED,

    /**
     * 取消支付
     */
    CANCELED,

    /**
     * 该笔交易未签名
     */
    UNSIGNED,
}
