/*
 * Builds a grid of feature tiles in one of several visual styles and sends each tap to the screen
 * for that tile type. On creation it reads a style number, a comma-separated type list and an
 * AI-module flag from the arguments. It then binds the views, sets up a grid RecyclerView and
 * assembles the full tile catalogue from parallel resource arrays. That catalogue is filtered and
 * ordered by the type list, and each remaining tile gets a layout and span for its style before
 * the list goes to the adapter. Taps return through openIdentifyType, which opens some screens
 * directly and checks camera permission for the rest, routing through a permission screen whose
 * result re-enters the same method. On the first resume it may post a delayed dialog suggesting a
 * home-screen widget.
 */
package app.scanner.identify.module.identify.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.identify.ThermalGuideManager;
import app.identify.IdentifyManager;
import app.identify.AccessTokenManager;

import app.core3.ServiceManager;

import app.annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.fragment.BaseFragment;
import app.core.data.bean.GridItem;
import app.solnotia.identify.SelectAgeActivity;
import app.solnotia.identify.SolnoTiaActivity2;
import decor.grid.GridSpanSpacingDecoration;
import app.thermal.dialog.ThermalGuideDialog;
import com.app.scan.widget.scan.dialog.AppWidgetDialog;
import app.widget.scan.ScanAppWidgetProvider;
import app.identify.camera.HistoryListActivity;
import app.qrcode.GenerateQrCodeActivity;
import app.identify.city.search.TemperatureMeasureActivity;
import app.scan.reward.ScanRewardActivity;
import app.identify.dialog2.CameraPermissionActivity;
import app.identify.adapter.IdentifyTypeAdapter;
import app.scanner.identify.AppResources;

/**
 * Expects the arguments set by newInstance. Without them it uses style 2, a null type list and the
 * non-AI layout, and loadItems then keeps no tiles.
 */
public class IdentifyTypeFragment extends BaseFragment {
    private final static String TAG = IdentifyTypeFragment.class.getSimpleName();
    /**
     * Tiles actually shown: the part of the catalogue picked by typeIds, in typeIds order.
     * loadItems always leaves it non-null, which applyItemLayouts relies on when it iterates.
     */
    private List<GridItem> items;

    private RecyclerView contentRecycler;
    private ConstraintLayout rootLayout;
    private LinearLayout historyLayout;
    private ImageView historyIcon;
    private TextView historyContent;
    /**
     * Styles 3, 4, 5 and 6 have their own branches throughout. Any other value, including the
     * default 2, gets the V1 icons and backgrounds, a 2-column grid and the v2 tile layout.
     */
    private int indexStyleType = 2;
    /**
     * Comma-separated tile types; for example "7,1,12" shows the types 7, 1 and 12 in that order,
     * and blank entries are skipped.
     */
    private String typeIds;
    /**
     * Titles by catalogue index, parallel to itemTypes. Both arrays are reassigned in style 5,
     * which grows them from 12 to 14 entries.
     */
    private int[] titleResIds;
    /**
     * Tile type per catalogue index. These numbers are what typeIds lists and what
     * openIdentifyType and applyItemLayouts branch on.
     */
    private int[] itemTypes;
    /**
     * The icon and background arrays are indexed like itemTypes. V1 icons and backgrounds serve
     * the default style, V3 icons with BgsV2 serve style 3, V4 icons serve style 4 with no
     * backgrounds, V5 serves style 5 and V6 serves style 6.
     */
    private final int[] identifyIconsV1;
    private final int[] identifyBgsV1;
    private final int[] identifyIconsV3;
    private final int[] identifyBgsV2;
    private final int[] identifyIconsV4;
    private final int[] identifyIconsV5;
    private final int[] identifyBgsV5;
    private final int[] identifyIconsV6;
    private final int[] identifyBgsV6;
    /**
     * Created in setupRecycler and given the tile list in applyItemLayouts.
     */
    private IdentifyTypeAdapter adapter;
    /**
     * Created once and kept, so the delayed post can check isAdded before showing it again.
     */
    private AppWidgetDialog tipDialog;
    private Observer<Boolean> stateObserver;
    /**
     * When true, the history row and check-in block are hidden and no widget tip is shown.
     */
    private boolean isAIModule = false;
    /**
     * Cloned from rootLayout in initViews and used only to set the check-in block's visibility.
     */
    private ConstraintSet constraintSet;
    private LinearLayout checkInLayout;
    /**
     * Makes the startup tip check run once per fragment instance rather than on every resume.
     */
    private boolean initialized = false;

