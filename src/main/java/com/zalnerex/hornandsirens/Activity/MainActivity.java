/*
 * Builds the start screen once in onCreate: every entry listed under the assets folder img becomes
 * one grid cell, with that entry name used as both its name and its image name, and a button opens
 * MoreAppsActivity. The layout is set first so the grid and the button can be found.
 */
package com.zalnerex.hornandsirens.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

import com.zalnerex.hornandsirens.Adapter.MainGridAdapter;
import com.zalnerex.hornandsirens.Model.MainGridModel;
import com.zalnerex.hornandsirens.R;

import java.io.IOException;
import java.util.ArrayList;

/*--------------MainActivity(The start screen: the grid of sound categories and the More Apps button.)--------------*/

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /*--------------One category for each image in assets 'img'--------------*/
        ArrayList<MainGridModel> imageList = new ArrayList<>();
        try {
            // getAssets().list returns names relative to img, and the cells keep that order; an
            // empty folder leaves the grid empty.
            for (String file : getAssets().list("img")) {
                imageList.add(new MainGridModel(file, file));
            }
        } catch (IOException e) {
            // If listing fails, the error is only printed and the grid shows whatever was added
            // before, possibly nothing.
            e.printStackTrace();
        }
        ((GridView) findViewById(R.id.main_grid_view)).setAdapter(new MainGridAdapter(this, imageList));

        /*--------------More Apps opens MoreAppsActivity--------------*/
        findViewById(R.id.main_btn_more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, MoreAppsActivity.class));
            }
        });
    }
}
