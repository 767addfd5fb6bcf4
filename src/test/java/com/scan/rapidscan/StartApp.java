package com.scan.rapidscan;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.privacy.PrivacyActivity;

/**
 * The start command (see README): boots the app, shows the screen it reaches and saves a PNG of it
 * under target/. With -Dagree=true it agrees to the consent page and goes on to the main screen.
 * The simulated device keeps its stored settings under target/device between starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {

    private static final Path DEVICE = Paths.get("target", "device", "shared_prefs");

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void start() throws Exception {
        restoreDevice();
        AppHost host = new AppHost();
        host.launch();
        Activity shown = host.main;
        if (!host.main.mainShown && Boolean.getBoolean("agree")) {
            host.answerConsent(true);
        } else if (!host.main.mainShown) {
            Activity opened = host.openStarted(host.main);
            if (opened != null) {
                shown = opened;
            }
        }
        print(shown, "target/screen.png");
        // What the main screen opens on its own after the start (its start-up queue) comes on top.
        int n = 2;
        for (Activity next; shown == host.main && (next = host.openStarted(host.main)) != null; n++) {
            print(next, "target/screen-" + n + ".png");
        }
        saveDevice();
    }

    private static void print(Activity shown, String png) throws Exception {
        System.out.println("== screen: " + shown.getClass().getName()
                + (shown instanceof PrivacyActivity ? " (privacy consent; run with -Dagree=true to agree)" : ""));
        System.out.println("== tabs: " + AppHost.tabTitles(shown));
        System.out.println("== texts:");
        for (String text : AppHost.visibleTexts(shown)) {
            System.out.println("   " + text.replace("\n", "\n   "));
        }
        new File("target").mkdirs();
        AppHost.screenshot(shown, png);
        System.out.println("== screenshot: " + png);
    }

    /** Puts back the device's stored settings from the previous start. */
    private static void restoreDevice() throws Exception {
        Path prefs = AppHost.app().getDataDir().toPath().resolve("shared_prefs");
        if (Files.isDirectory(DEVICE)) {
            Files.createDirectories(prefs);
            try (var files = Files.list(DEVICE)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path target = prefs.resolve(file.getFileName());
                    if (!Files.exists(target)) {
                        Files.copy(file, target);
                    }
                }
            }
        }
    }

    /** Keeps the device's stored settings for the next start. */
    private static void saveDevice() throws Exception {
        Path prefs = AppHost.app().getDataDir().toPath().resolve("shared_prefs");
        Files.createDirectories(DEVICE);
        if (Files.isDirectory(prefs)) {
            try (var files = Files.list(prefs)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.copy(file, DEVICE.resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
