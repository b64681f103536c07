/*
 * Base activity for chart screens: onCreate runs the superclass setup, then loads the light
 * typeface from assets into tfLight, and each subclass must supply saveToGallery.
 */
package com.teldevia.NanYangLogistics.BaseUtils;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 图表示例页的基类：载入图表文字用的细体字
 */
public abstract class DemoBase extends AppCompatActivity {

    protected Typeface tfLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
    }

    protected abstract void saveToGallery();
}
