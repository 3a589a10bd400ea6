// Stand-in for the engine's size, not the real one.
package org.cocos2d.k;

public class g {
	public float a, b; // width, height
}
