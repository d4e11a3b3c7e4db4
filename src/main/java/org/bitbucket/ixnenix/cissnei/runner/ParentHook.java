package org.bitbucket.ixnenix.cissnei.runner;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;

/**
 * Hooks shared between the test pack and whoever starts it.
 */
public final class ParentHook {

   /**
    * Set to true to stop the running test pack; set back to false when the run ends.
    */
   public static final BooleanProperty isStopped = new SimpleBooleanProperty(false);

   /**
    * Not instantiable.
    */
   private ParentHook() {
   }
}
