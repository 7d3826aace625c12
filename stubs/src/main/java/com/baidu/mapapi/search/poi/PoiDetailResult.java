/* Stand-in for the Baidu Map SDK's PoiDetailResult: a result type of OnGetPoiSearchResultListener that no search here produces. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
