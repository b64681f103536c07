/*
 * Stand-in for the Baidu location SDK's BDLocationListener (com.baidu.location), which no registry
 * here serves: told each position fix.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
