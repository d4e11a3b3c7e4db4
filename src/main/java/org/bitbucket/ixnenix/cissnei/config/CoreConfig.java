/*
 * Exposes the framework's core settings as plain string getters, each reading one fixed property
 * key from an adapter that is loaded from the core properties resource through the inherited
 * helpers when an instance is built. The data file can be replaced at run time, and a proto
 * template, its compile script and read-me can be copied out into resources.
 */
package org.bitbucket.ixnenix.cissnei.config;

import org.bitbucket.ixnenix.cissnei.adapter.ConfigAdapter;

/**
 * Custom framework core configurations functions for loading core properties.
 */

public final class CoreConfig extends CommonsConfig {

   // properties
   private static final String TD_TEST_FILE_DIR = "data.test.file.dir";
   private static final String TD_DIR = "data.dir";
   private static final String TD_FILE = "data.file";
   private static final String TD_LABEL_COL = "data.label.col";
   private static final String TD_VALUE_COL = "data.value.col";
   private static final String TD_START_ROW = "data.start.row";
   private static final String TD_FILE_FORMAT = "data.file.format";


   private static final String PROP_FILE = "cissnei-core.properties";

   private ConfigAdapter properties = getProperties(PROP_FILE, getClass());

   // properties

   public String getTestFileDir() {
      return getValue(properties, TD_TEST_FILE_DIR);
   }

   public String getDataDir() {
      return getValue(properties, TD_DIR);
   }

   public String getDataFile() {
      return getValue(properties, TD_FILE);
   }

   public void setDataFile(String value) {
      setValue(properties, TD_FILE, value);
   }

   public String getDataLabelCol() {
      return getValue(properties, TD_LABEL_COL);
   }

   public String getDataValueCol() {
      return getValue(properties, TD_VALUE_COL);
   }

   /**
    * Returned as a string like the other values, so callers convert the start row to a number
    * themselves.
    */
   public String getDataStartRow() {
      return getValue(properties, TD_START_ROW);
   }

   public String getDataFileFormat() {
      return getValue(properties, TD_FILE_FORMAT);
   }

   /**
    * Copies three files from templates/proto/ and its config/ subfolder, then returns the folder
    * path with a resources/ prefix, which is resources/templates/proto/.
    */
   public String copyProtoTemplate() {
      final String proto = "templates/proto/";
      final String protoConf = proto + "config/";
      copyToResources(getClass(), proto + "pro-template.proto",
                                  protoConf + "protoc-compile.bat",
                                  protoConf + "read-me.txt");
      return "resources/" + proto;
   }

}
