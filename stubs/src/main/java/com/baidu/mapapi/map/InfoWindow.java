// Stand-in for the Baidu map SDK's InfoWindow (a pop-up over a map point; only held in a field here).
package com.baidu.mapapi.map;

public class InfoWindow {
}
