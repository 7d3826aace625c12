// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: a running request.
package com.kepler.jd.sdk.bean;

public class KelperTask {
}
