/*
 * Checks that the package's launcher intent resolves to MainActivity. It then checks that a screen
 * built from that intent shows the app title in its toolbar. Its fourteen card labels must match
 * main_list's titles in order.
 */
package com.solvinia.paheliinhindi;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityWithItsTitleAndCategories() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage looks for the activity declared for the MAIN action and
        // LAUNCHER category.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.appbar);
        assertEquals(activity.getString(R.string.app_title), toolbar.getTitle());
        String[] titles = activity.getResources().getStringArray(R.array.main_list);
        int[] labels = {R.id.txtView1, R.id.txtView2, R.id.txtView3, R.id.txtView4, R.id.txtView5, R.id.txtView6,
                R.id.txtView7, R.id.txtView8, R.id.txtView9, R.id.txtView10, R.id.txtView11, R.id.txtView12,
                R.id.txtView13, R.id.txtView14};
        // Equal lengths ensure each main_list title has exactly one label and no label is left
        // without a title.
        assertEquals(labels.length, titles.length);
        for (int i = 0; i < labels.length; i++) {
            // Label i must show titles[i], so the order of the labels and the array must agree.
            assertEquals(titles[i], ((TextView) activity.findViewById(labels[i])).getText().toString());
        }
    }
}
