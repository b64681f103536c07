/*
 * Stand-in for the Banner library's OnBannerListener (com.youth.banner), which no registry here
 * serves: told the position of the page the user tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
