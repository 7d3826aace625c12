// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves:
// affiliate (Taoke) parameters of a trade page. No page opens here, so they are not read.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    public String pid;
    public String materialSourceUrl;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
    }
}
