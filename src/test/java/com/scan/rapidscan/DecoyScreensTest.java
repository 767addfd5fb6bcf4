/*
 * Lists every activity in the app's manifest through the package manager and builds each one whose
 * class name starts with junk. Each such activity's content root must hold exactly one view,
 * tagged with the name of an existing layout resource that no other such activity uses. Exactly
 * 918 must be found, so adding or removing one means changing that number.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;


import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecoyScreensTest {

    @Test
    public void everyDecoyActivityShowsItsOwnLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<String> layouts = new HashSet<>();
        int decoys = 0;
        for (ActivityInfo info : activities) {
            // A plain prefix test on the full class name: any name beginning with junk counts.
            if (!info.name.startsWith("junk")) {
                continue;
            }
            decoys++;
            // setup() runs create, start, post-create, resume and makes the activity visible, so
            // its layout is inflated before the content root is read.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(info.name, 1, content.getChildCount());
            // The root view's tag must be a String naming its layout; any other tag type fails
            // this cast.
            String layout = (String) content.getChildAt(0).getTag();
            // getIdentifier returns 0 when the package has no layout of that name.
            assertNotEquals(info.name, 0,
                    context.getResources().getIdentifier(layout, "layout", context.getPackageName()));
            // Set.add returns false on a repeat, so a shared layout fails with the later
            // activity's name and the layout.
            assertTrue(info.name + " shares " + layout, layouts.add(layout));
        }
        assertEquals(918, decoys);
    }
}
