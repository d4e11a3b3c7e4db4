/*
 * Runs packs through CissneiCore from start to finish and checks the JUnit counts, the Cucumber
 * JSON written by the runner's plugin option, and the HTML overview built after the pack. It also
 * checks that a stop request cuts a pack short.
 */
package org.bitbucket.ixnenix.cissnei.junit;

import example.ExampleRunner;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.bitbucket.ixnenix.cissnei.runner.ParentHook;
import org.bitbucket.ixnenix.cissnei.setup.ReportSetup;
import org.junit.Test;
import org.junit.runner.Result;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CissneiCoreTest {

   private static final File JSON = new File("target/cucumber-html-reports/index.json");
   private static final File OVERVIEW = new File("target/cucumber-html-reports/overview-features.html");

   @Test
   public void runsThePackAndWritesTheReport() throws IOException {
      // Deleting old output first means the later reads can only pass on files written by this
      // run.
      JSON.delete();
      OVERVIEW.delete();
      Result result = new CissneiCore().run(ExampleRunner.class);
      assertEquals(2, result.getRunCount());
      assertEquals(0, result.getFailureCount());
      assertTrue(FileUtils.readFileToString(JSON, UTF_8).contains("Example test pack"));
      // ParentRunner.parentTeardown builds the report after the pack.
      assertTrue(FileUtils.readFileToString(OVERVIEW, UTF_8).contains(ReportSetup.REPORT_CONFIG.getReportProjectName()));
   }

   @Test
   public void stopsThePackAndStillWritesTheJson() throws IOException {
      JSON.delete();
      StopSteps.laterRan = false;
      new CissneiCore().run(StopRunner.class);
      // The stop step sets ParentHook.isStopped, so the step after it never runs.
      assertFalse(StopSteps.laterRan);
      assertTrue(FileUtils.readFileToString(JSON, UTF_8).contains("Stopped pack"));
      // The flag is false again after the run, so the next run does not stop at once.
      assertFalse(ParentHook.isStopped.get());
   }
}
