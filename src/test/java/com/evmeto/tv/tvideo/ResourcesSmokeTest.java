package com.evmeto.tv.tvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric boots with the app's resources and the converted leanback ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesSmokeTest {

    @Test
    public void resourcesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.evmeto.tv.tvideo", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), context.getPackageManager()
                .getApplicationLabel(context.getApplicationInfo()).toString());
        assertTrue(context.getResources().getDimension(
                android.support.v17.leanback.R.dimen.lb_rounded_rect_corner_radius) > 0);
    }
}
