// Stand-in for Matisse's ImageEngine (what loads thumbnails into the picker's grid). The stand-in
// picker is the system's, which draws its own grid: an engine is only held.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
