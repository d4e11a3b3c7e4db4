/*
 * Reads report settings from cissnei-report.properties, loaded from the classpath root once per
 * instance as its field initializes; each getter looks its value up by key.
 */
package org.bitbucket.ixnenix.cissnei.config;

import org.bitbucket.ixnenix.cissnei.adapter.ConfigAdapter;

/**
 * Report configurations loaded from the report properties.
 */
public final class ReportConfig extends CommonsConfig {

   private static final String REPORT_PROJECT_NAME = "report.project.name";
   private static final String REPORT_AUTO_LAUNCH = "report.auto.launch";

   private static final String PROP_FILE = "cissnei-report.properties";

   private ConfigAdapter properties = getProperties(PROP_FILE, getClass());

   public String getReportProjectName() {
      return getValue(properties, REPORT_PROJECT_NAME);
   }

   public Boolean getReportAutoLaunch() {
      // Boolean.valueOf is true only for "true" in any case, so a missing key gives false.
      return Boolean.valueOf(getValue(properties, REPORT_AUTO_LAUNCH));
   }
}
