/*
 * App-wide lookups: the display language and JSON text shipped in the assets.
 */
package com.lorvalin.baselibrary.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class AppUtil {
    private AppUtil() {
    }

    /**
     * The app's first locale as a language code: "en", "ja", "zh" for simplified Chinese, and
     * "zh-" plus the region for traditional Chinese ("zh-TW", "zh-HK", "zh-MO").
     */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        String country = locale.getCountry();
        if ("zh".equals(language) && ("Hant".equals(locale.getScript())
                || "TW".equals(country) || "HK".equals(country) || "MO".equals(country))) {
            return language + "-" + (country.isEmpty() ? "TW" : country);
        }
        return language;
    }

    /**
     * The whole text of assets/fileName as UTF-8, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
