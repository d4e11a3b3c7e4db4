package example;

import cucumber.api.CucumberOptions;

import org.bitbucket.ixnenix.cissnei.junit.Cissnei;
import org.bitbucket.ixnenix.cissnei.runner.ParentRunner;
import org.junit.runner.RunWith;

/**
 * The example pack's runner, as a test project holds it.
 */
@RunWith(Cissnei.class)
@CucumberOptions(plugin = "json:target/cucumber-html-reports/index.json")
public class ExampleRunner extends ParentRunner {
}
