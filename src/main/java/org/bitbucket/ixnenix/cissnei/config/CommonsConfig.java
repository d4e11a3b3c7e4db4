package org.bitbucket.ixnenix.cissnei.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.bitbucket.ixnenix.cissnei.adapter.ConfigAdapter;
import org.bitbucket.ixnenix.cissnei.utils.LogUtils;

/**
 * Common functions of the framework configurations: loading properties files from the classpath
 * and copying bundled resources into the working directory.
 */
abstract class CommonsConfig {

   /**
    * Loads the properties file from the classpath root, afresh on each call.
    */
   static ConfigAdapter getProperties(String file, Class<?> clazz) {
      ConfigAdapter properties = new ConfigAdapter();
      try (InputStream input = clazz.getResourceAsStream("/" + file)) {
         properties.load(input);
      } catch (IOException e) {
         LogUtils.LOGGER.error(e.getMessage());
      }
      return properties;
   }

   static String getValue(ConfigAdapter properties, String key) {
      return properties.getValue(key);
   }

   static void setValue(ConfigAdapter properties, String key, String value) {
      properties.setValue(key, value);
   }

   /**
    * Copies each classpath resource "/" + path to "resources/" + path in the working directory.
    */
   static void copyToResources(Class<?> clazz, String... paths) {
      for (String path : paths) {
         try {
            FileUtils.copyInputStreamToFile(clazz.getResourceAsStream("/" + path), new File("resources/" + path));
         } catch (IOException e) {
            LogUtils.LOGGER.error(e.getMessage());
         }
      }
   }
}