    /**
     * The three keys written here must match the getArguments reads in onCreateView.
     */
    public static IdentifyTypeFragment newInstance(int indexStyleType, String ids, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyTypeFragment fragment = new IdentifyTypeFragment();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", ids);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    {
        // Instance initializers run before onCreateView, so every final array exists by then.
        // Entries line up by index with itemTypes: index 9, for example, is type 8 with the
        // X_ray_simulator title and an x_ray icon in each style.
        identifyIconsV1 = new int[]{AppResources.drawable.pub_identify_4_measure_icon_v2, AppResources.drawable.pub_identify_4_qr_code_icon_v2,
                AppResources.drawable.pub_identify_4_word_icon_v2, AppResources.drawable.pub_identify_4_fruit_icon_v2,
                AppResources.drawable.pub_identify_4_plant_icon_v2, AppResources.drawable.pub_identify_4_animal_icon_v2,
                AppResources.drawable.pub_identify_4_car_icon_v2, AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
                AppResources.drawable.pub_identify_4_face_age_change_icon_v2, AppResources.drawable.pub_identify_4_x_ray_icon_v2,
                AppResources.drawable.pub_identify_4_temperature_measure_icon_v2, AppResources.drawable.pub_identify_4_count_icon_v2,};
        identifyBgsV1 = new int[]{AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg, AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg, AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg, AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg, AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg, AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,};
        identifyIconsV3 = new int[]{AppResources.drawable.pub_identify_4_measure_icon_v4, AppResources.drawable.pub_identify_4_qr_code_icon_v3,
                AppResources.drawable.pub_identify_4_word_icon_v3, AppResources.drawable.pub_identify_4_fruit_icon_v3,
                AppResources.drawable.pub_identify_4_plant_icon_v3, AppResources.drawable.pub_identify_4_animal_icon_v3,
                AppResources.drawable.pub_identify_4_car_icon_v3, AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
                AppResources.drawable.pub_identify_4_face_age_change_icon_v3, AppResources.drawable.pub_identify_4_x_ray_icon_v3,
                AppResources.drawable.pub_identify_4_temperature_measure_icon_v3, AppResources.drawable.pub_identify_4_count_icon_v3,};
        identifyBgsV2 = new int[]{AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
                AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
                AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
                AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
                AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
                AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,};
        identifyIconsV4 = new int[]{AppResources.drawable.pub_identify_4_measure_icon_v4, AppResources.drawable.pub_identify_4_qr_code_icon_v4,
                AppResources.drawable.pub_identify_4_word_icon_v4, AppResources.drawable.pub_identify_4_fruit_icon_v4,
                AppResources.drawable.pub_identify_4_plant_icon_v4, AppResources.drawable.pub_identify_4_animal_icon_v4,
                AppResources.drawable.pub_identify_4_car_icon_v4, AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
                AppResources.drawable.pub_identify_4_face_age_change_icon_v4, AppResources.drawable.pub_identify_4_x_ray_icon_v4,
                AppResources.drawable.pub_identify_4_temperature_measure_icon_v4, AppResources.drawable.pub_identify_4_count_icon_v4,};
        // Has 14 entries, not 12. Index 0 and indexes 11 to 13 hold 0, so in style 5 the tiles at
        // those positions get a zero icon id, and loadItems takes the extended length from this
        // array.
        identifyIconsV5 = new int[]{0, AppResources.drawable.pub_identify_4_qr_code_icon_v5,
                AppResources.drawable.pub_identify_4_word_icon_v5, AppResources.drawable.pub_identify_4_fruit_icon_v5,
                AppResources.drawable.pub_identify_4_plant_icon_v5, AppResources.drawable.pub_identify_4_animal_icon_v5,
                AppResources.drawable.pub_identify_4_car_icon_v5, AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
                AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
                AppResources.drawable.pub_identify_4_x_ray_icon_v5_2, AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
                0, 0, 0};
        // Same 14-entry shape as identifyIconsV5, with 0 in the same positions.
        identifyBgsV5 = new int[]{0, AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
                AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg, 0, 0, 0};
        identifyIconsV6 = new int[]{AppResources.drawable.pub_identify_4_measure_icon_v6, AppResources.drawable.pub_identify_4_qr_code_icon_v6,
                AppResources.drawable.pub_identify_4_word_icon_v6, AppResources.drawable.pub_identify_4_fruit_icon_v6,
                AppResources.drawable.pub_identify_4_plant_icon_v6, AppResources.drawable.pub_identify_4_animal_icon_v6,
                AppResources.drawable.pub_identify_4_car_icon_v6, AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
                AppResources.drawable.pub_identify_4_face_age_change_icon_v6, AppResources.drawable.pub_identify_4_x_ray_icon_v6,
                AppResources.drawable.pub_identify_4_temperature_measure_icon_v6, AppResources.drawable.pub_identify_4_count_icon_v6,};
        identifyBgsV6 = new int[]{AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff, AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff, AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
                AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
                AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg, AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,};

        titleResIds = new int[]{AppResources.string.pub_identify_measure, AppResources.string.pub_identify_qr_code_identify,
                AppResources.string.pub_identify_word_identify, AppResources.string.pub_identify_fruit_identify,
                AppResources.string.pub_identify_plant_identify, AppResources.string.pub_identify_animal_identify,
                AppResources.string.pub_identify_car_identify, AppResources.string.pub_identify_ai_painter,
                AppResources.string.pub_identify_face_age_change, AppResources.string.pub_identify_X_ray_simulator,
                AppResources.string.pub_identify_temperature_measurement, AppResources.string.pub_identify_scan_count};
        // Types are not in index order: index 0 is type 7 and index 7 is type 10. Filtering and
        // dispatch therefore go by type value, not by position.
        itemTypes = new int[]{7, 1,
                2, 3,
                4, 5,
                6, 10,
                9, 8,
                11, 12
        };
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify;
    }

