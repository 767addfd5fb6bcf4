package com.scan.rapidscan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.core.AppResources;
import app.core.widget.ModuleTabBar;
import app.privacy.PrivacyActivity;

/**
 * Runs the app under Robolectric the way a device does: the local server stands in for the app's
 * servers, the androidx.startup provider runs its initializers, the launcher activity starts and
 * the main looper runs while background requests come back.
 */
final class AppHost {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** The launcher activity, started from the launcher, and its controller. */
    MainActivity main;
    ActivityController<MainActivity> mainController;

    /** The intent of the last activity opened with openStarted. */
    private Intent lastStarted;

    /** Starts the local server; call before the app (a @BeforeClass). */
    static void startServer() throws IOException {
        server.LocalServer.start();
    }

    /** Creates the manifest's startup provider (Robolectric leaves that to the host) and starts the launcher. */
    MainActivity launch() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.scan.rapidscan.androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        mainController = track(Robolectric.buildActivity(MainActivity.class, launcher)).setup();
        main = mainController.get();
        settle();
        return main;
    }

    /** Lets the main looper run, with the clock moving, until background work has had time to answer. */
    static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Opens the activity the given one started, as the system would; null when it started none. */
    Activity openStarted(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        lastStarted = intent;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = track(Robolectric.buildActivity(type, intent)).setup().get();
            settle();
            return opened;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the consent page from the main screen: agrees or refuses, and hands the result back. */
    PrivacyActivity answerConsent(boolean agree) {
        PrivacyActivity privacy = (PrivacyActivity) openStarted(main);
        privacy.findViewById(agree ? AppResources.id.tv_positive : AppResources.id.tv_negative).performClick();
        settle();
        if (privacy.isFinishing()) {
            deliverResult(privacy);
        }
        return privacy;
    }

    /** Closes a finished activity as the system does, and hands its result back to the main screen. */
    void deliverResult(Activity finished) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == finished) {
                controller.pause().stop().destroy();
            }
        }
        Shadows.shadowOf(main).receiveResult(lastStarted,
                Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        settle();
    }

    /** The tab titles of the main screen's tab bar. */
    static List<String> tabTitles(Activity main) {
        ModuleTabBar bar = findFirst(main.getWindow().getDecorView(), ModuleTabBar.class);
        List<String> titles = new ArrayList<>();
        if (bar != null && bar.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < bar.getTabSize(); i++) {
                titles.add(bar.getModule(i).getConfig().getTitle());
            }
        }
        return titles;
    }

    /** The texts the user sees on the activity's window, in layout order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Taps the main screen's tab at the index, as the user does, then settles. */
    static void tapTab(Activity main, int index) {
        ViewGroup bar = findFirst(main.getWindow().getDecorView(), ModuleTabBar.class);
        ((ViewGroup) bar.getChildAt(index)).getChildAt(0).performClick();
        settle();
    }

    /** Taps the shown text as the user does: clicks the nearest clickable view holding it, then settles. */
    static void clickText(Activity activity, String text) {
        View view = findShownText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The first shown text view holding exactly this text. */
    private static View findShownText(View view, String text) {
        return shown(view, t -> t instanceof TextView && text.equals(((TextView) t).getText().toString().trim()));
    }

    /**
     * Taps the text the user sees on the activity's window (its nearest view that takes clicks),
     * scrolling the shown lists forward until it comes into view; false when it never shows.
     */
    static boolean tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (int step = 0; step < 50; step++) {
            View v = findShownText(root, text);
            for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    settle();
                    return true;
                }
            }
            View list = shown(root, l -> l instanceof androidx.recyclerview.widget.RecyclerView
                    && (l.canScrollVertically(1) || l.canScrollHorizontally(1)));
            if (list == null) {
                return false;
            }
            list.scrollBy(list.canScrollHorizontally(1) ? list.getWidth() / 2 : 0, list.canScrollVertically(1) ? list.getHeight() / 2 : 0);
            settle();
        }
        return false;
    }

    /** The first view shown (it and its parents visible) that matches. */
    private static View shown(View view, java.util.function.Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = findFirst(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under the view showing exactly this text; null when none does. */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the album picker the activity has just opened with a JPEG of this size, written to the
     * cache dir as a phone camera's would be (grainy, so a large one makes a phone-sized file), and
     * lets the page go on; returns the picker's intent.
     */
    static Intent pickAlbumPhoto(Activity activity, int width, int height) throws IOException {
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        int[] pixels = new int[width * height];
        java.util.Random grain = new java.util.Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(200 + grain.nextInt(50), 200 + grain.nextInt(50), 200 + grain.nextInt(50));
        }
        java.io.File file = new java.io.File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        settle();
        return picker;
    }

    /** Draws the activity's window into a PNG file. */
    static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Tells the activity manager the app's task runs with an activity in it, as a device's does. */
    static void taskRunning() {
        android.app.ActivityManager.RecentTaskInfo info = new android.app.ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        info.id = 1;
        android.app.ActivityManager.AppTask task = org.robolectric.shadows.ShadowAppTask.newInstance();
        Shadows.shadowOf(task).setTaskInfo(info);
        Shadows.shadowOf((android.app.ActivityManager) app().getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setAppTasks(java.util.Collections.singletonList(task));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        controllers.add(controller);
        return controller;
    }
}
