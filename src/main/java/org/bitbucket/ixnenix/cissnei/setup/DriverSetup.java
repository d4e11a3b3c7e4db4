/*
 * Base for the browser setup classes. It holds the resource directory names and the proxy and
 * download-clearing settings read from SELENIUM_CONFIG when an instance is created. It also
 * provides a logging configuration and the step that extracts a bundled driver binary onto disk.
 * Subclasses build their options in setDriverOptions and use these members from there.
 */
package org.bitbucket.ixnenix.cissnei.setup;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.apache.commons.io.FileUtils;
import org.bitbucket.ixnenix.cissnei.utils.LogUtils;
import org.openqa.selenium.MutableCapabilities;
import org.openqa.selenium.logging.LoggingPreferences;

import static org.bitbucket.ixnenix.cissnei.setup.SeleniumSetup.SELENIUM_CONFIG;

abstract class DriverSetup {

    static final String DEF_SELENIUM_RES_DIR = "selenium/";
    static final String DEF_DRIVER_DIR = "drivers/";

    /**
     * Instance field initializers run before any subclass constructor body, so these values are
     * ready when setDriverOptions is called from there.
     */
    Boolean wdClearDownloadsDirEnabled = SELENIUM_CONFIG.getWdClearDlDirEnabled();
    Boolean wdProxyEnabled = SELENIUM_CONFIG.getWdProxyEnabled();
    String wdProxy = SELENIUM_CONFIG.getWdProxy();

    DriverSetup() {
    }

    /**
     * gets the drivers' options
     */
    abstract MutableCapabilities getDriverOptions();

    /**
     * sets the drivers' options
     */
    abstract void setDriverOptions();

    /**
     * gets the driver's download path
     */
    abstract String getDriverDlPath();

    /**
     * gets the logging preference of the driver
     */
    LoggingPreferences getLoggingPrefs() {
        LoggingPreferences prefs = new LoggingPreferences();
        prefs.enable("browser", Level.OFF);
        prefs.enable("client", Level.OFF);
        prefs.enable("driver", Level.OFF);
        prefs.enable("performance", Level.OFF);
        prefs.enable("profiler", Level.OFF);
        prefs.enable("server", Level.OFF);
        return prefs;
    }

    /**
     * copies the bundled selenium driver into the resources folder.
     */
    void copyDriver(String driverBinary) {
        try {
            File file = new File("resources/" + DEF_SELENIUM_RES_DIR + driverBinary);
            // The leading slash makes the lookup absolute on the classpath, and the same relative
            // path names the target file, so bundled resources must mirror the drivers/ layout.
            FileUtils.copyInputStreamToFile(getClass().getResourceAsStream("/" + driverBinary), file);
        } catch(IOException e) {
            // Only the message is logged; the caller goes on and sets the driver property
            // regardless.
            LogUtils.LOGGER.error(e.getMessage());
        }
    }
}
