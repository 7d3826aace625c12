// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a WeChat mini
// program card to share. Nothing is shared here, so it is not read.
package com.umeng.socialize.media;

public class UMMin {

    public UMMin(String webUrl) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
