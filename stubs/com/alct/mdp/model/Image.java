/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * A photo of a shipment (Base64 data) with where and when it was taken.
 */
package com.alct.mdp.model;

public class Image {

    private String fileName;
    private String fileExt;
    private String fileData;
    private String imageTakenDate;
    private String time;
    private String location;
    private double baiduLatitude;
    private double baiduLongitude;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public void setImageTakenDate(String imageTakenDate) {
        this.imageTakenDate = imageTakenDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBaiduLatitude(double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public void setBaiduLongitude(double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }
}
