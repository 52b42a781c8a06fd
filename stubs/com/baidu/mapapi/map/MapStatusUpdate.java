// Stand-in for the Baidu map SDK's camera change (com.baidu.mapapi.map): computes the new state from
// the current one and the map's size.
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    abstract MapStatus apply(MapStatus current, int width, int height);
}
