/*
 * The intro shows the title and hint images and a text image started at half the screen width and
 * y = 0, which GameFlowTest sees rise about 30 units a second.
 */
package com.fendetra.game.firein.scene;

import com.fendetra.game.firein.screen.MainMenuScene;
import com.fendetra.game.firein.state.GameState;

public class IntroLayer extends MessageLayer {

	public IntroLayer() {
		showLabels("intro_title.png", "intro_hint.png");
		showScrollingLabel("intro_text.png", org.cocos2d.k.d.b(GameState.screenWidth / 2f, 0));
	}

	/**
	 * A tap, while the layer is active, goes on to the main menu.
	 */
	@Override
	public boolean a(org.cocos2d.k.d point) {
		org.cocos2d.f.c.a().a(MainMenuScene.scene());
		return true;
	}
}
