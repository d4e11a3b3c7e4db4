/*
 * Builds FirefoxOptions from the Firefox settings in the shared SELENIUM_CONFIG, all in the
 * constructor via setDriverOptions. It follows the same steps as the Chrome setup: ensure the
 * driver binary is present under resources/selenium/drivers, copying the bundled one if needed,
 * set the JVM-wide webdriver.gecko.driver property, prepare and optionally empty the download
 * directory, then fill the options. Unlike Chrome, it adds download preferences one by one, sends
 * Firefox's log file to /dev/null and attaches logging preferences with every category off.
 */
package org.bitbucket.ixnenix.cissnei.setup;

import java.io.File;
import java.util.Objects;

import org.bitbucket.ixnenix.cissnei.utils.FileUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.UnexpectedAlertBehaviour;
import org.openqa.selenium.firefox.FirefoxOptions;

import static org.bitbucket.ixnenix.cissnei.setup.SeleniumSetup.SELENIUM_CONFIG;

public final class FirefoxSetup extends DriverSetup {

	/**
	 * Rebuilt from scratch on each setDriverOptions call and returned as is by getDriverOptions.
	 */
	private FirefoxOptions options;
	private String driverDlPath;

	/**
	 * supports firefox browser in headless or non headless.
	 */
    public FirefoxSetup() {
		// DriverSetup's field initializers have already run, so the proxy and clear-downloads
		// flags are set.
		this.setDriverOptions();
	}

    /**
     * gets the driver options
     */
	@Override
    public FirefoxOptions getDriverOptions() {
		return options;
	}

	/**
	 * sets the driver options
	 */
	@Override
    public void setDriverOptions() {
		Proxy proxy = new Proxy();
		options = new FirefoxOptions();
        String drBin = SELENIUM_CONFIG.getFfBin();
        String drMasterDir = SELENIUM_CONFIG.getFfMasterDir();
        String drVersionDir = SELENIUM_CONFIG.getFfVersionDir();
        // Joined without separators: master "firefox/", version "v1/" and binary "geckodriver"
        // give "drivers/firefox/v1/geckodriver", so config values need their own slashes.
        String drRelativePath = DEF_DRIVER_DIR + drMasterDir + drVersionDir + drBin;
        String drFullPath = "resources/" + DEF_SELENIUM_RES_DIR + drRelativePath;
        String drDlDir = SELENIUM_CONFIG.getWdDlDir();
        File downloads = new File("resources/" + DEF_SELENIUM_RES_DIR + DEF_DRIVER_DIR + drMasterDir + drVersionDir + drDlDir);
        Boolean drHeadless = SELENIUM_CONFIG.getFfHeadlessEnabled();
        Boolean drAcceptSsl = SELENIUM_CONFIG.getFfAcceptSsl();
        Boolean drSupportCache = SELENIUM_CONFIG.getFfSupportCache();
        Boolean drAlertsHandled = SELENIUM_CONFIG.getFfAlertsHandled();
        String drAlertsActions = SELENIUM_CONFIG.getFfAlertsAction();
        Boolean drPromptForDl = SELENIUM_CONFIG.getFfPromptForDl();
        Boolean drAllowInsecureContent = SELENIUM_CONFIG.getFfAllowInsecureContent();
        Boolean drCustomProfileEnabled = SELENIUM_CONFIG.getFfCustomProfileEnabled();
        String drCustomProfileDir = SELENIUM_CONFIG.getFfCustomProfileDir();
		if (!FileUtils.isExisting(drFullPath)) {
            copyDriver(drRelativePath);
        }
		System.setProperty("webdriver.gecko.driver", drFullPath);
		// Sends the driver's Firefox log output to the null device, which exists on Unix-like
		// systems.
		System.setProperty("webdriver.firefox.logfile", "/dev/null");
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
        // Assigned before the download preference below reads it.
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
        if(drCustomProfileEnabled) {
        	// As in the Chrome setup, each Boolean setting is unboxed in its condition, so it must
        	// be non-null.
        	options.addArguments(String.format("user-data-dir=%s", drCustomProfileDir));
        }
        options.setAcceptInsecureCerts(drAllowInsecureContent);
        options.addPreference("download.prompt_for_download", drPromptForDl);
        options.addPreference("download.default_directory", driverDlPath);
        options.addPreference("profile.default_content_settings.popups", 0);
        // Uses the base class preferences, which switch every log type off.
        options.setCapability("loggingPrefs", getLoggingPrefs());
	}

    /**
     * gets the driver's download path
     */
	@Override
    public String getDriverDlPath() {
		return driverDlPath;
	}
}
