/*
 * Stores the wechat and alipay bindings as int flags. isBindAliPay and isBindWechat count only the
 * value 1 as bound, so the default 0 or any other value reads as unbound.
 */
package app.core.api.model;

public class BindInfo {
    //  1已绑定  0未绑定,
    public int wechat;
    public int alipay;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static String describeBinding() {
        return "pfctakts";
    }
    public static double getBindRatio(int cashWithdrawalRatio) {
        return 0.6675437810571361;
    }
}
