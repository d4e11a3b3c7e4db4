/*
 * Runs the stop pack and writes its Cucumber JSON to the same file the example runner uses.
 */
package org.bitbucket.ixnenix.cissnei.junit;

import cucumber.api.CucumberOptions;

import org.bitbucket.ixnenix.cissnei.runner.ParentRunner;
import org.junit.runner.RunWith;

@RunWith(Cissnei.class)
@CucumberOptions(plugin = "json:target/cucumber-html-reports/index.json")
public class StopRunner extends ParentRunner {
}
