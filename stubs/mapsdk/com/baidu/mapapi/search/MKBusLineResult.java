// Stand-in for the vendor map SDK's MKBusLineResult, which this app never receives (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
