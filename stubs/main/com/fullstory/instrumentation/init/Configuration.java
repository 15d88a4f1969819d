// Stand-in for com.fullstory.instrumentation.init.Configuration (FullStory Android SDK internals), for
// init/StartupCheckCall.java: the org id, build id and API URL; none is set here.
package com.fullstory.instrumentation.init;

public final class Configuration {
    private static final Configuration instance = new Configuration(null, null, null);
    private final String orgId;
    private final String buildId;
    private final String apiUrl;

    private Configuration(String orgId, String buildId, String apiUrl) {
        this.orgId = orgId;
        this.buildId = buildId;
        this.apiUrl = apiUrl;
    }

    public static Configuration getInstance() {
        return instance;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getApiUrl() {
        return apiUrl;
    }
}
