// Stand-in for the Alibaba Baichuan SDK (com.alibaba.alibcprotocol), which no registry serves: how
// a trade page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto
}
