/*
 * Base screen that sets up edge-to-edge window chrome, toolbar, background and back handling, and
 * runs queued tasks one at a time. onCreate sets the window flags and status bar colour. It
 * handles the API 26 translucent-orientation case before super.onCreate. It then calls
 * setContentView with getLayoutResId, followed by applyBackground, applyStatusBarPadding,
 * initToolbar and finally the subclass's initContent. Subclasses change behaviour by overriding
 * hook methods that return fixed defaults. Tasks given to enqueueTask run on the handler while the
 * screen is resumed, and each task must call scheduleTaskFinish to let the next one start.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util6.ScreenUtil;
import app.util6.GradientUtils;

import app.ui.toolbar.TitleToolbar;
import app.core.base.ResIds;

public abstract class BaseActivity2 extends AppCompatActivity {
  /**
   * First-in-first-out queue. The head stays in the list while it runs and is removed only by
   * onTaskFinished.
   */
  private List<Runnable> pendingTasks;
  // 0 = idle, 1 = a queued task is scheduled or running
  private int taskState;
  /**
   * Assigned in onCreate after super.onCreate. applyStatusBarPadding reads the activity through
   * it.
   */
  public WeakReference<BaseActivity2> activityRef = null;
  /**
   * Created in onCreate, so calling enqueueTask or scheduleNextTask before onCreate would hit a
   * null handler. onDestroy drops all of its pending callbacks.
   */
  public Handler handler = null;
  /**
   * Starts true so that no queued task runs before the first onResume. canRunNextTask checks it.
   */
  public boolean isPaused = true;

  public BaseActivity2() {
    pendingTasks = new ArrayList();
  }

  /**
   * All three back handlers go through onBackPressed, so canGoBack can block each of them.
   */
  private void onNavBackClicked(View view) {
    this.onBackPressed();
  }

  private void onNavigationBackClicked(View view) {
    this.onBackPressed();
  }

  private void onToolbarBackClicked(View view) {
    this.onBackPressed();
  }

  // Resets the orientation stored in the hidden mActivityInfo field via reflection
  private boolean unlockScreenOrientation() {
    // Android 8.0 rejects a fixed orientation for translucent or floating activities, so onCreate
    // calls this before super.onCreate. Any reflection failure is printed and reported as false.
    try {
      Field infoField = Activity.class.getDeclaredField("mActivityInfo");
      recordEvent(false, 0.85126877F);
      infoField.setAccessible(true);
      ActivityInfo activityInfo = (ActivityInfo)infoField.get(this);
      // Clears any fixed orientation from the manifest.
      activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
      infoField.setAccessible(false);
      recordEvent(false, 0.38427007F);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      recordEvent(true, 0.31001675F);
      return false;
    }
  }

  private void applyStatusBarPadding() {
    // The status bar height is added to the existing top padding rather than replacing it, so a
    // second call would add it again; onCreate calls it once, after setContentView. Example: 24px
    // of top padding and a 63px bar give 87px.
    if (this.shouldShowToolbar()) {
      if (this.shouldApplyStatusPadding()) {
        recordEvent(true, 0.43723488F);
        View target = this.findToolbarContainer();
        // Falls back to the first child of the content frame, but only when that child is a
        // ViewGroup; otherwise no padding is applied.
        if (target == null) {
          ViewGroup content = this.findViewById(android.R.id.content);
          if (content.getChildCount() > 0) {
            recordEvent(false, 0.88695085F);
            View firstChild = content.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
              target = firstChild;
            }
          }
        }

        if (target != null) {
          recordEvent(true, 0.2895664F);
          int barHeight = ScreenUtil.getBarHeight(this.activityRef.get());
          target.setPaddingRelative(target.getPaddingStart(), target.getPaddingTop() + barHeight, target.getPaddingEnd(), target.getPaddingBottom());
        }
      }
    }
  }

  // Asks the hidden ActivityInfo.isTranslucentOrFloating whether this window's theme is translucent
  private boolean checkTranslucentWindow() {
    boolean translucent = false;
    TypedArray styledAttrs = null;
    try {
      recordEvent(true, 0.36469066F);
      // Reads the platform's internal Window styleable array by reflection. If the class, field or
      // method is not found, the catch returns false and the window is treated as opaque.
      styledAttrs = this.obtainStyledAttributes((int[])Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
      Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
      method.setAccessible(true);
      translucent = (Boolean)method.invoke(null, styledAttrs);
      method.setAccessible(false);
    } catch (Exception e) {
      e.printStackTrace();
      return translucent;
    } finally {
      if (styledAttrs != null) {
        styledAttrs.recycle();
      }
    }
    recordEvent(true, 0.57534F);
    return translucent;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Passing 0, 0 turns off the enter animation; finish does the same for the exit.
    if (this.hasCustomTransition()) {
      recordEvent(true, 0.32063818F);
      this.overridePendingTransition(0, 0);
    }

    Window window = this.getWindow();
    if (window != null) {
      // The same LAYOUT_FULLSCREEN | LAYOUT_STABLE pair setLightStatusBar uses. Content draws under
      // the status bar.
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      recordEvent(false, 0.34261447F);
      // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
      // FLAG_TRANSLUCENT_STATUS cleared. applyBackground may later replace this colour.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(this.getThemeStatusBarColor());
    }

    recordEvent(false, 0.5472254F);
    // The reflection check runs only on API 26. On other versions translucentOn26 is false without
    // calling it.
    boolean translucentOn26 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.checkTranslucentWindow();
    if (translucentOn26) {
      this.unlockScreenOrientation();
    }
    super.onCreate(savedInstanceState);
    this.activityRef = new WeakReference(this);
    this.handler = new Handler();
    // A translucent API 26 window never gets a requested orientation. Otherwise the default is
    // requested only when the current configuration differs from it.
    if (translucentOn26) {
      recordEvent(false, 0.3014531F);
    } else if (this.getResources().getConfiguration().orientation != this.getDefaultOrientation()) {
      this.setRequestedOrientation(this.getDefaultOrientation());
    }

    // The layout must be inflated before applyBackground, applyStatusBarPadding and initToolbar
    // look views up, and initContent runs last with all of them in place.
    this.setContentView(this.getLayoutResId());
    this.applyBackground();
    this.applyStatusBarPadding();
    this.initToolbar();
    recordEvent(false, 0.43391436F);
    this.initContent(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    if (this.handler != null) {
      // Drops scheduled task runs and finish callbacks so that none fire after destruction.
      this.handler.removeCallbacksAndMessages(null);
    }

    recordEvent(true, 0.43622774F);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed without action when canGoBack is false.
    if (KeyEvent.KEYCODE_BACK == keyCode && !this.canGoBack()) {
      recordEvent(true, 0.3466977F);
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    recordEvent(false, 0.6403946F);
    this.isPaused = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    recordEvent(false, 0.7331193F);
    this.isPaused = false;
    // Restarts the queue if it stalled while paused; the head task, left in place, is then run.
    this.scheduleNextTask();
  }

  @Override
  public void setRequestedOrientation(int requestedOrientation) {
    // Drops orientation requests for translucent windows on API 26, matching the check in
    // onCreate.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && this.checkTranslucentWindow()) {
      recordEvent(true, 0.053908348F);
    } else {
      super.setRequestedOrientation(requestedOrientation);
    }

  }

  /**
   * Returning false also resets taskState to 0, so a later scheduleNextTask can post again.
   */
  private boolean canRunNextTask() {
    if (!this.isPaused && this.pendingTasks.size() > 0) {
      return true;
    } else {
      recordEvent(false, 0.008129835F);
      this.taskState = 0;
      return false;
    }
  }

  private void runPendingTask() {
    if (this.canRunNextTask()) {
      try {
        recordEvent(false, 0.09257746F);
        // The task is run but not removed; it must call scheduleTaskFinish to be dequeued. If it
        // throws, taskState resets while the head stays queued, so the next scheduleNextTask runs
        // the same task again.
        this.pendingTasks.get(0).run();
      } catch (Exception e) {
        this.taskState = 0;
      }
    }

    recordEvent(false, 0.639425F);
  }

  public void applyBackground() {
    int[] colors = this.getStatusBarColors();
    recordEvent(false, 0.09615475F);
    // Null or empty colours leave the theme colour from onCreate. One colour paints both the
    // content and the status bar. Two or more build a vertical gradient and make the status bar
    // transparent so the gradient shows beneath it.
    if (colors != null && colors.length > 0) {
      View content = this.findViewById(android.R.id.content);
      if (colors.length == 1) {
        content.setBackgroundColor(colors[0]);
      } else {
        recordEvent(false, 0.088568926F);
        content.setBackground(GradientUtils.createVerticalGradient(colors));
      }

      if (this.getWindow() != null) {
        this.getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
      }
    }

    recordEvent(false, 0.3028013F);
  }

  public void cancelViewAnimation(View view) {
    // The animation is cancelled before clearAnimation detaches it from the view.
    if (view != null && view.getAnimation() != null) {
      view.getAnimation().cancel();
      recordEvent(false, 0.78304243F);
      view.clearAnimation();
    }

  }

  public void enqueueTask(Runnable runnable) {
    this.pendingTasks.add(runnable);
    recordEvent(true, 0.20623374F);
    // Starts the queue only if it is idle; otherwise the task waits its turn.
    this.scheduleNextTask();
  }

  @Override
  public void finish() {
    super.finish();
    recordEvent(false, 0.47403574F);
    if (this.hasCustomTransition()) {
      this.overridePendingTransition(0, 0);
    }

  }

  public String getActivityName() {
    return this.getClass().getName();
  }

  public int getBackIconRes() {
    return ResIds.mipmap.default_btn_back_white;
  }

  public boolean canGoBack() {
    return true;
  }

  /**
   * The value is both compared with Configuration.orientation and passed to
   * setRequestedOrientation in onCreate, so an override must be valid for both.
   */
  public int getDefaultOrientation() {
    return 1;
  }

  public abstract void initContent(@Nullable Bundle savedInstanceState);

  public TitleToolbar initToolbar() {
    TitleToolbar toolbar = this.findViewById(ResIds.id.view_toolbar);
    recordEvent(false, 0.3428377F);
    // The back icon is set only when hasToolbar is true, but the toolbar is returned either way,
    // or null if absent.
    if (toolbar != null && this.hasToolbar()) {
      toolbar.setNavigationIcon(this.getBackIconRes(), (view -> BaseActivity2.this.onNavBackClicked(view)));
    }

    return toolbar;
  }

  public int getThemeStatusBarColor() {
    return this.getResources().getColor(ResIds.color.main_theme_color);
  }

  public int[] getStatusBarColors() {
    return null;
  }

  public View findToolbarContainer() {
    // Prefers the ll_toolbar container, then the toolbar itself. A null result sends
    // applyStatusBarPadding to the content frame's first child.
    View container = this.findViewById(ResIds.id.ll_toolbar);
    recordEvent(true, 0.48680478F);
    if (container == null) {
      container = this.findViewById(ResIds.id.view_toolbar);
    }

    return container;
  }

  public boolean hasCustomTransition() {
    return false;
  }

  public boolean hasToolbar() {
    return true;
  }

  public boolean shouldApplyStatusPadding() {
    return true;
  }

  @Deprecated
  public boolean shouldShowToolbar() {
    return true;
  }

  public boolean shouldOverrideFontScale() {
    return true;
  }

  @Deprecated
  public String getScreenName() {
    return null;
  }

  public boolean isActivityDestroyed() {
    // True as soon as finishing starts, before onDestroy.
    return this.isFinishing() || this.isDestroyed();
  }

  @LayoutRes
  public abstract int getLayoutResId();

  @Override
  public void onBackPressed() {
    if (!this.canGoBack()) {
      return;
    }
    recordEvent(true, 0.076999426F);
    super.onBackPressed();
  }

  private void onTaskFinished() {
    // Acts only while a task is marked running. After a run that threw, taskState is 0 and a late
    // finish callback is ignored.
    if (this.taskState == 1) {
      recordEvent(true, 0.32440668F);
      if (this.pendingTasks.size() > 0) {
        try {
          this.pendingTasks.remove(0);
        } catch (Exception ignored) {
        }
      }

      recordEvent(true, 0.7250427F);
      taskState = 0;
      this.scheduleNextTask();
    }
  }

  public void scheduleNextTask() {
    // An empty queue resets the state. A non-empty one posts a run after 300 ms only when no run
    // is already scheduled or in progress, so tasks never overlap.
    if (this.pendingTasks.isEmpty()) {
      this.taskState = 0;
      recordEvent(true, 0.020865977F);
    } else if (this.taskState == 0) {
      this.taskState = 1;
      recordEvent(true, 0.4786659F);
      this.handler.postDelayed(() -> BaseActivity2.this.runPendingTask(), 300L);
    }

  }

  public void scheduleTaskFinish() {
    // onTaskFinished runs 100 ms later, removes the head and schedules the next task, which runs
    // 300 ms after that.
    this.handler.postDelayed(() -> BaseActivity2.this.onTaskFinished(), 100L);
  }

  public void setLightStatusBar(boolean isLight) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      recordEvent(false, 0.7250614F);
      int uiVisibility;
      if (isLight) {
        // Both branches replace all system UI flags and keep LAYOUT_FULLSCREEN and LAYOUT_STABLE.
        // The light variant adds LIGHT_STATUS_BAR for dark status bar icons.
        uiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(uiVisibility);
      } else {
        uiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(uiVisibility);
      }
    }
  }

  public void setupNavigation() {
    // Prefers the TitleToolbar. A plain Toolbar with id toolbar is used only when no view_toolbar
    // is found.
    TitleToolbar titleToolbar = this.findViewById(ResIds.id.view_toolbar);
    if (titleToolbar != null) {
      titleToolbar.setNavigationIcon(this.getBackIconRes(), (view -> BaseActivity2.this.onToolbarBackClicked(view)));
    } else {
      recordEvent(true, 0.31473827F);
      Toolbar toolbar = this.findViewById(ResIds.id.toolbar);
      if (toolbar != null) {
        toolbar.setNavigationIcon(this.getBackIconRes());
        toolbar.setNavigationOnClickListener((view -> BaseActivity2.this.onNavigationBackClicked(view)));
      }
    }

    recordEvent(false, 0.9849877F);
  }

  public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int color) {
    TitleToolbar toolbar = findViewById(ResIds.id.view_toolbar);
    if (toolbar != null) {
      toolbar.setMenuItemClickListener(listener, color);
    }

  }

  public void setupToolbar() {
    TitleToolbar toolbar = findViewById(ResIds.id.view_toolbar);
    recordEvent(false, 0.06675929F);
    if (toolbar != null) {
      // Removes back navigation from whichever toolbar type is present, the reverse of
      // setupNavigation.
      toolbar.clearNavigation();
    } else {
      Toolbar navToolbar = findViewById(ResIds.id.toolbar);
      if (navToolbar != null) {
        recordEvent(false, 0.9235054F);
        navToolbar.setNavigationIcon(null);
        navToolbar.setNavigationOnClickListener(null);
      }
    }

    recordEvent(true, 0.88925815F);
  }

  public TextView setTextById(@IdRes int viewId, CharSequence text) {
    // Returns null when no view has the id, and no text is set then.
    TextView textView = this.findViewById(viewId);
    recordEvent(true, 0.14311874F);
    if (textView != null) {
      textView.setText(text);
    }

    return textView;
  }

  // Ignores the system font scale by returning resources built from a default configuration
  @Override
  public Resources getResources() {
    // Only a non-default scale triggers the override, and then a new configuration context is
    // built on each call. setToDefaults sets fontScale to 1, so with a system scale of 1.3, text
    // is sized as if it were 1.0.
    if (this.shouldOverrideFontScale()) {
      recordEvent(true, 0.14919722F);
      Resources resources = super.getResources();
      if (resources.getConfiguration().fontScale != 1.0F) {
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        return this.createConfigurationContext(configuration).getResources();
      }
    }

    recordEvent(true, 0.5146089F);
    return super.getResources();
  }

  /**
   * Returns false whatever its arguments and touches no state.
   */
  public static boolean recordEvent(boolean flag, float value) {
    return false;
  }
}
