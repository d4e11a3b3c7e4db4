/*
 * Step definitions for the example pack that check the configuration and driver setup objects can
 * be built and read.
 */
package example;

import cucumber.api.java.en.Given;
import cucumber.api.java.en.Then;

import java.io.File;

import org.bitbucket.ixnenix.cissnei.config.CoreConfig;
import org.bitbucket.ixnenix.cissnei.setup.ChromeSetup;
import org.bitbucket.ixnenix.cissnei.setup.FirefoxSetup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ExampleSteps {

   private final CoreConfig config = new CoreConfig();

   @Given("^the core settings are read$")
   public void theCoreSettingsAreRead() {
      assertNotNull(config.getDataFile());
   }

   @Then("^the proto template is copied$")
   public void theProtoTemplateIsCopied() {
      // copyProtoTemplate returns the directory with a trailing slash, so the file name is
      // appended directly.
      assertTrue(new File(config.copyProtoTemplate() + "pro-template.proto").isFile());
   }

   @Given("^the Chrome options are built$")
   public void theChromeOptionsAreBuilt() {
      assertNotNull(new ChromeSetup().getDriverOptions());
   }

   @Then("^the Firefox options are built$")
   public void theFirefoxOptionsAreBuilt() {
      // Building a FirefoxSetup alone must leave its download directory in place on disk.
      assertTrue(new File(new FirefoxSetup().getDriverDlPath()).isDirectory());
   }
}
