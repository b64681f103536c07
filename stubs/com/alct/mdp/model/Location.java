/*
 * Stand-in for the freight-platform MDP SDK (com.alct.mdp), which no registry here serves; its
 * platform can't be reached, so MDPLocationCollectionManager keeps the state in this process.
 * Where and when a shipment was picked up, unloaded or signed for (Baidu coordinates).
 */
package com.alct.mdp.model;

public class Location {

    private String location;
    private double baiduLatitude;
    private double baiduLongitude;
    private String time;

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBaiduLatitude(double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public void setBaiduLongitude(double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
