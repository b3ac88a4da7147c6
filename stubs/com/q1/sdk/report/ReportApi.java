// Stand-in for the SDK's game report service (no network): each event is recorded and logged.
package com.q1.sdk.report;

import android.util.Log;

import com.q1.common.util.GsonUtils;
import com.q1.sdk.report.data.EventParams;

import java.util.ArrayList;
import java.util.List;

public class ReportApi {
    public static class Report {
        public final String name;
        public final Object data;

        Report(String name, Object data) {
            this.name = name;
            this.data = data;
        }
    }

    public static final List<Report> reports = new ArrayList<>();

    private static void record(String name, Object data) {
        reports.add(new Report(name, data));
        Log.i("Q1SDK.Report", name + " " + GsonUtils.toJson(data));
    }

    public static void trackUpdateBegin(String msg) { record("updateBegin", msg); }
    public static void trackUpdateEnd(String msg) { record("updateEnd", msg); }
    public static void trackUpdateError(String msg) { record("updateError", msg); }
    public static void trackUserLogin(EventParams params) { record("userLogin", params); }
    public static void trackUserLoginError(EventParams params) { record("userLoginError", params); }
    public static void trackSelectServer(EventParams params) { record("selectServer", params); }
    public static void trackCreateRole(EventParams params) { record("createRole", params); }
    public static void trackRoleLogin(EventParams params) { record("roleLogin", params); }
    public static void trackLevelUp(EventParams params) { record("levelUp", params); }
}
