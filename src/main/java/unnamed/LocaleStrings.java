/*
 * Reads the library's text by key.
 */
package unnamed;

import java.util.ResourceBundle;

/**
 * The library's text, from the LocaleStrings bundle beside this class.
 */
public class LocaleStrings {

	/**
	 * Throws MissingResourceException for a key the bundle lacks.
	 */
	public static String get(String key){
		// The lookup runs on every call in the default locale, though ResourceBundle caches the
		// loaded bundle.
		return ResourceBundle.getBundle("unnamed.LocaleStrings").getString(key);
	}

}
