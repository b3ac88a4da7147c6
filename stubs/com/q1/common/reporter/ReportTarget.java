// Stand-in for the SDK's report destinations.
package com.q1.common.reporter;

public enum ReportTarget {
    BC_START,
    BC_USER,
    THINKING_SDK,
    THINKING_GAME
}