    /**
     * Handles the return from CameraPermissionActivity, which is started with request code 5000.
     * Only result code 5001 replays the tap, using the typeId extra. A null intent or a missing
     * extra gives -1, which openIdentifyType ignores.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000 && resultCode == 5001) {
            int typeId = data != null ? data.getIntExtra("typeId", -1) : -1;
            // Runs the permission check again, so if the camera is still not granted the
            // permission screen opens again for the same type.
            openIdentifyType(typeId);
        }
    }

    /**
     * Bound to the history row in bindClickEvents.
     */
    private void openHistoryActivity() {
        Intent intent = new Intent(getContext(), HistoryListActivity.class);
        startActivity(intent);
    }

    /**
     * The call order matters. initViews must run first because every later step uses the views it
     * looks up. setupRecycler must create the adapter before applyItemLayouts hands it the list,
     * and loadItems must fill items before applyItemLayouts iterates them.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //数据接收
        if (getArguments() != null) {
            // Missing keys fall back to style 2, a null type list and false.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        initViews();
        bindClickEvents();
        setupRecycler();
        loadItems();
        applyItemLayouts();
        updateHistoryStyle();
    }

    /**
     * Chooses a text colour, row background, history icon and page background by style. Styles 3
     * and 4 each have their own branch, 5 and 6 share one, and every other value takes the last
     * branch. rootLayout must already be bound by initViews.
     */
    private void updateHistoryStyle() {
        int drawableId;
        Drawable drawable;
        int textColor;
        if (indexStyleType == 3) {
            textColor = getResources().getColor(AppResources.color.pub_identify_ff5a5a5a);
            drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
            drawableId = AppResources.drawable.pub_identify_4_history_icon_v3;
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        } else if (indexStyleType == 4) {
            textColor = getResources().getColor(AppResources.color.pub_identify_ff2a2b2b);
            drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
            drawableId = AppResources.drawable.pub_identify_4_history_icon_v4;
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        } else if (indexStyleType == 5 || indexStyleType == 6) {
            textColor = getResources().getColor(AppResources.color.pub_identify_ff222222);
            drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg);
            drawableId = AppResources.drawable.pub_identify_4_history_icon_v4;
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
        } else {
            textColor = getResources().getColor(AppResources.color.pub_identify_ffffffff);
            drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
            drawableId = AppResources.drawable.pub_identify_4_history_icon_v2;
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }
        // Failures while styling the history views are printed and swallowed, so the row stays
        // unstyled but onCreateView continues. The page background above is set outside this
        // guard.
        try {
            historyLayout.setBackground(drawable);
            historyContent.setTextColor(textColor);
            historyIcon.setImageResource(drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full catalogue in the local list from the arrays chosen for the style, then
     * copies into the field only the types named in typeIds. If typeIds is null or empty, the
     * field ends up empty and no tiles appear.
     */
    private void loadItems() {
        List<GridItem> items = new ArrayList<>();
        int[] iconRes = identifyIconsV1;
        int[] bgRes = identifyBgsV1;
        if (indexStyleType == 3) {
            iconRes = identifyIconsV3;
            bgRes = identifyBgsV2;
        } else if (indexStyleType == 4) {
            iconRes = identifyIconsV4;
            // Style 4 tiles get no background id.
            bgRes = null;
        } else if (indexStyleType == 5) {
            // Style 5 extends titles and types to the length of identifyIconsV5, 12 + 2 = 14, and
            // fills the last two slots with types 13 and 14. Sizing from the fixed icon array
            // rather than the current titles keeps a second call at 14 instead of growing again.
            int len = identifyIconsV5.length - 2;
            titleResIds = Arrays.copyOf(titleResIds, len + 2);
            itemTypes = Arrays.copyOf(itemTypes, len + 2);
            titleResIds[titleResIds.length - 2] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 2] = 13;
            titleResIds[titleResIds.length - 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 1] = 14;
            iconRes = identifyIconsV5;
            bgRes = identifyBgsV5;
        } else if (indexStyleType == 6) {
            iconRes = identifyIconsV6;
            bgRes = identifyBgsV6;
        }
        // The loop runs to itemTypes.length, so the chosen icon and background arrays must be at
        // least that long. Index i pairs a type, a title, an icon and a background.
        for (int i = 0; i < itemTypes.length; i++) {
            int type = itemTypes[i];
            String content = getResources().getString(titleResIds[i]);
            int resId = iconRes[i];
            GridItem item = new GridItem(type, content, resId);
            // With a null bgRes, setBgResId is not called at all.
            if (bgRes != null) {
                item.setBgResId(bgRes[i]);
            }
            items.add(item);
        }
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        // Cleared rather than replaced, so a later call reuses the same list instance.
        this.items.clear();
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                // The order follows typeIds, not the catalogue: "12,7" puts type 12 before type 7.
                // A type listed twice is added twice, and an id with no matching type adds
                // nothing.
                String[] ids = typeIds.split(",");
                for (int i = 0; i < ids.length; i++) {
                    if (!StringUtils.isEmpty(ids[i])) {
                        // An entry that is not a plain integer, such as " 7" with a space, throws
                        // here. The catch then keeps only the tiles added before that entry.
                        int type = Integer.parseInt(ids[i]);
                        for (GridItem visibleItem : items) {
                            if (visibleItem.getType() == type) {
                                this.items.add(visibleItem);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Style 4 uses three columns with 10dp gaps, style 6 uses two columns with 10dp, and every
     * other style uses two columns with 15dp. The spans set in applyItemLayouts, 3 in style 4 and
     * 2 elsewhere, equal these column counts.
     */
    private void setupRecycler() {
        if (indexStyleType == 4) {
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            contentRecycler.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                contentRecycler.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                contentRecycler.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // Taps on tiles come back to openIdentifyType through this method reference.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, this::openIdentifyType);
        contentRecycler.setAdapter(adapter);
    }

    /**
     * The tip is shown only outside the AI module and only when a user service exists and reports
     * isEnabled. Vivo and Xiaomi ROMs return early with no tip.
     */
    private void showStartupTip() {
        if (!isAIModule && ServiceManager.getUserService() != null && ServiceManager.getUserService().isEnabled()) {
            if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
                return;
            }
            showWidgetTip(getContext());
        }
    }

    /**
     * Sends a tile type to its screen. Types 9, 10 and 1 open without a camera check. Every other
     * type needs camera permission; without it, the tap waits in CameraPermissionActivity under
     * request code 5000, with the type in IDENTIFY_TYPE. The value -1 from onActivityResult does
     * nothing.
     */
    private void openIdentifyType(int typeId) {
        if (typeId == -1) {
            return;
        }
        if (typeId == 9) {
            startActivity(new Intent(getContext(), SelectAgeActivity.class));
            return;
        } else if (typeId == 10) {
            startActivity(new Intent(getContext(), SolnoTiaActivity2.class));
            return;
        }
        if (typeId == 1) {
            startActivity(new Intent(getContext(), GenerateQrCodeActivity.class));
            return;
        }
        if (hasCameraPermission()) {
            if (typeId == 7) {
                IdentifyManager.getInstance().openSensorPage(getContext());
            } else if (typeId == 8) {
                IdentifyManager.getInstance().openXRay(getContext());
            } else if (typeId == 11) {
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
            } else if (typeId == 12) {
                IdentifyManager.getInstance().openPhotoPage(getContext());
            } else if (typeId == 13) {
                Intent intent = new Intent(getContext(), ScanRewardActivity.class);
                getContext().startActivity(intent);
            } else if (typeId == 14) {
                // When isShowGuide is true, a new ThermalGuideDialog is shown under a fixed tag
                // unless the child fragment manager is already destroyed. Otherwise showGuide is
                // called with true.
                if (ThermalGuideManager.getInstance().isShowGuide()) {
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    String tag = "thermalImageGuide";
                    if (!getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), tag);
                    }
                } else {
                    ThermalGuideManager.getInstance().showGuide(getContext(), true);
                }
            } else {
                // Types without their own branch, such as 2 to 6, go to launchIdentify with the
                // type unchanged.
                IdentifyManager.getInstance().launchIdentify(getContext(), typeId);
            }
        } else {
            Intent intent = new Intent(getContext(), CameraPermissionActivity.class);
            intent.putExtra("IDENTIFY_TYPE", typeId);
            startActivityForResult(intent, 5000);
        }
    }

    /**
     * The one gate for every camera-requiring type in openIdentifyType.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Looks up the views every later step uses. In the AI module it also hides the history row and
     * the check-in block.
     */
    private void initViews() {
        Button btn = findViewById(AppResources.id.btn);
        // The button stays hidden, and its listener does nothing.
        btn.setVisibility(View.GONE);
        btn.setOnClickListener(view -> {});
        historyIcon = findViewById(AppResources.id.iv_history_icon);
        historyContent = findViewById(AppResources.id.tv_history_content);
        rootLayout = findViewById(AppResources.id.cl_parent);
        checkInLayout = findViewById(AppResources.id.ll_check_in);
        // The set is cloned from the current layout before the check-in visibility is changed,
        // then applyTo writes it back. The history row is toggled directly on the view instead.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        contentRecycler = findViewById(AppResources.id.rv_content);
        historyLayout = findViewById(AppResources.id.ll_history_record);
        if (isAIModule) {
            historyLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void bindClickEvents() {
        // A tap on the history row reaches openHistoryActivity through
        // QfqFunctionUtil.setClickEvent.
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistoryActivity);
    }

    /**
     * Gives each visible tile a row layout and, depending on style and type, a span and a
     * description, then passes the list to the adapter. For example, in style 4 the type 7 tile
     * gets span 3 and the measure layout, filling a full row of the 3-column grid, while the other
     * tiles get no span set here.
     */
    private void applyItemLayouts() {
        for (GridItem item : items) {
            if (indexStyleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (indexStyleType == 5) {
                if (item.getType() == 7) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_measure_type_v5);
                    item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                    item.setDesc(getString(AppResources.string.pub_identify_get_red_envelope_desc));
                } else if (item.getType() == 8 || item.getType() == 11) {
                    String desc = "";
                    if (item.getType() == 8) {
                        desc = getString(AppResources.string.pub_identify_x_ray_desc);
                    } else if (item.getType() == 11) {
                        desc = getString(AppResources.string.pub_identify_temperature_measure_desc);
                    }
                    item.setDesc(desc);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else if (item.getType() == 12) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_count_v5);
                } else if (item.getType() == 14) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_thermal_imaging_v5);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (indexStyleType == 6) {
                // In style 6 every tile gets span 2, the full width of its 2-column grid.
                item.setSpan(2);
                item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (indexStyleType == 3) {
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                // In the default style only type 7 spans both columns.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // The adapter is non-null here because onCreateView calls setupRecycler first.
        if (adapter != null) {
            adapter.setItems(items);
        }

        // 预获取token
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            // The null callback means the result is not awaited here. Token kinds 2 and 3 below
            // follow the same check-then-fetch pattern, and all three checks run on every
            // onCreateView.
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * If no widget from ScanAppWidgetProvider has been added, the tip dialog is posted 3000 ms
     * later on uiHandler, which is created here if it is null; if a widget is present, nothing is
     * posted. A Handler built with no arguments uses the calling thread's looper, which is the
     * main thread when called from onResume.
     */
    private void showWidgetTip(Context context) {
        // 桌面工具可添加
        boolean hasWidget = ScanAppWidgetProvider.isWidgetAdded(context);
        if (!hasWidget) {
            if (uiHandler == null) {
                uiHandler = new Handler();
            }
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetDialog();
                    }
                    String tag = "appWidgetTip";
                    // Checked when the post runs, 3 seconds later: nothing is shown if the child
                    // fragment manager has been destroyed or tipDialog is already added.
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), tag);
                    }
                }
            }, 3000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume reaches showStartupTip. Later resumes, such as returning from a
        // tile's activity, do not repeat the check.
        if (!initialized) {
            initialized = true;
            showStartupTip();
        }
    }
}
