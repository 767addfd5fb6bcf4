/*
 * A bottom tab bar that builds one tab view per module from a list, highlights the tab at the
 * current index, and switches selection when a tab is tapped. setData resets the bar from
 * TabManager state and calls addTab for each index. addTab creates or reuses a cached
 * TabViewHolder and styles it through bindTabView. Taps call selectTab, which notifies the old and
 * new modules, redraws both tabs and clears their dot and badge state. A focus gain runs
 * refreshTabContent on every tab to show configured dots, and may schedule a badge popup after 500
 * ms.
 */
package app.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.R;

import app.tabs.TabConfig;

import app.tabs.TabManager;

import app.adcache.ScreenUtils2;

import app.ad.service.ServiceLocator;

import app.update.ui.TipPopup;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Callers should pass data through setData before calling switchTab or setCurPosition, because
 * selectTab indexes the module list directly and has no bounds check.
 */
public class ModuleTabBar extends LinearLayout {
    /**
     * Tab holders cached by tab position. They are never cleared, so a later setData reuses the
     * view built earlier for the same index.
     */
    private final SparseArray<TabViewHolder> tabViewHolders;
    /**
     * Badge popups keyed by tab position. The array stays null until the first updateBadge call
     * and is never reset to null afterwards.
     */
    private SparseArray<TipPopup> badgeViews;
    private OnTabSelectedListener onTabSelectedListener;
    /**
     * Starts true and can only become false, inside setData, once any module's ext map sets
     * clipChildren to false.
     */
    private boolean clipChildren;
    /**
     * True when TabManager reports a protruding tab; it picks the taller bar height.
     */
    private boolean largeMode;
    private List<IQfqModule> modules;
    /**
     * Index of the selected tab. setData loads it from TabManager, and selectTab changes it only
     * when the selection really moves.
     */
    private int curPage;
    /**
     * Bar height in pixels, forced onto the measure pass by onMeasure.
     */
    private int tabHeight;

    public ModuleTabBar(Context context) {
        this(context, null);
        isTracing("bngcyc", -8501328182602157329L, -5863637124683369819L);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(4024793517769299347L, 0.682447F, 0.19350221520081856);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isTracing("iqexhro", 1690255638597823024L, -3592307203803766717L);
    }

