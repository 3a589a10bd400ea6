// Stand-in for the engine's rectangle, not the real one.
package org.cocos2d.k;

public class f {
	public d a; // origin
	public g b; // size
}
