/*
 * Tests single rules on objects built directly or on a started game: damage and life floors, the
 * Tool geometry, the turret's limit, the sweep that drops objects that have left play, score bands
 * and their titles, saving the high score, and firing with no shell left.
 */
package com.quareza.androidgames.attackontank_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quareza.androidgames.attackontank_en.character.T34_85;
import com.quareza.androidgames.attackontank_en.character.Type3;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Friend;
import com.quareza.androidgames.attackontank_en.character.model.Shell;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules that the jobs rest on. */
public class RulesTest extends GameTestBase {

	@Test
	public void damageIsOffenceLessDefenceAndNeitherDamageNorLifeGoesBelowZero() {
		Enemy enemy = new Type3(this.activity);
		// Type3 holds back 40: 30 does nothing, 90 deals 50 and leaves life at 50, and 200 deals
		// 160 while life stops at 0 instead of going to -110.
		assertEquals(0, enemy.beShot(30));
		assertEquals(100, enemy.getLife());
		assertEquals(50, enemy.beShot(90));
		assertEquals(50, enemy.getLife());
		assertEquals(160, enemy.beShot(200));
		assertEquals(0, enemy.getLife());

		Friend tank = new T34_85(this.activity);
		// T34_85 holds back 60: 50 does nothing and 500 deals 440.
		assertEquals(0, tank.beShot(50));
		assertEquals(100, tank.getLife());
		assertEquals(440, tank.beShot(500));
		assertEquals(0, tank.getLife());
	}

	@Test
	public void distanceAndAngleBetweenTwoPoints() {
		assertEquals(5f, Tool.getDistanceByTwoPosition(new float[] { 0, 0 }, new float[] { 3, 4 }), 1e-5f);
		// Angles are in degrees with y growing downward: down-right is 45, straight up is -90,
		// left is 180, and a point to itself is 0.
		assertEquals(45f, Tool.getAngleByTwoPosition(new float[] { 0, 0 }, new float[] { 1, 1 }), 1e-4f);
		assertEquals(-90f, Tool.getAngleByTwoPosition(new float[] { 5, 5 }, new float[] { 5, 0 }), 1e-4f);
		assertEquals(180f, Tool.getAngleByTwoPosition(new float[] { 0, 0 }, new float[] { -1, 0 }), 1e-4f);
		assertEquals(0f, Tool.getAngleByTwoPosition(new float[] { 2, 2 }, new float[] { 2, 2 }), 0f);
	}

	@Test
	public void theTurretNeverTurnsTowardTheLowerHalf() {
		Friend tank = new T34_85(this.activity);
		float[] center = tank.getCenterXY();
		tank.setCurrentAngle(-1f);
		for (int i = 0; i < 300; i++) {
			tank.updateAngle(0, new float[] { center[0] + 100, center[1] + 100 });
			// Aimed below, the angle may pass 0 by at most 0.34 and no further, so the turret
			// stays in the upper half, from -180 to 0.
			assertTrue(tank.getCurrentAngle() <= 0.34f);
		}
		tank.setCurrentAngle(-179f);
		for (int i = 0; i < 300; i++) {
			tank.updateAngle(0, new float[] { center[0] - 100, center[1] + 300 });
			assertTrue(tank.getCurrentAngle() >= -180.34f);
		}
		// The sprite's rotation is the angle plus 90.
		assertEquals(tank.getCurrentAngle() + 90, tank.getTurretSprite().getRotation(), 0f);
	}

