/*
 * Offers logo choices for a generated QR code and sends the chosen bitmap to the host
 * CreateQrCodeActivity through refreshQr. Six built-in icons are listed horizontally with a single
 * selection tracked by selectedIndex; picking one decodes its drawable and refreshes the code. The
 * clear button removes the highlight and sends null, and the album button hands off to
 * ImagePicker. onActivityResult handles code 3000 by re-checking the image permission and opening
 * the picker, and code 4000 by decoding the picked image. A photo from the album replaces any
 * highlighted icon, so at most one source shows as chosen.
 */
package app.identify.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.identify.ImagePicker;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import app.qrcode.CreateQrCodeActivity;
import app.identify.adapter.QrCodeLogoAdapter;
import decor.grid.DividerItemDecoration2;
import app.core.data.bean.SelectItem;
import com.app.identify.AppResources;

public class LogoSelectFragment extends BaseFragment {

    /**
     * 图标数据
     */
    private int[] iconResIds = {
            AppResources.drawable.pub_identify_4_alipay_icon,
            AppResources.drawable.pub_identify_4_wechat_icon,
            AppResources.drawable.pub_identify_4_qq_icon,
            AppResources.drawable.pub_identify_4_wetchat_pay_icon,
            AppResources.drawable.pub_identify_4_jd_icon,
            AppResources.drawable.pub_identify_4_weibo_icon
    };
    /**
     * 视图控件
     */
    private RecyclerView recyclerView;
    private ImageView clearButton;
    private ImageView albumButton;
    /**
     * 列表项相关
     */
    private List<SelectItem> items;
    private QrCodeLogoAdapter adapter;
    /**
     * Index into items of the highlighted icon, or -1 for none; at most one item is marked
     * selected at a time.
     */
    private int selectedIndex = -1;

    /**
     * 加载布局
     */
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        recyclerView = findViewById(AppResources.id.rv_content);
        clearButton = findViewById(AppResources.id.iv_clear);
        albumButton = findViewById(AppResources.id.iv_album);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        setupRecyclerView();
    }

    /**
     * 设置RecyclerView的适配器和布局管理器
     */
    private void setupRecyclerView() {
        // The list is reused and emptied first, so recreating the view rebuilds exactly one entry
        // per icon instead of appending duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        for (int iconResId : iconResIds) {
            items.add(new SelectItem(iconResId));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new QrCodeLogoAdapter(items, getContext(), new QrCodeLogoAdapter.OnItemSelectListener() {
            /**
             * 当用户点击某个项时触发
             * @param position 被点击项的位置
             */
            @Override
            public void onItemSelected(int position) {
                // The old item is unmarked first, so at most one highlight remains, and each
                // change notifies with a payload rather than a full rebind. Tapping the same icon
                // twice unmarks and remarks it and refreshes the QR code again.
                if (selectedIndex != -1) {
                    items.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                items.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                int iconResId = items.get(selectedIndex).getIconResId();
                // decodeResource returns null when the resource cannot be decoded as a bitmap;
                // then the highlight still moves but the QR code is not refreshed.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                if (logoBitmap != null && getActivity() != null) {
                    // Only this path checks the host type; under another activity the selection
                    // changes but nothing is sent.
                    if (getActivity() instanceof CreateQrCodeActivity) {
                        CreateQrCodeActivity activity = (CreateQrCodeActivity) getActivity();
                        activity.refreshQr(logoBitmap);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new DividerItemDecoration2(SizeUtils.dp2px(12f),
                        0, false));
    }

    /**
     * 清除选中状态
     */
    private void clearSelection() {
        // Does nothing when no icon is highlighted.
        if(selectedIndex != -1){
            // 设置当前选中的项为未选中状态
            items.get(selectedIndex).setSelect(false);
            // 通知适配器更新UI
            adapter.notifyItemChanged(selectedIndex,"更新背景");
            // 重置选中索引为无选中状态
            selectedIndex=-1;
        }
    }

    /**
     * 处理清除按钮点击事件
     */
    private void onClearClicked() {
        // Sends null in place of a bitmap, even when no icon was highlighted.
        clearSelection();
        ((CreateQrCodeActivity)getActivity()).refreshQr(null);
    }

    private void onAlbumClicked() {
        // 打开相册选择
        ImagePicker.getInstance().pickImage(null,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles a return after the image permission was requested: Android 13 and later need
        // READ_MEDIA_IMAGES, older versions the STORAGE group; without the grant nothing happens.
        if (requestCode == 3000) {
            // 检查存储权限（Android 13+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // 处理相册选择结果
            if (data != null) {
                // A null intent ends handling; resultCode is not checked, so any result that
                // carries data is used.
                InputStream iStream = null;
                Bitmap bitmap = null;
                try {
                    iStream = getContext().getContentResolver().openInputStream(data.getData());
                    // decodeStream returns null for content it cannot decode, which skips the
                    // refresh below; a missing file is printed and also leaves bitmap null.
                    bitmap = BitmapFactory.decodeStream(iStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (iStream != null) {
                            iStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bitmap != null) {
                    // The album image takes over as the logo, so the icon highlight is cleared
                    // before the host receives it.
                    clearSelection();
                    ((CreateQrCodeActivity)getActivity()).refreshQr(bitmap);
                }
            }
        }
    }

    /**
     * Logo图片选择监听器接口，用于回调选择结果
     */
    public interface LogoPickListener {
        /**
         * 当用户选择图片后回调
         * @param logoBitmap 选中的图片Bitmap
         */
        void onImagePicked(Bitmap logoBitmap);
    }
}
