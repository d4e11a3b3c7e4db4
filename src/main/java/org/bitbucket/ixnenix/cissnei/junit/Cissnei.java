package org.bitbucket.ixnenix.cissnei.junit;

import cucumber.api.junit.Cucumber;
import cucumber.runtime.Runtime;
import cucumber.runtime.RuntimeOptions;
import cucumber.runtime.io.ResourceLoader;

import java.io.IOException;

import org.junit.runners.model.InitializationError;

/**
 * The JUnit runner of a test pack. Keeps the Cucumber runtime so CissneiCore reaches its event bus.
 */
public class Cissnei extends Cucumber {

   public static Runtime runtime;

   public Cissnei(Class<?> clazz) throws InitializationError, IOException {
      super(clazz);
   }

   @Override
   protected Runtime createRuntime(ResourceLoader resourceLoader, ClassLoader classLoader,
                                   RuntimeOptions runtimeOptions) throws InitializationError, IOException {
      runtime = super.createRuntime(resourceLoader, classLoader, runtimeOptions);
      return runtime;
   }
}
