/*
 * Robolectric checks that the launcher activity, found through the package manager's launch
 * intent, starts with the app name as its title. It also checks that the application theme is
 * UnityThemeSelector, and that every static id in R's nested classes resolves to its own
 * package:type/name.
 */
package com.mellavia.rubbycandyland;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void startsLauncherActivity() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> type = Class.forName(launch.getComponent().getClassName());
        // asSubclass throws, failing the test, if the manifest's launcher class is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), launch).setup().get();
        assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdResolves() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field id : type.getFields()) {
                // getInt(null) reads each field statically; any id naming another type or entry
                // fails here.
                assertEquals("com.mellavia.rubbycandyland:" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
            }
        }
    }
}
