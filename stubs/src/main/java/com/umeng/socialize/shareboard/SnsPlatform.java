// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: an entry of
// the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
