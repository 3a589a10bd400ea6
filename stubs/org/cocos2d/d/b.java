// Stand-in for the engine's scene, not the real one: the root node that the director runs.
package org.cocos2d.d;

public class b extends c {
}
