/*
 * Steps for the stop pack: one raises ParentHook.isStopped, and the other records in laterRan that
 * it ran.
 */
package org.bitbucket.ixnenix.cissnei.junit;

import cucumber.api.java.en.Given;

import org.bitbucket.ixnenix.cissnei.runner.ParentHook;

public class StopSteps {

   static boolean laterRan;

   @Given("^the pack is stopped$")
   public void thePackIsStopped() {
      ParentHook.isStopped.set(true);
   }

   @Given("^a later step runs$")
   public void aLaterStepRuns() {
      laterRan = true;
   }
}
