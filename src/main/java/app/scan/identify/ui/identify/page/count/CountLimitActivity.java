/*
 * Shows a two-column grid of four feature tiles and sends a tap to the matching screen. The screen
 * closes when the back button is tapped or when an app event named CLOSE_COUNT_LIMIT_ACTIVITY
 * arrives. initContent registers with the event bus, finds the views, wires the back button and
 * builds the grid, and onDestroy unregisters. A type 9 tile opens the age selection screen without
 * any permission check. Types 5, 11 and 13 first need the camera permission, and without it the
 * tapped type is handed to the permission screen.
 */
package app.scan.identify.ui.identify.page.count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.identify.IdentifyManager;

import app.events.AppEvent;

import app.annotation.Nullable2;

import org.greenrobot.eventbus.Subscribe;
import app.events.EventBusHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseActivity2;
import app.core.data.bean.GridItem;
import app.solnotia.identify.SelectAgeActivity;
import decor.grid.GridColumnSpacingDecoration;
import app.identify.city.search.TemperatureMeasureActivity;
import app.scan.reward.ScanRewardActivity;
import app.identify.dialog2.CameraPermissionActivity;
import app.identify.adapter.LimitContentAdapter;
import app.pub.identify.R;

public class CountLimitActivity extends BaseActivity2 {

    private RecyclerView recyclerView;
    private LimitContentAdapter adapter;
    private List<GridItem> items;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The check keeps a repeated initContent call from registering the same instance twice.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this);
        }

        // This order matters: initListeners and setupRecyclerView use the views found here, so
        // running them first would hit null fields.
        initViews();
        initListeners();
        setupRecyclerView();
    }

    @Override
    public int getThemeStatusBarColor() {
        return getColor(R.color.pub_identify_fff2f7ff);
    }

    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private ImageView ivBack;

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClicked());
    }

    private void setupRecyclerView() {
        // The span count of 2 has to match the column count of 2 given to the spacing decoration
        // below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new GridColumnSpacingDecoration(SizeUtils.dp2px(15), 2, false));
    
        adapter = new LimitContentAdapter(this, new LimitContentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GridItem item) {
                if (item != null) {
                    // Type 9 is handled before the permission check, so it opens even without
                    // camera access and closes this screen.
                    if (item.getType() == 9) {
                        Intent intent = new Intent(CountLimitActivity.this, SelectAgeActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    // 已有相机权限时直接进入对应功能，否则先去申请权限
                    if (PermissionUtils.isGranted("CAMERA")) {
                    
                        // Types 11 and 13 finish this screen after starting theirs, but type 5
                        // leaves it open. A granted type with none of these three values does
                        // nothing.
                        if (item.getType() == 11){
														Intent intent = new Intent(CountLimitActivity.this, TemperatureMeasureActivity.class);
														startActivity(intent);
														finish();
                        }else if (item.getType() == 5){
                            IdentifyManager.getInstance().launchIdentify(CountLimitActivity.this,item.getType());
                        }else if (item.getType() == 13){

														Intent intent = new Intent(CountLimitActivity.this, ScanRewardActivity.class);
														startActivity(intent);
														finish();
                            }
                    } else {
                        // Without the permission this screen stays open, and the tapped type goes
                        // along as the IDENTIFY_TYPE extra, for example 11 for the temperature
                        // tile.
                        Intent intent = new Intent(CountLimitActivity.this, CameraPermissionActivity.class);
                        intent.putExtra("IDENTIFY_TYPE", item.getType());
                        startActivity(intent);
                        
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The list is reused and cleared, so calling this method again does not add a second copy
        // of the four tiles.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // 动物识别
        GridItem animalRecognition = new GridItem(5,
            getString(R.string.pub_identify_animal_identify),
            R.drawable.pub_identify_4_animal_icon_v5);

        // 测温
        GridItem temperatureItem = new GridItem(11,
            getString(R.string.pub_identify_temperature_measurement),
            R.drawable.pub_identify_4_temperature_measure_icon_v5);

        // 人脸年龄变化
        GridItem aiFaceSwap = new GridItem(9,
            getString(R.string.pub_identify_face_age_change),
            R.drawable.pub_identify_4_face_age_change_icon_v5);

        // 拍照领红包
        GridItem getRedEnvelope = new GridItem(13,
            getString(R.string.pub_identify_take_photos_brought_a_red_envelope),
            R.drawable.pub_identify_4_red_envelop_icon_v5);


        // The order of these adds is the grid order: animal and temperature fill the first row,
        // and face age and red envelope fill the second.
        items.add(animalRecognition);
        items.add(temperatureItem);
        items.add(aiFaceSwap);
        items.add(getRedEnvelope);

        // The adapter only gets the items after all four tiles are built, and it was already
        // attached to the RecyclerView above.
        adapter.setItems(items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // A null event, or one with an empty name, is ignored. Delivery happens on the main
        // thread, where finish is called.
        if (event != null && !StringUtils.isEmpty(event.eventName)) {
            if (event.eventName.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                finish();
            }
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to this destroyed activity.
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }
    
}
