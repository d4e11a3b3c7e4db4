/*
 * Holds the single SeleniumConfig every driver setup reads, created at class load; never
 * instantiated.
 */
package org.bitbucket.ixnenix.cissnei.setup;

import org.bitbucket.ixnenix.cissnei.config.SeleniumConfig;

public final class SeleniumSetup {
	
	public static final SeleniumConfig SELENIUM_CONFIG = new SeleniumConfig();

    private SeleniumSetup() {
    }
}
