package com.lorsalix.not_only.config;

/**
 * Where the app's backend lives. The port comes from the system property "notonly.backend.port"
 * (default 18086) and is read on every call, so a backend started later on another port is
 * found. The backend is on the loopback address of this machine.
 */
public class NotOnlyApi {

    public static final String PORT_PROPERTY = "notonly.backend.port";
    public static final String DEFAULT_PORT = "18086";

    /**
     * Base URL of the API, ending in "/".
     */
    public static String getBasicUrl() {
        return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, DEFAULT_PORT) + "/";
    }

    /**
     * Base URL of the web pages (agreements, FAQ); callers append a path.
     */
    public static String getBasicH5Url() {
        return getBasicUrl() + "h5";
    }
}
