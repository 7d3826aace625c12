// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves:
// display options of a trade page. No page opens here, so they are not read.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    public void setOpenType(OpenType openType) {
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
    }
}
