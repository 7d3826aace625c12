// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves:
// what a trade page falls back to without the Taobao app.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
