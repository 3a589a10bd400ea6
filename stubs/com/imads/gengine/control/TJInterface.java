// Stand-in for the ad SDK's listener, not the real one.
package com.imads.gengine.control;

public interface TJInterface {
	void onFail();

	void onSuccess(int arg0);
}
