/*
 * Checks the start screen under Robolectric: the grid shows one named cell per asset image, the
 * cell images are square, and More Apps starts MoreAppsActivity. JUnit creates a new instance for
 * each test, so every test gets a fresh activity that setup has laid out.
 */
package com.zalnerex.hornandsirens;

import android.widget.GridView;
import android.widget.TextView;

import com.zalnerex.hornandsirens.Activity.MainActivity;
import com.zalnerex.hornandsirens.Activity.MoreAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final GridView grid = (GridView) activity.findViewById(R.id.main_grid_view);

    @Test
    public void gridShowsEachAssetImageByItsName() {
        // Passes only if assets img holds exactly these three entries in this order, since each
        // entry name is shown as it stands.
        String[] names = {"Air Horn", "Police Siren", "Fire Truck"};
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.grid_main_tv_cat_name)).getText().toString());
        }
    }

    @Test
    public void gridImageIsSquare() {
        SquareImageView image = (SquareImageView) grid.getChildAt(0).findViewById(R.id.grid_main_imgview);
        assertTrue(image.getWidth() > 0);
        // The width is checked to be positive first, so an unlaid-out 0 by 0 view cannot pass as
        // square.
        assertEquals(image.getWidth(), image.getHeight());
    }

    @Test
    public void moreAppsStartsMoreAppsActivity() {
        activity.findViewById(R.id.main_btn_more_apps).performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
