/*
 * initContent shows the amount and wires the buttons, and the action button asks the auth service
 * to bind. Every exit goes through close, which stores the result, notifies listeners and
 * finishes. Back is swallowed, so the popup ends only by the close button (-1) or a successful
 * binding (1).
 */
package plib.core.red_packet.ali.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import java.util.Locale;

import app.core3.ServiceManager;
import app.redpacket.ui.RedPacketPresenter;
import app.ui.fragment.BaseActivity2;
import app.util6.ToastUtil;
import com.scan.rapidscan.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Alipay red packet popup opened by RedPacketPresenter with the "coin" amount. The packet is taken
 * by binding Alipay (auth type 2); the outcome goes to the presenter's pending listeners (code 1 is
 * success) and to its result LiveData.
 */
public class RedPacketDialog extends BaseActivity2 {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_red_packet_ali_dialog;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        // Without the extra the amount is 0, shown as 0 金币.
        int coin = getIntent().getIntExtra("coin", 0);
        // Above 10000 coins the amount shows in 元 with one decimal.
        if (coin > 10000) {
            // For example, 25000 coins show as 2.5 元; exactly 10000 stays 10000 金币 because the
            // test is strict.
            setTextById(R.id.tv_money, String.format(Locale.getDefault(), "%.1f", coin / 10000F));
            setTextById(R.id.tv_unit, "元");
        } else {
            setTextById(R.id.tv_money, String.valueOf(coin));
            setTextById(R.id.tv_unit, "金币");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::takeRedPacket);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> close(-1, "用户取消"));
    }

    private void takeRedPacket() {
        // With no auth service the tap does nothing and the popup stays.
        if (ServiceManager.getAuthService() == null) {
            return;
        }
        ServiceManager.getAuthService().requestAuthorize(this, 2, (success, message) -> {
            if (success) {
                close(1, message);
            } else {
                // A failed binding keeps the popup open and shows the service's message, or a
                // default one when that message is empty.
                ToastUtil.showToast(TextUtils.isEmpty(message) ? "绑定支付宝失败，请稍后重试" : message);
            }
        });
    }

    private void close(int code, String message) {
        // The LiveData gets true only for code 1, so a cancel records false. It is set before the
        // listeners are told.
        RedPacketPresenter.getInstance().setResult(code == 1);
        RedPacketPresenter.getInstance().notifyCallbacks(code, message);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back; other keys keep their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
