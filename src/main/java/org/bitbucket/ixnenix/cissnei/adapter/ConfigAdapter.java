/*
 * Wraps one java.util.Properties table: load fills it from a stream, then getValue and setValue
 * read and change entries by key.
 */
package org.bitbucket.ixnenix.cissnei.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the keys and values loaded from one properties file.
 */
public final class ConfigAdapter {

   private final Properties properties = new Properties();

   public void load(InputStream input) throws IOException {
      properties.load(input);
   }

   public String getValue(String key) {
      // Returns null when the key is absent.
      return properties.getProperty(key);
   }

   public void setValue(String key, String value) {
      properties.setProperty(key, value);
   }
}
