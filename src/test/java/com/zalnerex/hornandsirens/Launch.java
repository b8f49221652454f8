/*
 * Walks the whole user path in one Robolectric test: it builds MainActivity and prints each grid
 * cell's name, clicks More Apps and starts whatever activity the recorded intent names, then waits
 * for the list's adapter. It then prints each row's name with its icon URL and finally taps the
 * first name and prints the intent that fires.
 */
package com.zalnerex.hornandsirens;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.zalnerex.hornandsirens.Activity.MainActivity;
import com.zalnerex.hornandsirens.Adapter.MoreListAdapter;
import com.zalnerex.hornandsirens.Model.AppDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/*--------------Launch(The start under Robolectric, the host: mvn test -Dtest=Launch. It prints, asserts nothing.)--------------*/

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.main_grid_view);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("Grid: " + ((TextView) grid.getChildAt(i).findViewById(R.id.grid_main_tv_cat_name)).getText());
        }

        main.findViewById(R.id.main_btn_more_apps).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The target class comes from the intent's component, so the test follows whichever
        // activity the button starts rather than naming it.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity more = Robolectric.buildActivity(next, intent).setup().get();
        RecyclerView list = (RecyclerView) more.findViewById(R.id.result_recycler_view);
        // The list's adapter is set only when the network answer's callback runs, so the main
        // looper is idled every 100 ms until an adapter appears or 10 seconds pass.
        for (long end = System.currentTimeMillis() + 10000; list.getAdapter() == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(getMainLooper()).idle();
        }

        // The adapter's private appDetailList is read by reflection to reach each row's icon URL,
        // and the rows and list entries are paired by index.
        Field field = MoreListAdapter.class.getDeclaredField("appDetailList");
        field.setAccessible(true);
        List<?> apps = (List<?>) field.get(list.getAdapter());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.custom_more_list_appName);
            System.out.println("Row: " + name.getText() + " | icon " + ((AppDetail) apps.get(i)).getAppimageUrl());
        }

        list.getChildAt(0).findViewById(R.id.custom_more_list_appName).performClick();
        Intent view = shadowOf(more).getNextStartedActivity();
        System.out.println("Tap: " + view.getAction() + " " + view.getData());
    }
}
