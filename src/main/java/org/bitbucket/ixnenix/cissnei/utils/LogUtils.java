/*
 * Provides one static SLF4J logger that framework classes use to log caught exception messages.
 */
package org.bitbucket.ixnenix.cissnei.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the framework logger.
 */
public final class LogUtils {

   public static final Logger LOGGER = LoggerFactory.getLogger("cissnei");

   private LogUtils() {
   }
}
