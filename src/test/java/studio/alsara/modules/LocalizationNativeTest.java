/*
 * Checks that getDefaultLanguageCountryPair joins the default locale's language and country with
 * an underscore, then puts back the previous default so other tests keep theirs.
 */
package studio.alsara.modules;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LocalizationNativeTest {
    @Test
    public void givesDefaultLocalesLanguageCountryPair() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("pt", "BR"));
        try {
            assertEquals("pt_BR", new LocalizationNative().getDefaultLanguageCountryPair());
        } finally {
            Locale.setDefault(before);
        }
    }
}
