// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The translations of a model's texts: the properties bundle of that name, in each locale it exists for. */
public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil (String bundleName) { this.bundleName = bundleName; }

  /** The translation of the key in that locale (no fallback to another), or the default value */
  public String translate (String key, LocaleItem item, String defaultValue) {
    try {
      return ResourceBundle.getBundle(bundleName,item.getLocale(),
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    } catch (MissingResourceException exc) {
      return defaultValue;
    }
  }
}
