/*
 * JUnit class-level hooks that log the start of the whole test pack and, when it ends, build the
 * HTML report from one cucumber JSON file under target/, optionally opening its overview page.
 */
package org.bitbucket.ixnenix.cissnei.runner;

import java.io.File;
import java.util.Collections;
import java.util.List;

import net.masterthought.cucumber.Configuration;
import net.masterthought.cucumber.ReportBuilder;
import org.bitbucket.ixnenix.cissnei.setup.ReportSetup;
import org.bitbucket.ixnenix.cissnei.utils.FileUtils;
import org.bitbucket.ixnenix.cissnei.utils.LogUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Hooks to run before and after the entire test execution
 */
public class ParentRunner {

   @BeforeClass
   public static void parentSetup() {
      LogUtils.LOGGER.info("::TEST PACK STARTED:::::::::::::::::::::::::::::::::::::::::");
   }

   @AfterClass
   public static void parentTeardown() {
      // report
      File outputDir = new File("target/");
      // Report output goes under target/, and the project name comes from the report settings.
      Configuration configuration = new Configuration(outputDir, ReportSetup.REPORT_CONFIG.getReportProjectName());
      List<String> jsonFiles = Collections.singletonList("target/cucumber-html-reports/index.json");
      ReportBuilder reportBuilder = new ReportBuilder(jsonFiles, configuration);
      reportBuilder.generateReports();
      // Opening happens only after generateReports has returned, so the overview page has already
      // been written.
      if (ReportSetup.REPORT_CONFIG.getReportAutoLaunch()) {
         //launch auto generated report in the default browser
         FileUtils.launchFile("target/cucumber-html-reports/overview-features.html");
      }

      LogUtils.LOGGER.info("::TEST PACK COMPLETE::::::::::::::::::::::::::::::::::::::::");
   }
}
