package org.bitbucket.ixnenix.cissnei.setup;

import org.bitbucket.ixnenix.cissnei.config.ReportConfig;

/**
 * Holds the one config instance that the report reads.
 */
public final class ReportSetup {

	public static final ReportConfig REPORT_CONFIG = new ReportConfig();

    /**
     * Not instantiable.
     */
    private ReportSetup() {
    }
}
