/*
 * Builds the user settings screen. It shows a fixed list of five menu rows in a RecyclerView and
 * routes each row's key to a help page, the permission screen, or, for the version row, a
 * multi-tap debug entry. initList fills items first, then attaches an adapter that reads items by
 * position. Seven quick taps on the logo open the test info page.
 */
package app.usersetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.AppResources;
import app.core2.MenuItem;
import app.adcache.HelpPageLauncher;
import ralrovel.cfo9.drnhjos6.debug.TestInfoActivity;
import app.permission.ServiceLocator;
import app.reward.holder.InfoViewHolder;
import app.settings.PermissionActivity;
import app.ui.fragment.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * Stays null until loadItems runs, and the adapter's getItemCount reads it directly. initList
     * therefore loads it before setting the adapter.
     */
    public ArrayList<MenuItem> items;

    /**
     * The arguments bundle is empty, so the fragment needs no input to build its list.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void initList() {
        loadItems();

        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            private void onItemClicked(MenuItem bean) {
                handleItemClick(bean.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem bean = items.get(position);

                holder.setInfo(bean.title,
                        bean.iconRes
                );

                // The arrow icon shows only on rows without a subtitle. A row with a subtitle
                // shows that text in moreTv instead. For example, the version row's subtitle is
                // "V" followed by the version name, so its arrow is hidden.
                holder.itemView.findViewById(AppResources.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(bean.subtitle) ? View.VISIBLE : View.GONE);

                holder.setTextById(AppResources.id.moreTv,
                        TextUtils.isEmpty(bean.subtitle) ? "" : bean.subtitle
                );

                // The version row never goes through handleItemClick, which has no "version" case
                // and would return false for it anyway.
                if ("version".equals(bean.key)) {
                    // The version row reacts to the first tap and opens the debug page after seven quick taps
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View view, int multiClickCount) {
                            // Only the first tap of a series calls checkAccess, with the activity
                            // and true. Later taps before the seventh do nothing here.
                            if (multiClickCount == 1) {
                                ServiceLocator.getInstance().checkAccess(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View view) {
                            HelpPageLauncher.openDebugPage(getActivity());
                        }
                    });
                } else {
                    // Every other row forwards its key through onItemClicked to handleItemClick,
                    // which ignores the boolean result.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClicked(bean);
                    });
                }

            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initList();

        ImageView logoView = (ImageView) findViewById(AppResources.id.iv_logo);
        logoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));

        // Seven quick taps on the logo open the test info page
        logoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                TestInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int multiClickCount) {}
        });
    }

    /**
     * Each call builds a new list. The order of the adds below sets the row order on screen, and
     * the second argument of each row is the key that handleItemClick switches on.
     */
    public void loadItems() {
        items = new ArrayList<>();

        items.add(new MenuItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        items.add(new MenuItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
    }

    /**
     * Returns true when the key maps to an action. For "version" or any unknown key it does
     * nothing and returns false.
     */
    public boolean handleItemClick(String key) {
        switch (key) {
            case "feedback":
                HelpPageLauncher.openFeedbackList(getActivity());
                mayGenerateCaptcha(0.13579929F, 8817833673971818522L);
                return true;

            case "privacy":
                HelpPageLauncher.openPrivacyProtocol(getActivity());
                return true;

            case "agreement":
                HelpPageLauncher.openProtocol(getActivity());
                return true;

            case "permission":
                // Unlike the other keys, which go through HelpPageLauncher, this row starts
                // PermissionActivity directly with an explicit intent.
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
        }
        return false;
    }

    public static boolean mayGenerateCaptcha(float f, long l) {
        return false;
    }
}
