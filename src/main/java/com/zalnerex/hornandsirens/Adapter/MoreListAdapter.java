/*
 * Binds a list of AppDetail entries to RecyclerView rows, each row showing an app icon and name.
 * onCreateViewHolder inflates the custom_more_list row, and the ViewHolder caches its image and
 * text views. onBindViewHolder checks connectivity on every bind. When online it sets the name,
 * attaches a click listener that opens the app's URL, and loads the icon with Glide. When offline
 * it only sets a no-internet background on the image.
 */
package com.zalnerex.hornandsirens.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnerex.hornandsirens.Model.AppDetail;
import com.zalnerex.hornandsirens.R;
import com.zalnerex.hornandsirens.Utils;

import java.util.ArrayList;
import java.util.List;

/*--------------The class 'MoreListAdapter' is for the Adapter and set Internet data in 'MoreListAdapter'.--------------*/
/*--------------onCreateViewHolder==> another ViewGroup space--------------*/
/*--------------onBindViewHolder==> subview time--------------*/
/*--------------ViewHolder(find data ID)--------------*/


public class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.ViewHolder> {

    private List<AppDetail> appDetailList = new ArrayList<>();
    private Context context;

    public MoreListAdapter(List<AppDetail> appDetailList, int moreListLayout, Context context) {
        // The list is kept by reference, so its size and order come from the caller.
        this.appDetailList = appDetailList;
        this.context = context;
    }

    @Override
    public MoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_more_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the superclass, so every row has the same view type.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (Utils.isInternetAvailable(context)) {
            holder.tvAppName.setText(appDetailList.get(position).getAppName());
            holder.tvAppName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read when the row is clicked, using the position captured when
                    // the row was bound.
                    final String appUrl = appDetailList.get(position).getAppUrl();
                    Uri uri = Uri.parse(appUrl);
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // The flags open the link as a separate document task and keep that activity
                    // out of the history stack.
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        context.startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        // If no activity accepts the direct view intent, a chooser built from a
                        // plain view intent for the same URI is started instead.
                        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), null));
                    }
                }
            });
            Glide.with(context).load(appDetailList.get(position).getAppimageUrl()).into(holder.imageView);
        } else {
            holder.imageView.setBackgroundResource(R.drawable.ic_no_internet);
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return appDetailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tvAppName;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.custom_more_list_img);
            tvAppName = (TextView) itemView.findViewById(R.id.custom_more_list_appName);
        }
    }

}
