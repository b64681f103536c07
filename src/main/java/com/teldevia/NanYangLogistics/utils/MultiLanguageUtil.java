package com.teldevia.NanYangLogistics.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 多语言：保存的语言（SpUtil 的 locale_language / locale_country）应用到界面。
 * attachBaseContext 在 Application.onCreate 之前调用，所以一律通过传入的 Context 读取设置。
 */
public class MultiLanguageUtil {

    private static final String LANGUAGE = "locale_language";
    private static final String COUNTRY = "locale_country";

    /** 保存的语言，没有保存时返回 null */
    private static Locale savedLocale(Context context) {
        String language = SpUtil.getString(context, LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            return null;
        }
        return new Locale(language, SpUtil.getString(context, COUNTRY));
    }

    /** 当前界面语言是否与保存的设置一致（没有保存设置时视为一致） */
    public static boolean isSameWithSetting(Context context) {
        Locale saved = savedLocale(context);
        return saved == null || saved.equals(context.getResources().getConfiguration().locale);
    }

    /**
     * 切换应用语言
     *
     * @param persistence 是否保存为设置，下次启动时生效
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (persistence) {
            SpUtil.saveString(context, LANGUAGE, locale.getLanguage());
            SpUtil.saveString(context, COUNTRY, locale.getCountry());
        }
    }

    /** 用保存的语言包装 base，没有保存设置时原样返回 */
    public static Context attachBaseContext(Context base) {
        Locale locale = savedLocale(base);
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
