package org.bitbucket.ixnenix.cissnei.utils;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

/**
 * File functions of the framework.
 */
public final class FileUtils {

   /**
    * Not instantiable.
    */
   private FileUtils() {
   }

   public static boolean isExisting(String path) {
      return new File(path).exists();
   }

   public static void createDirs(File dir) {
      dir.mkdirs();
   }

   /**
    * Empties the folder and keeps it.
    */
   public static void deleteFiles(File dir) {
      try {
         org.apache.commons.io.FileUtils.cleanDirectory(dir);
      } catch (IOException e) {
         LogUtils.LOGGER.error(e.getMessage());
      }
   }

   /**
    * Opens the file with the desktop's default application.
    */
   public static void launchFile(String path) {
      try {
         Desktop.getDesktop().open(new File(path));
      } catch (IOException | RuntimeException e) {
         LogUtils.LOGGER.error(e.getMessage());
      }
   }
}
