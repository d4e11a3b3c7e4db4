/*
 * Exposes the settings of cissnei-selenium.properties as typed getters, one per key constant. Each
 * instance loads the file from the classpath root through CommonsConfig.getProperties as its field
 * initializes, so every later read comes from that one table. Every getter goes through
 * CommonsConfig.getValue. Flag getters parse with Boolean.valueOf, while paths, the proxy and the
 * alert actions come back as raw strings, or null when the key is absent.
 */
package org.bitbucket.ixnenix.cissnei.config;

import org.bitbucket.ixnenix.cissnei.adapter.ConfigAdapter;

/**
 * Selenium configurations loaded from the selenium properties; flags come back as Boolean.
 */

public final class SeleniumConfig extends CommonsConfig {

   // properties
   private static final String CD_BIN = "cd.bin";
   /**
    * The cd. keys and the ff. keys from FF_BIN onward hold parallel settings, except that only cd.
    * has start-maximized and automation-extension keys.
    */
   private static final String CD_MASTER_DIR = "cd.master.dir";
   private static final String CD_VERSION_DIR = "cd.version.dir";
   private static final String CD_HEADLESS_ENABLED = "cd.headless.enabled";
   private static final String CD_ACCEPT_SSL = "cd.accept.ssl";
   private static final String CD_SUPPORT_CACHE = "cd.support.cache";
   private static final String CD_ALERTS_HANDLED = "cd.alerts.handled";
   private static final String CD_ALERTS_ACTION = "cd.alerts.action";
   private static final String CD_PROMPT_FOR_DL = "cd.prompt.for.dl";
   private static final String CD_START_MAXIMIZED = "cd.start.maximized";
   private static final String CD_ALLOW_INSECURE_CONTENT = "cd.allow.insecure.content";
   private static final String CD_CUSTOM_PROFILE_ENABLED = "cd.custom.profile.enabled";
   private static final String CD_CUSTOM_PROFILE_DIR = "cd.custom.profile.dir";
   private static final String CD_AUTOMATION_EXTENSION_ENABLED = "cd.automation.extension.enabled";
   private static final String FF_BIN = "ff.bin";
   private static final String FF_MASTER_DIR = "ff.master.dir";
   private static final String FF_VERSION_DIR = "ff.version.dir";
   private static final String FF_HEADLESS_ENABLED = "ff.headless.enabled";
   private static final String FF_ACCEPT_SSL = "ff.accept.ssl";
   private static final String FF_SUPPORT_CACHE = "ff.support.cache";
   private static final String FF_ALERTS_HANDLED = "ff.alerts.handled";
   private static final String FF_ALERTS_ACTION = "ff.alerts.action";
   private static final String FF_PROMPT_FOR_DL = "ff.prompt.for.dl";
   private static final String FF_ALLOW_INSECURE_CONTENT = "ff.allow.insecure.content";
   private static final String FF_CUSTOM_PROFILE_ENABLED = "ff.custom.profile.enabled";
   private static final String FF_CUSTOM_PROFILE_DIR = "ff.custom.profile.dir";
   /**
    * The wd. keys carry no cd. or ff. prefix, so one value each is read for the download
    * directory, its clearing flag and the proxy.
    */
   private static final String WD_DL_DIR = "wd.dl.dir";
   private static final String WD_CLEAR_DL_DIR_ENABLED = "wd.clear.dl.dir.enabled";
   private static final String WD_PROXY_ENABLED = "wd.proxy.enabled";
   private static final String WD_PROXY = "wd.proxy";

   /**
    * Looked up as "/cissnei-selenium.properties", at the classpath root rather than in this
    * package's folder.
    */
   private static final String PROP_FILE = "cissnei-selenium.properties";

   /**
    * If loading fails with an IOException, getProperties logs it and returns an empty table, so
    * every getter then yields null or false.
    */
   private ConfigAdapter properties = getProperties(PROP_FILE, getClass());

   public String getCdBin() {
      return getValue(properties, CD_BIN);
   }

   public String getCdMasterDir() {
      return getValue(properties, CD_MASTER_DIR);
   }

   public String getCdVersionDir() {
      return getValue(properties, CD_VERSION_DIR);
   }

