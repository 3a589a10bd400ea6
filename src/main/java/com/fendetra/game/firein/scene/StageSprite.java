/*
 * create picks one of two images, adds the label of the number at half of o.a and o.b, then the
 * stars, drawn over it.
 */
package com.fendetra.game.firein.scene;

/**
 * A level button face: the level number over the stage image, with one star per star won.
 */
public class StageSprite extends org.cocos2d.f.h {

	public StageSprite(String name) {
		super(name);
	}

	public static StageSprite create(int number, int stars, boolean normal) {
		StageSprite sprite = new StageSprite(normal ? "stage_normal.png" : "stage_selected.png");
		org.cocos2d.opengl.a label = org.cocos2d.opengl.a.a(String.valueOf(number), "font1.fnt");
		label.setPosition(sprite.o.a / 2, sprite.o.b / 2);
		sprite.addChild(label, 1);
		for (int i = 0; i < stars; ++i) {
			org.cocos2d.f.h star = new org.cocos2d.f.h("stage_star.png");
			// Star i sits at o.a * (i + 1) / (stars + 1): two stars go at a third and two thirds;
			// zero or fewer add none.
			star.setPosition(sprite.o.a * (i + 1) / (stars + 1), 0);
			sprite.addChild(star, 2);
		}
		return sprite;
	}
}
