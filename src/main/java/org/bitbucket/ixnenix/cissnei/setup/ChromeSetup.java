/*
 * Builds ChromeOptions for a Selenium session from the Chrome settings in the shared
 * SELENIUM_CONFIG, all in the constructor via setDriverOptions. It makes sure the driver binary
 * exists under resources/selenium/drivers, copying the bundled one from the classpath if it is
 * missing, and points the JVM-wide webdriver.chrome.driver property at it. It also prepares a
 * download directory, emptying it if configured to, and stores its absolute path so that
 * getDriverDlPath and Chrome's download preference agree. The getters only return what
 * setDriverOptions last built.
 */
package org.bitbucket.ixnenix.cissnei.setup;

import com.google.common.collect.Maps;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import org.bitbucket.ixnenix.cissnei.utils.FileUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.UnexpectedAlertBehaviour;
import org.openqa.selenium.chrome.ChromeOptions;

import static org.bitbucket.ixnenix.cissnei.setup.SeleniumSetup.SELENIUM_CONFIG;

public final class ChromeSetup extends DriverSetup {

	/**
	 * Replaced with a fresh instance on each setDriverOptions call, so options from an earlier
	 * call are not carried over.
	 */
	private ChromeOptions options;
	/**
	 * Absolute path of the download directory; it stays null until setDriverOptions has run, and
	 * the constructor always runs it.
	 */
	private String driverDlPath;

	/**
	 * supports chrome browser in headless or non headless.
	 */
    public ChromeSetup() {
		// Runs after DriverSetup's field initializers, so the proxy and clear-downloads flags it
		// reads are already loaded.
		this.setDriverOptions();
	}

    /**
     * gets the driver's download path
     */
	@Override
    public String getDriverDlPath() {
        return driverDlPath;
    }

    /**
     * gets the driver options
     */
	@Override
    public ChromeOptions getDriverOptions() {
		return options;
	}

	/**
	 * sets the driver options
	 */
	@Override
    public void setDriverOptions() {
        // Insertion-ordered map held as a HashMap; it is passed to Chrome as the "prefs"
        // experimental option at the end.
        HashMap<String, Object> preferences = Maps.newLinkedHashMap();
		Proxy proxy = new Proxy();
		options = new ChromeOptions();
		String drBin = SELENIUM_CONFIG.getCdBin();
        String drMasterDir = SELENIUM_CONFIG.getCdMasterDir();
        String drVersionDir = SELENIUM_CONFIG.getCdVersionDir();
        // Parts are joined without separators, so config values must carry their own slashes:
        // master "chrome/", version "v1/" and binary "chromedriver" give
        // "drivers/chrome/v1/chromedriver".
        String drRelativePath = DEF_DRIVER_DIR + drMasterDir + drVersionDir + drBin;
        String drFullPath = "resources/" + DEF_SELENIUM_RES_DIR + drRelativePath;
        String drDlDir = SELENIUM_CONFIG.getWdDlDir();
        // The download folder sits beside the driver binary, under the same master and version
        // directories.
        File downloads = new File("resources/" + DEF_SELENIUM_RES_DIR + DEF_DRIVER_DIR + drMasterDir + drVersionDir + drDlDir);
        Boolean drHeadless = SELENIUM_CONFIG.getCdHeadlessEnabled();
        Boolean drAcceptSsl = SELENIUM_CONFIG.getCdAcceptSsl();
        Boolean drSupportCache = SELENIUM_CONFIG.getCdSupportCache();
        Boolean drAlertsHandled = SELENIUM_CONFIG.getCdAlertsHandled();
        String drAlertsActions = SELENIUM_CONFIG.getCdAlertsAction();
        Boolean drPromptForDl = SELENIUM_CONFIG.getCdPromptForDl();
        Boolean drStartMaximized = SELENIUM_CONFIG.getCdStartMaximized();
        Boolean drAllowInsecureContent = SELENIUM_CONFIG.getCdAllowInsecureContent();
        Boolean drCustomProfileEnabled = SELENIUM_CONFIG.getCdCustomProfileEnabled();
        String drCustomProfileDir = SELENIUM_CONFIG.getCdCustomProfileDir();
		if (!FileUtils.isExisting(drFullPath)) {
            copyDriver(drRelativePath);
        }
		// A system property, so it applies to the whole JVM and the last setup constructed wins.
		System.setProperty("webdriver.chrome.driver", drFullPath);
        options.setHeadless(drHeadless);
        if(wdProxyEnabled) {
        	proxy.setFtpProxy(wdProxy)
				.setHttpProxy(wdProxy)
				.setSslProxy(wdProxy);
			options.setCapability("proxy", proxy);
        }
        FileUtils.createDirs(downloads);
        if(wdClearDownloadsDirEnabled) {
        	FileUtils.deleteFiles(downloads);
        }
        // Must be assigned before the download preference below reads it.
        driverDlPath = downloads.getAbsolutePath();
        options.setCapability("acceptSslCerts", drAcceptSsl);
        options.setCapability("applicationCacheEnabled", drSupportCache);
        options.setCapability("handlesAlerts", drAlertsHandled);
        // An unknown action, and any constant other than the three listed, falls back to DISMISS.
        switch(Objects.requireNonNullElse(UnexpectedAlertBehaviour.fromString(drAlertsActions), UnexpectedAlertBehaviour.DISMISS)) {
        	case ACCEPT:
        		options.setUnhandledPromptBehaviour(UnexpectedAlertBehaviour.ACCEPT);
        		break;
        	case DISMISS:
        		options.setUnhandledPromptBehaviour(UnexpectedAlertBehaviour.DISMISS);
        		break;
        	case IGNORE:
        		options.setUnhandledPromptBehaviour(UnexpectedAlertBehaviour.IGNORE);
        		break;
        	default:
        		options.setUnhandledPromptBehaviour(UnexpectedAlertBehaviour.DISMISS);
        		break;
        }
        // The Boolean settings are unboxed here and in the other conditions, so each must be
        // non-null.
        if(drStartMaximized) {
        	options.addArguments("--start-maximized");
        }
        if(drCustomProfileEnabled) {
        	options.addArguments(String.format("user-data-dir=%s", drCustomProfileDir));
        }
        preferences.put("download.prompt_for_download", drPromptForDl);
        preferences.put("download.default_directory", driverDlPath);
        preferences.put("profile.default_content_settings.popups", 0);
        options.setAcceptInsecureCerts(drAllowInsecureContent);
        options.setExperimentalOption("prefs", preferences);
        options.setExperimentalOption("useAutomationExtension", SELENIUM_CONFIG.getCdAutomationExtensionEnabled());
	}
}
