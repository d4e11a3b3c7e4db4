package example;

import org.bitbucket.ixnenix.cissnei.junit.CissneiCore;
import org.junit.runner.Result;

/**
 * Starts the example pack from code and prints its counts.
 */
public final class ExampleMain {

   public static void main(String[] args) {
      Result result = new CissneiCore().run(ExampleRunner.class);
      System.out.println("Run: " + result.getRunCount() + ", failures: " + result.getFailureCount());
   }
}
