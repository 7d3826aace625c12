// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a web page
// card to share. Nothing is shared here, so it is not read.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
