/*
 * Builds the Chrome and Firefox setups from the test settings and checks what lands on disk,
 * namely the driver binary copied from the classpath and the download folder. It also checks the
 * Selenium options: the headless argument, the download preference, the proxy and the
 * unhandled-prompt behaviour.
 */
package org.bitbucket.ixnenix.cissnei.setup;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.UnexpectedAlertBehaviour;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.firefox.FirefoxOptions;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Runs with the test cissnei-selenium.properties: headless, proxy and clearing the downloads on.
 */
public class DriverSetupTest {

   private static final String CHROME_DIR = "resources/selenium/drivers/chrome/2.46/";

   @Test
   @SuppressWarnings("unchecked")
   public void chromeSetupCopiesTheDriverAndBuildsTheOptions() throws IOException {
      // Removing the whole folder first shows that ChromeSetup itself copies the driver, and the
      // leftover file then checks that its downloads are cleared.
      FileUtils.deleteDirectory(new File("resources/selenium"));
      File leftover = new File(CHROME_DIR + "downloads/old.txt");
      // touch creates the parent folders too, so the downloads folder holds one file before the
      // setup runs.
      FileUtils.touch(leftover);

      ChromeSetup setup = new ChromeSetup();
      assertEquals(IOUtils.resourceToString("/drivers/chrome/2.46/chromedriver", UTF_8),
            FileUtils.readFileToString(new File(CHROME_DIR + "chromedriver"), UTF_8));
      // The system property holds the relative path, while getDriverDlPath returns an absolute
      // one.
      assertEquals(CHROME_DIR + "chromedriver", System.getProperty("webdriver.chrome.driver"));
      File downloads = new File(CHROME_DIR + "downloads");
      assertEquals(downloads.getAbsolutePath(), setup.getDriverDlPath());
      // The folder remains but is empty, because clearing the downloads is on.
      assertEquals(0, downloads.list().length);

      ChromeOptions options = setup.getDriverOptions();
      Map<String, Object> prefs = (Map<String, Object>) options.getExperimentalOption("prefs");
      assertEquals(setup.getDriverDlPath(), prefs.get("download.default_directory"));
      // Chrome arguments sit in the map under ChromeOptions.CAPABILITY, not among the top-level
      // capabilities.
      Map<String, Object> chrome = (Map<String, Object>) options.asMap().get(ChromeOptions.CAPABILITY);
      assertTrue(((List<String>) chrome.get("args")).contains("--headless"));
      assertEquals("localhost:3128", ((Proxy) options.getCapability("proxy")).getHttpProxy());
      // "accept and notify" is none of the three handled actions, so it falls back to dismiss.
      assertEquals(UnexpectedAlertBehaviour.DISMISS, options.getCapability("unhandledPromptBehavior"));
   }

   @Test
   @SuppressWarnings("unchecked")
   public void firefoxSetupBuildsTheOptions() {
      FirefoxSetup setup = new FirefoxSetup();
      assertEquals("resources/selenium/drivers/firefox/0.24.0/geckodriver", System.getProperty("webdriver.gecko.driver"));
      assertTrue(new File(setup.getDriverDlPath()).isDirectory());

      FirefoxOptions options = setup.getDriverOptions();
      // Firefox arguments and preferences are nested under FirefoxOptions.FIREFOX_OPTIONS, and the
      // headless flag there has a single dash.
      Map<String, Object> firefox = (Map<String, Object>) options.asMap().get(FirefoxOptions.FIREFOX_OPTIONS);
      assertTrue(((List<String>) firefox.get("args")).contains("-headless"));
      assertEquals(setup.getDriverDlPath(), ((Map<String, Object>) firefox.get("prefs")).get("download.default_directory"));
      // Unlike the Chrome case, the Firefox alert settings lead to ignore.
      assertEquals(UnexpectedAlertBehaviour.IGNORE, options.getCapability("unhandledPromptBehavior"));
   }
}
