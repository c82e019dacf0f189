/*
 * Stores and applies the app's UI language. getLanguage picks the device language when it is one
 * of the supported codes, otherwise "en", and returns the value saved in preferences with that as
 * the default. setLocale optionally saves a code and then applies it. On API 24 and above it
 * applies the code through a new configuration context, and below that it updates the given
 * context's resources in place. Callers must use the returned Context to see the new locale.
 */
package com.lorvetix.squarecrop.ui.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.quarinia.obscura.utils.SharedPreferncesUtils;

import java.util.Arrays;
import java.util.Locale;

public class LanguageManager {
    private static final String SELECTED_LANGUAGE = "Language";

    /**
     * Display names and codes are parallel arrays; index i in one always matches index i in the
     * other.
     */
    public static String[] languages = {"English", "Español", "Bahasa Indonesia","русский", "Deutsch","français", "italiano"};
    public static String[] lang = {"en", "es", "in", "ru", "de", "fr", "it"};

    /*
     * set language if language change
     */
    public static Context onChange(Context context, String defaultlanguage) {
        // The saved choice wins; the argument is used only when nothing has been saved.
        final String lang = getSaveData(context, defaultlanguage);
        return setLocale(context, lang);
    }

    /*
     * return current language
     */
    public static String getLanguage(Context context) {

        Log.d("LanguageMangaer","default language = "+Locale.getDefault().getLanguage());
        Log.d("LanguageMangaer", "default language display language= "+Locale.getDefault().getDisplayLanguage());

        String defaultLanguage = "en";

        Locale current = context.getResources().getConfiguration().locale;
        String currentLang = current.getLanguage();
        // A missing or empty device language falls back to "en".
        if (currentLang == null || (currentLang != null && currentLang.length() <= 0)) {
            currentLang = defaultLanguage;
        }

        // An unsupported device language also becomes "en", e.g. "ja" maps to "en".
        if(Arrays.asList(LanguageManager.lang).indexOf(currentLang) != -1) {
            //found in array
        } else {
            currentLang = defaultLanguage;
        }

        Log.d("LanguageManager","default current language = "+current.getLanguage());

        // The saved preference overrides the device-derived value whenever one exists.
        String saveData = getSaveData(context, currentLang);

        return saveData;

    }

    /*
     * set forcefully when you want language change
     */
    public static Context setLocale(Context context, String lang) {
        return setLocale(context, lang,false);
    }

    public static Context setLocale(Context context, String lang, boolean persist) {

        // Saving happens before applying, so the choice survives even if the caller discards the
        // returned context.
        if (persist) {
            persist(context, lang);
        }

        if (Build.VERSION.SDK_INT >= 24) {
            // API 24 and above returns a new context; the one passed in keeps its old
            // configuration.
            return updateResources(context, lang);
        }

        return updateResourcesLegacy(context, lang);
    }

    /*
     * get selected language from shared preferance
     */
    private static String getSaveData(Context context, String defaultlanguage) {

        return SharedPreferncesUtils.returnsTheValue(context, SELECTED_LANGUAGE, defaultlanguage);

    }

    /*
     * set selected language into shared preferance
     */
    private static void persist(Context context, String lang) {

        SharedPreferncesUtils.insertItemIntoPref(context, SELECTED_LANGUAGE, lang);

    }

    /*
     * set selected language to context
     */
    private static Context updateResources(Context context, String language) {

        Locale locale = new Locale(language);
        // Changes the process-wide default locale as well, affecting any later default-locale
        // formatting.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so right-to-left languages mirror the layout.
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);

    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17, hence the extra check on this older path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);

        }

        // Mutates the existing resources, which is why the same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;

    }
}
