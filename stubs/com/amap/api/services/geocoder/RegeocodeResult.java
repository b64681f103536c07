/*
 * Stand-in for the AMap search SDK's RegeocodeResult (com.amap.api.services.geocoder): the answer
 * type of a coordinates-to-address search. The app makes none, so it carries nothing.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
