package org.bitbucket.ixnenix.cissnei.junit;

import cucumber.api.event.TestRunFinished;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

import org.bitbucket.ixnenix.cissnei.runner.ParentHook;
import org.bitbucket.ixnenix.cissnei.utils.LogUtils;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runner.notification.StoppedByUserException;

/**
 * This is an overridden version of the JUnitCore class.
 * This class was overridden to provide customizations when the test execution is abruptly ended.
 * This also provides a wrapper to make the framework seem like a JUnit framework when in essence it is.
 */

public final class CissneiCore extends JUnitCore {

   private final RunNotifier notifier;

   /**
    * Creates an instance of RunNotifier to be used in this instance of JUnitCore
    */
   public CissneiCore() {
      notifier = new RunNotifier();
   }

   @Override
   public Result run(Runner runner) {
      final Result result = new Result();
      final RunListener listener = result.createListener();
      // Added first so the Result counts every event before any other listener sees it.
      notifier.addFirstListener(listener);
      //override default JUnit actions when test execution is forcefully stopped via by the ui or killing the java process.
      final ChangeListener<Boolean> stopListener = (ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) -> {
         if (newValue) {
            try {
               // After pleaseStop the next fire call on the notifier throws
               // StoppedByUserException, which the catch below swallows.
               notifier.pleaseStop();
               Cissnei.runtime.getEventBus().send(new TestRunFinished(Cissnei.runtime.getEventBus().getTime()));
               LogUtils.LOGGER.warn("::TEST PACK STOPPED:::::::::::::::::::::::::::::::::::::::::");
            } catch (Exception ignore) { }
         }
      };
      ParentHook.isStopped.addListener(stopListener);
      try {
         notifier.fireTestRunStarted(runner.getDescription());
         runner.run(notifier);
         notifier.fireTestRunFinished(result);
      } catch (StoppedByUserException ignore) {
      } finally {
         // Setting false fires the listener above with newValue false, which does nothing.
         ParentHook.isStopped.setValue(Boolean.FALSE);//reset the stopper status back to false since we are done test execution.
         ParentHook.isStopped.removeListener(stopListener);
         notifier.removeListener(listener);
      }
      return result;
   }
}