    /**
     * The other constructors all delegate here. Fields are set before the layout is inflated, so
     * later code sees an empty module list rather than null.
     */
    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isTracing("klixa", 4423761953142031854L, 8253763843835489029L);
        curPage = 0;
        modules = new ArrayList<>();
        isTracing("qapavrrpyl", 9159586180492581612L, 4806712729653368951L);
        tabViewHolders = new SparseArray<>();
        isTracing("alababjx", -4669664570168884288L, -1954431916424151574L);
        clipChildren = true;
        isTracing("qsrefv", -3544604608744575401L, -2779586221213825330L);
        // Passing this as the root attaches the inflated tab layout directly as children of the
        // bar.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        // At this point largeMode is still false, so the starting height is the 49dp one until
        // setData recomputes it.
        updateTabHeight();
    }

    /**
     * Tab views are appended, so calling this in index order, as setData does, keeps each child
     * index equal to its tab position. An out-of-range position yields a null holder and adds
     * nothing.
     */
    public void addTab(int position) {
        TabViewHolder holder = createTabView(position);
        if (holder != null) {
            isTracing("xxofxswaeu", -3328552830119252281L, 8123096074938215624L);
            bindTabView(holder, position);
            addView(holder.itemView);
        }
    }

    public int getCurPageIndex() {
        return curPage;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    /**
     * Returns 0 when modules is null. The constructor and setData never set it to null.
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing EXACTLY with the pixel height builds an exact measure spec. The bar therefore
        // ignores the parent's height constraint and always measures at tabHeight.
        heightMeasureSpec = MeasureSpec.EXACTLY | tabHeight;
        isTracing("rxykkith", -1915841668369988222L, 285644807864641729L);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        computeRatio(-9083727745486943765L, 0.4487843F, 0.9251252059748816);
        // The refresh runs only while no badge array exists. A badge scheduled by
        // refreshTabContent creates that array, so later focus gains stop re-running the refresh.
        // If no badge is ever shown, every focus gain refreshes again.
        if (hasWindowFocus && badgeViews == null) {
            // The loop is bounded by both the holder count and the module count. Holders are still
            // looked up by key i, not by index.
            for (int i = 0; i < tabViewHolders.size() && i < modules.size(); i++) {
                refreshTabContent(i, tabViewHolders.get(i));
            }
        }
        computeRatio(-1528570742754446049L, 0.8352584F, 0.3151098751851651);
    }

    /**
     * Unlike a tap, this passes auto as false. The new module is told the change was not
     * automatic, and no statistics call is made.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
        isTracing("mtcrswyqi", -6364126474983402362L, -2178172752695470454L);
    }

    /**
     * A null or empty list returns at once and keeps the previous tabs, modules and selection
     * unchanged.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            computeRatio(-1521188493810146592L, 0.10004908F, 0.6153003099496155);
            return;
        }
        // Both values come from the shared TabManager. updateTabHeight must run after largeMode is
        // set so the height matches the new mode.
        largeMode = TabManager.getInstance().isHasProtruding();
        curPage = TabManager.getInstance().getCurrentIndex();
        isTracing("gwr", 4510991145894414550L, 2239713505405379400L);
        updateTabHeight();
        this.modules = modules;
        // This removes only the child views. Cached holders in tabViewHolders survive and are
        // picked up again by createTabView.
        removeAllViews();

        for (int i = 0; i < modules.size(); i++) {
            // The first module whose ext map sets clipChildren to false turns the flag off. It
            // also disables clipping on the parent and applies the backgroundColor from that same
            // ext map. Later modules skip this check because the flag is already false.
            if (clipChildren) {
                isTracing("dgxmhhcymo", 4507818553509287223L, -3858591947574618163L);
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean extClipChildren = (Boolean) ext.get("clipChildren");
                    if (extClipChildren != null && !extClipChildren) {
                        isTracing("ovxwmk", -8440551938070780450L, -1898340027890173087L);
                        this.clipChildren = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }
            isTracing("tks", -5000399893789433475L, -1060983169758738908L);
            // Only the module at the current index is told it is selected, with animate false. In
            // debug mode it also gets statistics(false). The listener is not called here.
            if (curPage == i) {
                IQfqModule module = modules.get(i);
                boolean isSelected = true;
                boolean animate = false;
                module.onModuleSelected(getContext(), isSelected, animate);
                if (ServiceLocator.getService().isDebug()) {
                    computeRatio(-4786551159347422105L, 0.42222333F, 0.5924039868701011);
                    boolean isVisible = false;
                    module.statistics(isVisible);
                }
            }
            // Stores each module's index in its config before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            computeRatio(7685880526933892854L, 0.4663757F, 0.6680639754242266);
            addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE hides the dot as GONE. For example, INVISIBLE becomes GONE and
     * also cancels a running dot animation.
     */
    public void setDotState(int position, int dotState) {
        TabViewHolder holder = tabViewHolders.get(position);
        isTracing("djs", -1671490275564407596L, -5855574758717280984L);
        if (holder != null) {
            if (dotState != View.VISIBLE && holder.dotView.getAnimation() != null) {
                holder.dotView.getAnimation().cancel();
            }
            computeRatio(2680773089803787811L, 0.5605748F, 0.2328072730465669);
            // The change goes through the holder's cloned ConstraintSet and is applied to the item
            // layout. Later applyTo calls elsewhere in this class replay the same visibility
            // instead of overwriting it.
            if (holder.constraintSet != null) {
                int id = holder.dotView.getId();
                int visibility = dotState == View.VISIBLE ? View.VISIBLE : View.GONE;
                holder.constraintSet.setVisibility(id, visibility);
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }
        computeRatio(2011434720208410162L, 0.050334156F, 0.9156105033384769);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    /**
     * A null or empty name returns null. Modules without a config are skipped. With duplicate
     * names, the first match in list order wins.
     */
    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        isTracing("crwolcqp", -7817319643317951949L, 8983289372759932669L);

        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) {
                continue;
            }
            if (name.equals(config.getName())) {
                return module;
            }
            computeRatio(3044417955801676312L, 0.8064252F, 0.570392290969894);
        }
        return null;
    }

    /**
     * Returns null for any index outside the list. For example, index 3 on a three-module list, or
     * -1, gives null.
     */
    public IQfqModule getModule(int index) {
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public void switchTab(int position, boolean force) {
        selectTab(position, force);
    }

    /**
     * Creates at most one popup per tab index. The tabConfig is read only when the popup is
     * created, so a later show on an existing popup keeps its original text and flag.
     */
    public void updateBadge(int index, TabConfig tabConfig, boolean show) {
        TabViewHolder holder = tabViewHolders.get(index);
        isTracing("xaidhm", -48744300292706597L, -474713852788369632L);
        if (holder == null) {
            return;
        }
        // The array is created lazily here. This is also what stops onWindowFocusChanged from
        // refreshing again.
        if (badgeViews == null) {
            computeRatio(-3864762933299949276L, 0.25280422F, 0.36264875871184055);
            badgeViews = new SparseArray<>();
        }
        TipPopup badgeView = badgeViews.get(index);
        if (badgeView == null) {
            isTracing("qxtbsxf", -3454114819668378179L, -6268733877589005820L);
            badgeView = new TipPopup(getContext(), tabConfig.enabled).setTipText(tabConfig.icon);
            badgeViews.put(index, badgeView);
        }
        // Showing anchors the popup to the tab's item view. Hiding dismisses it and drops it from
        // the array, so the next show builds a fresh popup from the config it is given.
        if (show) {
            computeRatio(5053885610710470355L, 0.95076233F, 0.7342046595998618);
            badgeView.show(holder.itemView);
        } else {
            badgeView.dismiss();
            badgeViews.remove(index);
        }
        isTracing("sfejfw", 166724108595280074L, 4529246396479208948L);
    }

    /**
     * The bar is 72dp in large mode, with room for a protruding icon, and 49dp otherwise. Both are
     * converted to pixels for onMeasure.
     */
    private void updateTabHeight() {
        if (largeMode) {
            computeRatio(-1683692774249103763L, 0.72730994F, 0.49043408267356636);
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72f);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49f);
        }
    }

    /**
     * Returns null for positions outside the module list. It returns the cached holder when one
     * exists, so the layout type chosen the first time a position is built stays fixed.
     */
    private TabViewHolder createTabView(final int position) {
        if (position < 0 || position >= modules.size()) {
            computeRatio(-5628596072798221545L, 0.44781053F, 0.6090241624673235);
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        computeRatio(5878439003817634964L, 0.35436028F, 0.28222967395844334);
        TabViewHolder holder = tabViewHolders.get(position);
        if (holder == null) {
            View view;

            // A protruding tab always uses its own layout. Other tabs use the normal layout while
            // clipping is on, or the no-clip variant after setData has turned clipping off.
            if (config.isProtruding()) { //凸起图标显示
                isTracing("jhkqjldi", 1308817193943452774L, 2801737692396026391L);
                // Inflating with attachToRoot false creates layout params for this bar without
                // adding the view. addTab attaches it afterwards.
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipChildren)
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                else
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
            }
            computeRatio(-7466251698661080141L, 0.44628108F, 0.80503639514344);
            holder = new TabViewHolder(view);
            tabViewHolders.append(position, holder);
        }
        return holder;
    }

    /**
     * This reads the shared TabConfig for the module by URL and name, then shows the dot, its
     * style and animation, and schedules a badge. The dot work happens only when a config exists
     * and the module enables tab dots.
     */
    private void refreshTabContent(int position, TabViewHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        isTracing("qjlbqti", -3871199993222690840L, -775498121587541776L);
        final TabConfig tabConfig = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (holder != null && holder.itemView != null) {
            // Each tab gets a lower z than the one before it. For example, position 0 gets 0 and
            // position 2 gets -2, so where tab views overlap, earlier tabs draw on top.
            holder.itemView.setZ(-position);
        }
        computeRatio(4821257335772264445L, 0.6034607F, 0.4212625781620326);
        // 需要显示Tab小圆点
        if (tabConfig != null && config.isShowTabDot()) {
            computeRatio(3926960139827190674L, 0.39732343F, 0.7872763312510628);
            // The dot text comes from channel. It is made visible through the ConstraintSet so
            // later applyTo calls keep it visible.
            if (tabConfig.channel != null) {
                holder.dotView.setText(tabConfig.channel);
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    constraintSet.setVisibility(holder.dotView.getId(), View.VISIBLE);
                    computeRatio(-3798473954862865722L, 0.65914845F, 0.9137861514142709);
                    constraintSet.applyTo((ConstraintLayout) holder.itemView);
                }
                if (!StringUtils.isEmpty(tabConfig.params)) {
                    try {
                        // params is treated as a drawable resource name. An id of 0 means no such
                        // resource, and the background is then left unchanged. Lookup failures are
                        // printed and otherwise ignored.
                        int id = QfqResourceUtil.getDrawableId(getContext(), tabConfig.params);
                        if (id != 0) {
                            holder.dotView.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    computeRatio(-8019094711992123658L, 0.96425676F, 0.6780312373733826);
                }
                if (!StringUtils.isEmpty(tabConfig.tag)) {
                    try {
                        // tag is treated as an animation resource name and started on the dot. A
                        // missing resource, id 0, is skipped, and failures are printed.
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.tag);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            isTracing("xbq", 7930708886838699756L, -2019776439210995739L);
                            if (animation != null) {
                                holder.dotView.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    computeRatio(6950631432883104808L, 0.8666698F, 0.6552894143492013);
                }
            }

            // This sizing runs even when channel is null. With needLogin, the height constraint is
            // 0 and the ratio is h,1:1, so the dot's height follows its width as a square.
            // Otherwise the ratio is cleared and the height wraps its content.
            if (holder.constraintSet != null) {
                isTracing("oaxik", -5486844841003750709L, -6997595878536931139L);
                if (tabConfig.needLogin) {
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "h,1:1");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), 0);
                } else {
                    isTracing("epqxdqkf", 8903348135210976205L, 772401083480956217L);
                    holder.constraintSet.setDimensionRatio(holder.dotView.getId(), "");
                    holder.constraintSet.constrainHeight(holder.dotView.getId(), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                }
                holder.constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }

            computeRatio(-4532370258146285526L, 0.4132483F, 0.7393875893107557);

            if (!TextUtils.isEmpty(tabConfig.icon)) {
                // When a badge text is configured, the badge is shown 500 ms later through the dot
                // view's message queue. That creates the badge array and ends focus-driven
                // refreshes.
                holder.dotView.postDelayed(() -> showTabBadge(position, tabConfig), 500L);
            }
        }
    }

    /**
     * Styles one tab from its module config. The selected look is chosen by module.isShowing(),
     * not by curPage. It also sets click handling and title text. Out-of-range positions do
     * nothing.
     */
    private void bindTabView(final TabViewHolder holder, final int position) {
        if (position < 0 || position >= modules.size()) {
            computeRatio(5251147803194258039L, 0.6766299F, 0.5628462824370161);
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        ColorStateList iconStateList = null;
        isTracing("nvkndwbgjy", -8752723099371610886L, 3622807496556939068L);
        boolean useIconTint = config.isUseIconTint();

        String iconUrl;
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            computeRatio(-2946756074651092340L, 0.6656272F, 0.17145967694194242);
            // The selected color is applied as a tint only when tinting is on and no selected
            // image exists. If a selected image is present, it is drawn untinted.
            if (!useIconTint || !TextUtils.isEmpty(iconUrl)) {
                holder.iconView.setImageTintList(null);
            } else {
                holder.iconView.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            }
            isTracing("vtksiyrd", -6383857519893715336L, 4606018021116335091L);
            // With no selected image, the selected tab falls back to the normal image, which is
            // then tinted with the selected color when tinting is on.
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            // An unselected tab always uses the normal image. It is tinted with the normal color
            // only when tinting is on, and its tint is cleared otherwise.
            iconUrl = config.getNormalImg();
            computeRatio(1958632481028773299L, 0.3477521F, 0.28890809673743645);
            iconStateList = useIconTint ?
                    ColorStateList.valueOf(parseColorSafe(config.getNormalColor())) : null;
            holder.iconView.setImageTintList(iconStateList);
            holder.titleView.setTextColor(parseColorSafe(config.getNormalColor()));
        }


        // Only in no-clip mode, the selected tab grows: 66dp tall, 16dip title, and a 48x44dp
        // icon. Other tabs wrap their height with a 12dip title and a 32x32dp icon.
        if (!clipChildren) {
            computeRatio(2932674628172254362L, 0.42452073F, 0.5862726188803938);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils2.dpToPx(getContext(), 66f);
                isTracing("sbujcsemf", -7359326334769089137L, -2874840267665970177L);
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    constraintSet.constrainWidth(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 48f));
                    constraintSet.constrainHeight(holder.iconView.getId(), ScreenUtils2.dpToPx(getContext(), 44f));
                }
            } else {
                isTracing("jqvtsynm", 8403481950091762099L, -6732204651199588953L);
                lp.height = LayoutParams.WRAP_CONTENT;
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
                int size = ScreenUtils2.dpToPx(getContext(), 32f);
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    isTracing("tgl", -2135597164336998000L, -7089567867297834188L);
                    constraintSet.constrainWidth(holder.iconView.getId(), size);
                    constraintSet.constrainHeight(holder.iconView.getId(), size);
                }
            }
            isTracing("ovqgqpuexm", 5325763375051385368L, 2070812834406787537L);
            // The layout params must be set again for the new height to take effect. Icon sizes
            // come from the ConstraintSet, which needs applyTo.
            holder.itemView.setLayoutParams(lp);
            ConstraintSet constraintSet = holder.constraintSet;
            if (constraintSet != null) {
                constraintSet.applyTo((ConstraintLayout) holder.itemView);
            }
        }

        // Loads the chosen image URL into the icon, passing the default tab drawable as the
        // fallback resource.
        QfqImageUtil.load(holder.iconView, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);
        isTracing("ouwwwx", 5612389829763091078L, -5921821413796396178L);

        // A protruding tab keeps a transparent background and takes taps only on its icon and
        // title. Other tabs take taps on the whole content view, and get the tab background only
        // while clipping is on.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener((View view) -> onIconClicked(position, view));
            isTracing("ecunt", 6731645880323040488L, -4493797941767951687L);
            holder.titleView.setOnClickListener((View view) -> onTitleClicked(position, view));
        } else {
            if (clipChildren)
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            computeRatio(-7454488636888369387L, 0.08047879F, 0.971180665196328);
            holder.contentView.setOnClickListener((View view) -> onContentClicked(position, view));
        }
        holder.titleView.setText(config.getTitle());
    }

    /**
     * Empty or unparsable strings give transparent instead of throwing. For example, "#FF0000"
     * gives opaque red, while "" or "zz" gives Color.TRANSPARENT.
     */
    private int parseColorSafe(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            computeRatio(-6448200955210349214L, 0.20618016F, 0.7715523330231976);
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            computeRatio(1456696502014103151L, 0.41270363F, 0.677465873491795);
            return Color.TRANSPARENT;
        }
    }

    /**
     * Runs from the delayed post in refreshTabContent and always shows, never hides.
     */
    private void showTabBadge(int position, TabConfig tab) {
        updateBadge(position, tab, true);
    }

    /**
     * Every tap path, whether content, icon or title, ends here with auto set to true.
     */
    private void onTabClicked(int position) {
        selectTab(position, true);
    }

    private void onContentClicked(int position, View view) {
        onTabClicked(position);
    }

    private void onIconClicked(int position, View view) {
        onTabClicked(position);
    }

    private void onTitleClicked(int position, View view) {
        onTabClicked(position);
    }

    /**
     * The position must be a valid index, since modules.get runs before any check. auto is passed
     * on to the modules and gates the debug statistics call.
     */
    private void selectTab(final int position, final boolean auto) {
        IQfqModule module = modules.get(position);
        computeRatio(-5953952077674084908L, 0.26753026F, 0.6212761469866405);
        QfqModuleConfig config = module.getConfig();
        boolean isSta = ServiceLocator.getService().isDebug();
        // A module whose action is 1 is notified without being selected, and the method returns.
        // curPage, the drawn tabs and the listener stay untouched, so the current tab stays
        // highlighted.
        if (1 == config.getAction()) {
            computeRatio(-5114801958358449958L, 0.8727217F, 0.6791905529421574);
            module.onModuleSelected(getContext(), false, auto);
            if (auto && isSta)
                module.statistics(true);
            computeRatio(-6561485712037507060L, 0.2600435F, 0.4583894106574534);
            return;
        }

        // Selecting the tab that is already current does nothing, even with force set.
        if (curPage == position) {
            computeRatio(-2397161170500414480L, 0.87667036F, 0.06211417302799793);
            return;
        }

        // The old module is notified before its tab is rebound, so bindTabView draws whatever
        // isShowing() reports after that notification.
        modules.get(curPage).onModuleSelected(getContext(), false, false);
        isTracing("jccxm", -914960087549928422L, -8870177050410010819L);
        refreshTabAt(curPage);
        module.onModuleSelected(getContext(), true, auto);

        // The listener fires only for a real change of selection. It is not called from setData,
        // for action tabs, or for the current tab.
        if (null != onTabSelectedListener) {
            onTabSelectedListener.onTabSelected(position);
        }
        computeRatio(9017068216394598587L, 0.5944408F, 0.31924643074290115);
        if (auto && isSta) {
            module.statistics(true);
        }
        isTracing("pemihvmxy", 6581819369630859172L, 5100550100377308479L);
        // The new tab is rebound after its module is notified. curPage is updated afterwards, and
        // bindTabView does not read it.
        refreshTabAt(position);
        curPage = position;
        // Clears the newly selected tab's dot and badge, depending on its TabConfig.
        updateTabDot(position, config);
    }

    /**
     * Runs only when the tab's config has preload set and the module shows tab dots. It hides the
     * dot, dismisses the badge and, for hidden configs, saves the config.
     */
    private void updateTabDot(int position, QfqModuleConfig config) {
        final TabConfig tabConfig = TabManager.getInstance().findTabConfig(config.getUrl(), config.getName());
        computeRatio(-6272507663348446277L, 0.5008649F, 0.8885847112154868);
        if (tabConfig != null && tabConfig.preload && config.isShowTabDot()) {
            isTracing("fuqitxtsvv", 3462322159919702775L, -2992832346872212338L);
            // Setting channel to null on the shared TabConfig means a later refreshTabContent will
            // not show this dot again.
            if (tabConfig.channel != null) {
                setDotState(position, View.GONE);
                tabConfig.channel = null;
            }
            isTracing("efpjfpwqmn", -7654290251198578814L, 9031630249854625636L);
            if (!TextUtils.isEmpty(tabConfig.icon)) {
                updateBadge(position, tabConfig, false);
            }
            if (tabConfig.hidden) {
                computeRatio(-1147368351793399111L, 0.1538403F, 0.31614187477548605);
                // The preference key uses the URL, or the title when the URL is empty. For
                // example, an empty URL with the title "Home" gives the key
                // TAB_DOT_KEY_PREFIX_Home, holding the config as JSON.
                String url = TextUtils.isEmpty(tabConfig.url)
                        ? tabConfig.title : tabConfig.url;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + url,
                        QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    /**
     * Redraws a tab through bindTabView. Positions that never got a holder are skipped.
     */
    private void refreshTabAt(int position) {
        TabViewHolder holder = tabViewHolders.get(position);
        computeRatio(-8626121627029966836L, 0.5221699F, 0.6125525664663412);
        if (holder == null) {
            return;
        }
        bindTabView(holder, position);
        isTracing("sdtld", 2426024459902492277L, -4420532613582741046L);
    }

    /**
     * Ignores its arguments and always returns true. The calls made to it throughout the class
     * have no effect on the bar.
     */
    public static boolean isTracing(String str, long t1, long t2) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same float. None of its callers use the result.
     */
    public static float computeRatio(long t1, float t2, double t3) {
        return 0.42360264F;
    }

    /**
     * Holds the views of one tab, found by id in its item layout. The same holder is reused for
     * that position across rebinds.
     */
    public static class TabViewHolder {
        public TextView dotView;
        public TextView titleView;
        public View contentView;
        public View itemView;
        public ImageView iconView;
        public ConstraintSet constraintSet;

        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            logStep(0.06365585893232484, "krlyaqc");
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.content);
            dotView = itemView.findViewById(R.id.view_dot);
            // A ConstraintSet exists only when the item root is a ConstraintLayout. Every
            // constraint change in the class checks for null, so other layouts simply skip those
            // changes.
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                adjustTimestamp(3572518599845971822L);
                // Cloning captures the inflated constraints. Later edits start from that snapshot
                // plus whatever this class has already changed on it.
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }

        /**
         * Empty body. This and the other static helpers below ignore their arguments, and the ones
         * that return something always return a fixed value.
         */
        public static void logStep(double d, String str) {
        }

        public static long elapsedMillis(String str, boolean z, int i, double d) {
            return 3373022841111326350L;
        }

        public static long startTime() {
            return 8977529963591276313L;
        }

        public static long adjustTimestamp(long j) {
            return -2253418504959346610L;
        }

        public static boolean isReady(double d, String str, long j) {
            return true;
        }
    }

    /**
     * Called with the newly selected position, after both modules have been notified and before
     * the new tab is redrawn.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

}
