/*
 * Feeds a grid with one cell per MainGridModel, showing an asset image loaded by Glide and a
 * category label cut from the item's name. getView reuses recycled cells through a ViewHolder kept
 * in the view's tag, so findViewById runs only when a new cell is inflated. The context must be an
 * Activity, because getView casts it to obtain the layout inflater.
 */
package com.zalnerex.hornandsirens.Adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnerex.hornandsirens.Model.MainGridModel;
import com.zalnerex.hornandsirens.R;

import java.util.ArrayList;

/*--------------The class 'MainGridAdapter' is for the Adapter and set Images and Name Categories.--------------*/
/*--------------MainGridAdapter(Context context,ArrayList imageList)==> return View--------------*/
/*--------------The 'return View' is getView of FinalListImages.--------------*/
/*--------------ViewHolder(find data ID)--------------*/

public class MainGridAdapter extends BaseAdapter {

    Context context;
    /**
     * Static, so it is shared by every instance and is reassigned whenever a new cell is inflated.
     */
    private static LayoutInflater inflater;


    private ArrayList<MainGridModel> FinalListImages = new ArrayList<>();

    public MainGridAdapter(Context context, ArrayList<MainGridModel> imageList) {

        this.context = context;
        // Keeps the caller's list by reference, so later changes to that list show up here after
        // the grid refreshes.
        FinalListImages = imageList;

    }

    @Override
    public int getCount() {
        return FinalListImages.size();
    }

    @Override
    public Object getItem(int position) {
        return FinalListImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow item order rather than item identity.
        return position;
    }

    public class ViewHolder {
        ImageView imageViewMain;
        TextView tvCategoryName;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A null convertView means there is no recycled cell, so a new one is inflated and its
        // views are cached in a holder.
        if (convertView == null) {

            holder = new ViewHolder();

            inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.grid_main_item, null);
            holder.imageViewMain = (ImageView) convertView.findViewById(R.id.grid_main_imgview);
            holder.tvCategoryName = (TextView) convertView.findViewById(R.id.grid_main_tv_cat_name);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Images come from the img folder under the APK assets, addressed by the item's image
        // name.
        Glide.with(context).load(Uri.parse("file:///android_asset/img/" + FinalListImages.get(position).getImageName())).into(holder.imageViewMain);
        // Category name: drop the 4-character prefix and the file extension
        holder.tvCategoryName.setText(FinalListImages.get(position).getName().substring(4, FinalListImages.get(position).getName().lastIndexOf('.')));

        return convertView;

    }
}
