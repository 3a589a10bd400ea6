/*
 * A scene subclass with no members of its own.
 */
package com.fendetra.game.firein.screen;

public class BattleScene extends org.cocos2d.d.b {
}
