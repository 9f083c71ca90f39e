package com.torvato.lib_base.constant;

/**
 * Neither field is final, so assignments at run time reach every later reader.
 */
public class AppConfig {
    /** Offline builds keep feedback local and hide the online customer service. */
    public static boolean IS_OFFLINE = true;
    public static String USER_SERVICE_URL = "https://example.com/service";
}
