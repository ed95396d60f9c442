/*
 * Reports the device's default locale as a language_country string, for example "en_US".
 */
package studio.alsara.modules;

import java.util.Locale;

public class LocalizationNative {

    public Locale localeObject = Locale.getDefault();
    public String getDefaultLanguageCountryPair() {
        return localeObject.getLanguage() + "_" + localeObject.getCountry();
    }
}
