/*
 * Stand-in for the Baidu map SDK's CoordType (com.baidu.mapapi), which no registry here serves:
 * the coordinate systems the map SDK can work in.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
