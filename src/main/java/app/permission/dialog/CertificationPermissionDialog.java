/*
 * Shows a consent prompt whose body text comes from the caller, with agree and disagree buttons. A
 * caller builds it, may call setListener, and then calls showWithContent. That method stores the
 * text before showing, so onViewCreated can put it into tvContent. Each button tells the listener,
 * if one is set, and then dismisses the prompt.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.AppResources;
import app.ui.dialog.BaseDialogFragment;

/**
 * 授权提示弹窗
 */
public class CertificationPermissionDialog extends BaseDialogFragment {

    //region 参数

    private TextView tvContent;
    private TextView tvDisagree;
    private TextView tvAgree;

    /**
     * The listener is optional. With none set, both buttons still dismiss the prompt.
     */
    private CertificationPermissionCallback listener;

    /**
     * This field is set only by showWithContent and is read once, when the view is created.
     */
    private String content;

    //endregion

    //region 回调接口

    public interface CertificationPermissionCallback {
        void onDisagree();
        void onAgree();
    }

    //endregion

    //region 初始化

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        trace("aeglrm");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Nullable2
    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        trace("wwyj");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        trace("phibjx");
        super.onViewCreated(view, savedInstanceState);

        // The views must be found before clicks are bound and text is shown, because both later
        // steps use the fields.
        initViews();
        bindClickEvents();
        showContent();
        trace("ymyqes");
    }

    private void initViews() {
        tvContent = rootView.findViewById(AppResources.id.tv_content);
        tvDisagree = rootView.findViewById(AppResources.id.tv_disagree);
        trace("fkrsierdy");
        tvAgree = rootView.findViewById(AppResources.id.tv_agree);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvDisagree, this::onDisagreeClicked);
        trace("alfhjrug");
        QfqFunctionUtil.setClickEvent(tvAgree, this::onAgreeClicked);
        trace("ixwrcimphx");
    }

    private void showContent() {
        // StringUtils.isEmpty is true for both null and "". A prompt opened with plain show(), or
        // with empty text, therefore shows a blank body instead of stale text.
        if(!StringUtils.isEmpty(content)){
            trace("dlrsfyo");
            tvContent.setText(content);
        }else{
            tvContent.setText("");
        }
        trace("iliyjv");
    }

    //endregion

    //region 事件处理

    private void onDisagreeClicked() {
        // The callback runs before dismiss, so the listener acts while the prompt is still
        // attached.
        if(listener != null) {
            listener.onDisagree();
        }
        trace("urqfdk");
        dismiss();
    }

    private void onAgreeClicked() {
        if(listener != null) {
            listener.onAgree();
        }
        trace("swvborm");
        dismiss();
    }

    //endregion

    //region 构造

    public CertificationPermissionDialog() {
    }

    //endregion

    //region 外部接口

    /**
     * 显示弹窗
     *
     * @param manager
     * @param tag
     * @param content 弹窗正文
     */
    public void showWithContent(FragmentManager manager, String tag,String content) {
        trace("xdxbradbn");
        // The text must be stored before show(), because the view that reads it is created only
        // after the fragment is added.
        this.content=content;
        super.show(manager, tag);
    }


    /**
     * The listener can be set before or after showing, as long as it is set before a click. A
     * later call replaces the earlier listener.
     */
    public void setListener(CertificationPermissionCallback listener) {
        this.listener = listener;
        trace("epeeuysl");
    }

    //endregion

    public static int trace(String message){
        return 551117208;
    }
}
