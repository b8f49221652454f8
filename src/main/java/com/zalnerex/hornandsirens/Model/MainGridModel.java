/*
 * Pairs a grid cell's display name with its image name; MainActivity passes the same asset name
 * for both.
 */
package com.zalnerex.hornandsirens.Model;

public class MainGridModel {

    private String name;
    private String imageName;

    public MainGridModel(String name, String imageName) {
        this.name = name;
        this.imageName = imageName;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }
}
