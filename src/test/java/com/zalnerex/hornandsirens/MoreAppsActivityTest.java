/*
 * Tests the More Apps screen against a MockWebServer. create queues one JSON answer, points
 * api.base.url at the server and creates the activity; showName then finishes the lifecycle and
 * idles until the adapter is set, so create must run first. The tests cover the request path,
 * which apps are listed, taps on a name and the offline images.
 */
package com.zalnerex.hornandsirens;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalnerex.hornandsirens.Activity.MoreAppsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    private static final String ENDPOINT = "AndroidApps/webservices/WS_moreApps.php?category=SoundsApp";

    private final MockWebServer server = new MockWebServer();
    private ActivityController<MoreAppsActivity> controller;
    private RecyclerView list;

    private static String app(String name, String isactive) {
        return "{\"appName\":\"" + name + "\",\"appUrl\":\"https://" + name + "\",\"appimageUrl\":\"\",\"isactive\":\"" + isactive + "\"}";
    }

    private static void offline() {
        // Clearing the active network makes getActiveNetworkInfo return null, the case
        // Utils.isInternetAvailable treats as no connection.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /*--------------Creates the screen on the server's answer; this app's own entry comes as "https://play.google.com/..."--------------*/
    private String create() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"appDetails\":[" + app("alarm", "1") + ","
                + app("play.google.com/store/apps/details?id=com.zalnerex.hornandsirens", "1") + ","
                + app("old", "0") + "," + app("animals", "1") + "]}"));
        System.setProperty("api.base.url", server.url("/").toString());
        controller = Robolectric.buildActivity(MoreAppsActivity.class).create();
        // takeRequest waits up to 5 seconds and returns null on timeout, so getPath would then
        // throw.
        return server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    /*--------------Shows the screen, runs the answer's callback (adapter set, rows bound) and returns a row's name--------------*/
    private TextView showName(int row) throws Exception {
        list = (RecyclerView) controller.start().resume().visible().get().findViewById(R.id.result_recycler_view);
        // Runs at most 100 rounds of 50 ms, about 5 seconds, so the background answer can post its
        // callback; idle runs what was posted.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return (TextView) list.getChildAt(row).findViewById(R.id.custom_more_list_appName);
    }

    @Test
    public void listsOtherActiveAppsOnly() throws Exception {
        // Of four entries, old has isactive 0 and the play.google.com entry is this app's own, so
        // only alarm and animals are expected, in the answer's order.
        assertEquals("/" + ENDPOINT, create());
        assertEquals("alarm", showName(0).getText().toString());
        assertEquals("animals", ((TextView) list.getChildAt(1).findViewById(R.id.custom_more_list_appName)).getText().toString());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void tapOnNameOpensAppUrl() throws Exception {
        create();
        TextView name = showName(1);
        name.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://animals", intent.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.getFlags());
        /*--------------With no app for the link, the system's chooser gets it--------------*/
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities makes a start fail unless some activity resolves the intent; only the
        // chooser is registered, so the second click must fall back to it.
        shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), new ResolveInfo());
        name.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(controller.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void rowBoundOfflineShowsNoInternet() throws Exception {
        create();
        offline();
        // Going offline after the data arrived but before the rows are bound still gives an empty
        // name and the ic_no_internet background.
        assertEquals("", showName(0).getText().toString());
        assertEquals(R.drawable.ic_no_internet, shadowOf(list.getChildAt(0).findViewById(R.id.custom_more_list_img).getBackground()).getCreatedFromResId());
    }

    @Test
    public void offlineHidesListAndShowsNoInternetImage() {
        offline();
        // No answer is queued here; with no network from the start, setup alone must hide the list
        // and show the no-internet image.
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.result_recycler_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_recycleView_img_itrenet).getVisibility());
    }
}
