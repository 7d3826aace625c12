// Stand-in for the JD Kepler SDK (com.kepler.jd), which no registry serves: status of an attempt
// to open a JD page.
package com.kepler.jd.Listener;

public interface OpenAppAction {

    void onStatus(int status, String url);
}