	@Test
	public void theSweepRemovesWhatLeftPlayAndKeepsTheRest() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		this.play(7.1f);
		Enemy enemy = facade.getEnemyList().get(0);
		facade.genEnemyDestroyed(enemy);
		// Taps high on the screen to fire a shell; the shell and the smoke are taken before any
		// time passes.
		this.tap(360, 100);
		Shell shell = facade.getFriendShell();
		Smoke smoke = facade.getFriendSmoke();
		this.play(0.05f);
		assertFalse(facade.getEnemyList().contains(enemy));
		assertTrue(facade.getDestroyedEnemyList().contains(enemy));
		// A destroyed enemy leaves the enemy list but stays drawn.
		assertTrue(this.shows(enemy.getBodySprite()));
		// Shifting the enemy to y 1300, below the 1280 edge, gets it removed, with its body and
		// turret detached.
		enemy.updatePosition(1300 - enemy.getBodySprite().getY());
		this.play(0.05f);
		assertFalse(facade.getDestroyedEnemyList().contains(enemy));
		assertNull(enemy.getBodySprite().getParent());
		assertNull(enemy.getTurretSprite().getParent());
		assertTrue(facade.getShellList().contains(shell));
		// The shell is kept until it passes the top edge; the smoke goes about 2 seconds later.
		this.playUntil(() -> shell.getShellSprite().getY() < 0, 2);
		this.play(0.05f);
		assertFalse(facade.getShellList().contains(shell));
		assertNull(shell.getShellSprite().getParent());
		assertTrue(facade.getSmokeList().contains(smoke));
		this.play(2.1f);
		assertFalse(facade.getSmokeList().contains(smoke));
		assertNull(smoke.getSmokeSprite().getParent());
		assertTrue(facade.getOutOfBoundsEnemyList().isEmpty());
	}

	@Test
	public void eachScoreBandGivesItsTitle() {
		// The pairs pin the band edges: 200 still gives Beginner while 200.5 gives Apprentice, and
		// 1500 gives Legendary while 1500.5 gives the top title.
		float[] scores = { 200f, 200.5f, 700f, 1000f, 1500f, 1500.5f };
		String[] titles = { "Beginner Tank", "Apprentice Tank", "Mediocre Tank", "Ace Tank", "Legendary Tank", "Tanks Strongest" };
		MainScene game = this.startGame();
		for (int i = 0; i < scores.length; i++) {
			game.getFacade().setCurrentScore(scores[i]);
			game.getFacade().getFriend().beShot(1000);
			this.play(0.05f);
			assertEquals("Title：" + titles[i], ShadowToast.getTextOfLatestToast());
			// Each round dies in a new game that replaces the running one, so the stack keeps its
			// two entries.
			game = new MainScene(this.activity);
			this.activity.refreshRunningScene(game);
		}
	}

	@Test
	public void theHighScoreIsSavedOnlyWhenBeaten() {
		SPUtil.getInstance(this.activity).setIntValue(300, "high_score");
		MainScene game = this.startGame();
		game.getFacade().setCurrentScore(300.9f);
		game.getFacade().getFriend().beShot(1000);
		this.play(0.05f);
		// 300.9 counts as 300, which only ties the stored 300, so nothing new is saved; 301 then
		// beats it.
		assertEquals(300, SPUtil.getInstance(this.activity).getIntValue("high_score"));
		assertEquals("HIGHSCORE : 300", game.getFacade().getHighScoreText().getText());

		this.tap(game.getFacade().getRetryBtnSprite());
		game = (MainScene) this.scene();
		game.getFacade().setCurrentScore(301f);
		game.getFacade().getFriend().beShot(1000);
		this.play(0.05f);
		assertEquals(301, SPUtil.getInstance(this.activity).getIntValue("high_score"));
		assertEquals("HIGHSCORE : 301", game.getFacade().getHighScoreText().getText());
	}

	@Test
	public void noShotWithNoShellLeft() {
		MainScene game = this.startGame();
		game.getFacade().getFriend().setShellNum(0);
		this.tap(360, 300);
		this.play(0.05f);
		assertEquals(0, this.countTag(1));
		assertEquals("x 0", game.getFacade().getShellNumText().getText());
		// With no shell left, no child tagged 1 appears, the count stays at 0 and firing stays
		// enabled.
		assertTrue(game.getFacade().getFriend().isEnablefire());
	}
}
