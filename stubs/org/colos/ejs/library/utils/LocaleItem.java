// Stand-in for the simulation library org.colos.ejs.library (served by no registry), written from this project's calls.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** A locale a model may be shown in: a language (with a country, as in "zh_TW"), or "_default_", the model's own texts. */
public class LocaleItem {
  private final Locale locale;

  private LocaleItem (Locale locale) { this.locale = locale; }

  /** The item of that name, or null when the language is not recognised */
  static public LocaleItem getLocaleItem (String name) {
    if ("_default_".equals(name)) return new LocaleItem(Locale.ROOT);
    String[] parts = name.split("[_-]");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0].toLowerCase())) return null;
    return new LocaleItem(parts.length>1 ? new Locale(parts[0],parts[1]) : new Locale(parts[0]));
  }

  public boolean isDefaultItem () { return locale.equals(Locale.ROOT); }

  public Locale getLocale () { return locale; }

  @Override
  public boolean equals (Object other) { return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale); }

  @Override
  public int hashCode () { return locale.hashCode(); }
}
