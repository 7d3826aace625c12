// Stand-in for the JD Kepler SDK (com.jd.kepler), which no registry serves: the SDK's own texts,
// of which only the network hint is asked for.
package com.jd.kepler.res;

public class ApkResources {

    private static final ApkResources INSTANCE = new ApkResources();

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return "kepler_check_net".equals(name) ? "网络连接失败，请检查网络" : name;
    }
}
