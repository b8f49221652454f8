/*
 * Shows a list of other apps fetched from a web service, or only a no-connection image when the
 * device is offline. onCreate inflates the layout, binds the views through initComponent, gives
 * the RecyclerView a vertical linear layout, then checks connectivity once: when online it shows
 * the list and starts the request, and when offline it shows only the image. The Retrofit request
 * runs asynchronously. Its response is filtered to drop this app's own store entry and every
 * inactive entry, and the remaining list becomes the data of a MoreListAdapter.
 */
package com.zalnerex.hornandsirens.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zalnerex.hornandsirens.Adapter.MoreListAdapter;
import com.zalnerex.hornandsirens.Model.AppDetail;
import com.zalnerex.hornandsirens.Model.AppResult;
import com.zalnerex.hornandsirens.R;
import com.zalnerex.hornandsirens.Rest.ApiClient;
import com.zalnerex.hornandsirens.Rest.ApiInterface;
import com.zalnerex.hornandsirens.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*--------------MoreAppsActivity(This Activity is get details from Internet about all Apps.)--------------*/


public class MoreAppsActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private Context context;
    private ImageView imageView;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        // The context is stored before any view work because the layout manager, the connectivity
        // check and the adapter all read it.
        context = this;
        // Must run before the views are used below, since it assigns recyclerView and imageView,
        // which are null until then.
        initComponent();
        /*--------------LayoutManager--------------*/
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        /*--------------Check Network of Internet connection--------------*/
        if (Utils.isInternetAvailable(context)) {
            recyclerView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            ApiCall();
        } else {
            recyclerView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }


    }

    /*--------------ApiCall data for MoreListAdapter--------------*/
    private void ApiCall() {
        // A store link built from this app's package name; any entry whose URL equals it exactly
        // is the app itself and is removed from the list.
        final String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The category "SoundsApp" is sent as the category query parameter of the request.
        Call<AppResult> ApiCall = apiInterface.getAppResult("SoundsApp");
        ApiCall.enqueue(new Callback<AppResult>() {
            @Override
            public void onResponse(Call<AppResult> call, Response<AppResult> response) {
                // Any exception while filtering or binding is caught and printed, and in that case
                // no adapter is set.
                try {
                    List<AppDetail> appDetailList = response.body().getAppDetails();
                    for (int i = 0; i < appDetailList.size(); i++) {

                        if (url.equals(appDetailList.get(i).getAppUrl())){
                            // After a removal, the following entries shift down one index, so i is
                            // decremented to check the new occupant of i; for example, removing
                            // index 2 of 5 moves the old index 3 to index 2.
                            appDetailList.remove(i);
                            i--;
                            continue;
                        }
                        // Entries whose isactive is not "1" (active), ignoring case, are left
                        // out of the list.
                        if (!appDetailList.get(i).getIsactive().equalsIgnoreCase("1")){
                            appDetailList.remove(i);
                            i--;
                            continue;
                        }
                        Log.e("NLog", appDetailList.get(i).getAppName());
                    }
                    // The adapter takes the filtered list itself, so it holds only active entries
                    // other than this app.
                    recyclerView.setAdapter(new MoreListAdapter(appDetailList, R.layout.custom_more_list, context));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AppResult> call, Throwable t) {

            }
        });

    }

    /**
     * Looks up the list and the no-connection image from the activity_more_app layout;
     * setContentView must already have run.
     */
    private void initComponent() {
        recyclerView = (RecyclerView) findViewById(R.id.result_recycler_view);
        imageView = (ImageView) findViewById(R.id.more_recycleView_img_itrenet);
    }

}