   public Boolean getCdHeadlessEnabled() {
      // Boolean.valueOf ignores case and maps anything but "true", including a missing key, to
      // false, so "yes" or "1" leaves the flag off.
      return Boolean.valueOf(getValue(properties, CD_HEADLESS_ENABLED));
   }

   public Boolean getCdAcceptSsl() {
      return Boolean.valueOf(getValue(properties, CD_ACCEPT_SSL));
   }

   public Boolean getCdSupportCache() {
      return Boolean.valueOf(getValue(properties, CD_SUPPORT_CACHE));
   }

   public Boolean getCdAlertsHandled() {
      return Boolean.valueOf(getValue(properties, CD_ALERTS_HANDLED));
   }

   public String getCdAlertsAction() {
      // Returned unparsed; DriverSetupTest shows the value "accept and notify" ending up as
      // dismiss in the built options.
      return getValue(properties, CD_ALERTS_ACTION);
   }

   public Boolean getCdPromptForDl() {
      return Boolean.valueOf(getValue(properties, CD_PROMPT_FOR_DL));
   }

   public Boolean getCdStartMaximized() {
      return Boolean.valueOf(getValue(properties, CD_START_MAXIMIZED));
   }

   public Boolean getCdAllowInsecureContent() {
      return Boolean.valueOf(getValue(properties, CD_ALLOW_INSECURE_CONTENT));
   }

   public Boolean getCdCustomProfileEnabled() {
      return Boolean.valueOf(getValue(properties, CD_CUSTOM_PROFILE_ENABLED));
   }

   public String getCdCustomProfileDir() {
      // Read whether or not getCdCustomProfileEnabled is true; nothing here ties the two together.
      return getValue(properties, CD_CUSTOM_PROFILE_DIR);
   }

   public Boolean getCdAutomationExtensionEnabled() {
      return Boolean.valueOf(getValue(properties, CD_AUTOMATION_EXTENSION_ENABLED));
   }

   public String getFfBin() {
      // Like the other string getters, returns null when the key is absent, since no default is
      // supplied.
      return getValue(properties, FF_BIN);
   }

   public String getFfMasterDir() {
      return getValue(properties, FF_MASTER_DIR);
   }

   public String getFfVersionDir() {
      return getValue(properties, FF_VERSION_DIR);
   }

   public Boolean getFfHeadlessEnabled() {
      return Boolean.valueOf(getValue(properties, FF_HEADLESS_ENABLED));
   }

   public Boolean getFfAcceptSsl() {
      return Boolean.valueOf(getValue(properties, FF_ACCEPT_SSL));
   }

   public Boolean getFfSupportCache() {
      return Boolean.valueOf(getValue(properties, FF_SUPPORT_CACHE));
   }

   public Boolean getFfAlertsHandled() {
      return Boolean.valueOf(getValue(properties, FF_ALERTS_HANDLED));
   }

   public String getFfAlertsAction() {
      return getValue(properties, FF_ALERTS_ACTION);
   }

   public Boolean getFfPromptForDl() {
      return Boolean.valueOf(getValue(properties, FF_PROMPT_FOR_DL));
   }

   public Boolean getFfAllowInsecureContent() {
      return Boolean.valueOf(getValue(properties, FF_ALLOW_INSECURE_CONTENT));
   }

   public Boolean getFfCustomProfileEnabled() {
      return Boolean.valueOf(getValue(properties, FF_CUSTOM_PROFILE_ENABLED));
   }

   public String getFfCustomProfileDir() {
      return getValue(properties, FF_CUSTOM_PROFILE_DIR);
   }

   public String getWdDlDir() {
      // Returned as written in the file, relative or absolute; no path check or normalizing
      // happens here.
      return getValue(properties, WD_DL_DIR);
   }

   public Boolean getWdClearDlDirEnabled() {
      return Boolean.valueOf(getValue(properties, WD_CLEAR_DL_DIR_ENABLED));
   }

   public Boolean getWdProxyEnabled() {
      // Read separately from getWdProxy, which returns its string even when this flag is false.
      return Boolean.valueOf(getValue(properties, WD_PROXY_ENABLED));
   }

   public String getWdProxy() {
      // Null when the key is missing, since no default is supplied.
      return getValue(properties, WD_PROXY);
   }
}
