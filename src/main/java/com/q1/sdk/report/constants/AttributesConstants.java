/*
 * Holds the string keys under which report attributes and event properties are stored. Each
 * field's value, not its name, is the key that gets written out. Because the type is an interface,
 * every field is implicitly public, static and final, so the mixed modifiers below all behave
 * alike.
 */
package com.q1.sdk.report.constants;

public interface AttributesConstants {
    /**
     * Keys are matched by exact string, so changing a value here changes the key in every record
     * that uses it, while renaming only the field does not.
     */
    String appid="appid";
    String exit_time = "exit_time";
    String pid = "pid";
    String channel = "channel";
    String channel_type = "channel_type";
    String drmid = "drmid";
    String radid = "radid";
    String rsid = "rsid";
    String calibrateTime = "calibrateTime";
    String uuid = "uuid";
    String latest_server_id = "latest_server_id";
    String latest_role_name = "latest_role_name";
    String latest_level = "latest_level";
    String latest_vip_level = "latest_vip_level";
    String latest_appendtime = "latest_appendtime";
    String latest_login_time = "latest_login_time";



    public String latest_uuid = "latest_uuid";
    public String total_login = "total_login";
    public String total_pay = "total_pay";
    public String current_level = "current_level";
    public String current_vip_level = "current_vip_level";


    /**
     * The value differs from the field name: records carry the key "code".
     */
    public String RESULT_CODE = "code";
    public String REQUEST_CODE = "request_code";
    public String IS_MAIN_ACTIVITY = "is_main_activity";
    public String START_COUNT = "start_count";
    public String HAS_FOCUS = "has_focus";
    public String SCREEN_WIDTH = "screen_width";
    public String SCREEN_HEIGHT = "screen_height";
    public String LOCALE = "locale";
    public String DPI = "dpi";
    // 进程是否在运行
    public String IS_RUNNING = "is_running";
    public static final String PROCESS_STATE = "process_state";

    public static final String INSTANCE_STATE = "instance_state";

    // 激活耗时
    public String ACTIVE_TIME = "activate_time";

    // contentProvider 初始化耗时
    public String CONTENT_PROVIDER_COST = "content_provider_cost";

    // onCreate 初始化耗时
    public String INIT_COST = "init_cost";

    // 上次打开时间
    public String UPDATE_TIME = "update_time";

    /**
     * INSTALL_TIME and UPDATE_TIME are separate keys, so one record can hold both times side by
     * side.
     */
    public String INSTALL_TIME = "install_time";

    public String sdk_version = "sdk_version";
    public String isfirst = "isfirst";
    public String latest_country_code = "latest_country_code";
    public String COST = "cost";
    public String game_user_id = "game_user_id";

    /**
     * 第一次登录相关的字段
     */
    public String first_user_id = "first_user_id";
    public String first_server_id = "first_server_id";
    public String first_server_name = "first_server_name";
    public String first_role_id = "first_role_id";
    public String first_user = "first_user";
    public String first_game_id = "first_game_id";
    public String first_radid = "first_radid";
    public String first_rsid = "first_rsid";
    public String first_area_id = "first_area_id";
    public String first_pid = "first_pid";
    public String first_create_time = "first_create_time";
    /**
     * This key sits with the first-login keys, but its value has no first_ prefix.
     */
    public String exit_to_restart_time = "exit_to_restart_time";

    public String latest_language_code = "latest_language_code";
    public String role_level = "role_level";
    public String role_vip_level = "role_vip_level";

    // 推送额外信息
    String pushExtInfo = "PushExtInfo";
    // 上报保存的间隔时间
    String INTERVAL_TIME = "interval_time";

    /**
     * thinking_appid and thinking_server_url are two independent keys; setting one does not imply
     * the other.
     */
    String thinking_appid = "thinking_appid";


    String thinking_server_url = "thinking_server_url";

    String gaid = "gaid";


    /**
     * old_role_name and new_role_name are distinct keys, so a single record can carry both names
     * at once; old_level and old_vip_level likewise sit beside role_level and role_vip_level.
     */
    String role_id = "role_id";
    String create_time = "create_time";
    String role_name = "role_name";
    String server_id = "server_id";
    String area_id = "area_id";
    String old_role_name = "old_role_name";
    String new_role_name = "new_role_name";
    String old_level = "old_level";
    String old_vip_level = "old_vip_level";

}
