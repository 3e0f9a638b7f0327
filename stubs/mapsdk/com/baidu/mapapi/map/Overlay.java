// Stand-in for the vendor map SDK's overlay base (the SDK can't be had here). The renderer is not
// rebuilt, so an overlay only holds what it shows.
package com.baidu.mapapi.map;

public class Overlay {
}
