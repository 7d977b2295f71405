/*
 * Plays each job from the title screen, with the phone upright and a zero high score. Each test
 * checks the scene's children, the MainSceneFacade, the saved high score, toasts and the intents
 * the activity starts. Waits such as 7.1 seconds come from the game's own timing; for example, the
 * first enemy shows up within that time.
 */
package com.quareza.androidgames.attackontank_en;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.quareza.androidgames.attackontank_en.character.Stuka;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Friend;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** One test a job, jobs 2 to 14, played from the launcher activity. */
public class JobsTest extends GameTestBase {

	@Test
	public void helpShowsItsTextsAndBackReturnsToANewTitleScreen() {
		InitialScene first = (InitialScene) this.scene();
		// y 1160 falls on the third title button, whose top is at 1120.
		this.tap(360, 1160);
		assertTrue(this.scene() instanceof HelpScene);
		assertEquals(9, this.scene().getChildCount());
		assertEquals(DisplayEN.HELPTITLE, ((Text) this.scene().getChildByIndex(2)).getText());
		assertEquals(DisplayEN.HELP05, ((Text) this.scene().getChildByIndex(7)).getText());
		assertEquals(DisplayEN.HELPEND, ((Text) this.scene().getChildByIndex(8)).getText());
		this.tap(360, 1160);
		assertTrue(this.scene() instanceof InitialScene);
		// Back from help builds a new title scene instead of going back to the first one, and the
		// stack is down to that one entry.
		assertNotSame(first, this.scene());
		assertEquals(1, this.activity.getSceneArray().size());
	}

	@Test
	public void messageStartsAnEmailChooser() {
		// y 1000 hits the second title button, whose top is at 960.
		this.tap(360, 1000);
		Intent chooser = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Choose Email Client", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] { "feedback@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(DisplayEN.SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(DisplayEN.BODY, mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void startOpensTheGameWithItsTankTextsAndTimers() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		assertEquals(9, this.scene().getChildCount());
		assertTrue(this.shows(facade.getFriend().getBodySprite()));
		assertTrue(this.shows(facade.getFriend().getTurretSprite()));
		assertTrue(this.shows(facade.getShellNumSprite()));
		assertEquals("LIFE : 100", facade.getLifeNumText().getText());
		assertEquals("x 50", facade.getShellNumText().getText());
		assertEquals("SCORE : 0", facade.getScoreText().getText());
		assertEquals(2, this.activity.getSceneArray().size());
		this.play(7.1f);
		assertEquals(1, facade.getEnemyList().size());
		assertTrue(this.shows(facade.getEnemyList().get(0).getBodySprite()));
	}

	@Test
	public void leaningTheTopAwayDrivesAndUprightStops() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		Friend tank = facade.getFriend();
		// A reading of 2 leans the top away enough to drive; after 1.2 seconds the scroll speed is
		// expected at 2.4, and the background and the score have moved.
		this.tilt(2f);
		this.play(1.2f);
		assertTrue(tank.isRunning());
		assertTrue(game.getRunningMusic().isPlaying());
		assertEquals(1f, tank.getRunningSmokeSprite().getAlpha(), 0f);
		assertEquals(2.4f, facade.getScrollSpeed(), 0.001f);
		assertTrue(facade.getBg01Sprite().getY() > 100);
		assertTrue(facade.getCurrentScore() > 1);
		this.tilt(9.8f);
		// A tenth of a second upright is enough to stop; the 1.1 seconds after that check that
		// nothing scrolls and that the smoke is hidden.
		this.play(0.1f);
		float stoppedAt = facade.getBg01Sprite().getY();
		assertFalse(tank.isRunning());
		assertFalse(game.getRunningMusic().isPlaying());
		this.play(1.1f);
		assertEquals(stoppedAt, facade.getBg01Sprite().getY(), 0f);
		assertEquals(0f, tank.getRunningSmokeSprite().getAlpha(), 0f);
	}

	@Test
	public void touchAimsTheTurretAndReleaseFiresOnceARoundIsLoaded() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		this.touch(MotionEvent.ACTION_DOWN, 600, 300);
		this.play(1f);
		// Holding at (600, 300), up and to the right, turns the turret; rotation is the aim angle
		// plus 90, so an aim of -45 degrees would show as 45, above 15.
		assertTrue(facade.getFriend().getTurretSprite().getRotation() > 15);
		this.touch(MotionEvent.ACTION_UP, 600, 300);
		this.play(0.05f);
		assertEquals(1, this.countTag(1));
		assertEquals(1, this.countTag(6));
		assertEquals("x 49", facade.getShellNumText().getText());
		// After a shot the shell icon drops to half alpha and a second tap fires nothing; 3 more
		// seconds bring it back to 1 and the next tap fires, so reloading takes under about 3
		// seconds.
		assertEquals(0.5f, facade.getShellNumSprite().getAlpha(), 0f);
		this.tap(600, 300);
		this.play(0.05f);
		assertEquals("x 49", facade.getShellNumText().getText());
		this.play(3f);
		assertEquals(1f, facade.getShellNumSprite().getAlpha(), 0f);
		this.tap(600, 300);
		this.play(0.05f);
		assertEquals("x 48", facade.getShellNumText().getText());
	}

	@Test
	public void groundEnemiesComeFromAboveAimFireAndLeaveAtTheBottom() {
		MainScene game = this.startGame();
		final MainSceneFacade facade = game.getFacade();
		this.play(7.1f);
		final Enemy enemy = facade.getEnemyList().get(0);
		assertTrue(enemy.getBodySprite().getY() < 0);
		// A life this large keeps enemy hits from ending the game during the long waits.
		facade.getFriend().setLife(100000);
		this.play(5.3f);
		assertSame(enemy, facade.getEnemyShell().getEnemy());
		// Driving scrolls the ground enemy down the screen; tilting back to 9.8 then stops the
		// tank so the enemy can keep aiming.
		this.tilt(0f);
		assertTrue(this.playUntil(() -> enemy.getBodySprite().getY() > 300, 20));
		this.tilt(9.8f);
		this.play(8f);
		float toTank = Tool.getAngleByTwoPosition(enemy.getCurrentCenterXY(), facade.getFriend().getCenterXY());
		// The enemy turret uses the same 90 degree offset as the tank's turret, checked to within
		// a degree.
		assertEquals(toTank, enemy.getTurretSprite().getRotation() - 90, 1f);
		this.tilt(0f);
		assertTrue(this.playUntil(() -> !facade.getEnemyList().contains(enemy), 20));
		// The enemy is removed once its body is past the bottom edge at 1280, and the body is then
		// detached from the scene.
		assertTrue(enemy.getBodySprite().getY() > 1280);
		assertNull(enemy.getBodySprite().getParent());
	}

	@Test
	public void aBomberPassesThenABombingRunDropsItsBombNearTheTank() {
		MainScene game = this.startGame();
		final MainSceneFacade facade = game.getFacade();
		// Waits up to 600 seconds for the first Stuka; that one only passes, and once bombing
		// starts it is gone from the scene.
		assertTrue(this.playUntil(() -> this.bomber(facade) != null, 600));
		Stuka pass = this.bomber(facade);
		assertFalse(pass.isBombing());
		assertTrue(this.shows(pass.getBodySprite()));
		assertTrue(this.playUntil(() -> facade.isBombing(), 10));
		assertNull(pass.getBodySprite().getParent());
		// The bombing Stuka is enemy02, waited for until it is below the top edge.
		assertTrue(this.playUntil(() -> facade.getEnemy02() != null && facade.getEnemy02().getBodySprite().getY() > 0 && ((Stuka) facade.getEnemy02()).isBombing(), 25));
		final Stuka run = (Stuka) facade.getEnemy02();
		assertTrue(this.playUntil(() -> run.getCurrentBombNum() == 0, 5));
		assertTrue(this.shows(facade.getBombSmoke().getSmokeSprite()));
		float tankRow = facade.getFriend().getBodySprite().getY() + run.getBodySprite().getHeight() / 2;
		float dropY = facade.getBombSmoke().getCurrentCenterXY()[1];
		// The bomb lands just below the tank's row: with the tank's top at 1000 and a Stuka 100
		// high, tankRow is 1050 and dropY must fall in (1050, 1060].
		assertTrue(dropY > tankRow && dropY <= tankRow + 10);
		assertTrue(this.playUntil(() -> !facade.isBombing(), 10));
	}

	private Stuka bomber(MainSceneFacade facade) {
		for (Enemy enemy : facade.getEnemyList()) {
			if (enemy instanceof Stuka) {
				return (Stuka) enemy;
			}
		}
		return null;
	}

	@Test
	public void aShellWithinTheAllowanceHitsAndAKillScores() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		this.play(7.1f);
		Enemy enemy = facade.getEnemyList().get(0);
		enemy.setElapsedTime(-1000f);
		// updatePosition is used as a shift here, so 500 minus the current y puts the enemy's top
		// at 500.
		enemy.updatePosition(500 - enemy.getBodySprite().getY());
		for (int shot = 0; shot < 10 && enemy.getLife() > 0; shot++) {
			float[] target = enemy.getCurrentCenterXY();
			this.touch(MotionEvent.ACTION_DOWN, target[0], target[1]);
			final float aim = Tool.getAngleByTwoPosition(facade.getFriend().getCenterXY(), target);
			// Waits up to 10 seconds for the turret to come within 0.7 degrees of the target
			// before releasing.
			this.playUntil(() -> Math.abs(facade.getFriend().getCurrentAngle() - aim) < 0.7f, 10);
			this.touch(MotionEvent.ACTION_UP, target[0], target[1]);
			// 3.1 seconds outlasts the reload seen in the firing test, so each pass of the loop
			// fires one shell.
			this.play(3.1f);
		}
		assertEquals(0, enemy.getLife());
		assertNotNull(facade.getHitSmoke());
		assertTrue(this.shows(enemy.getDestroyedSprite()));
		assertEquals(1f, enemy.getDestroyedSprite().getAlpha(), 0f);
		assertEquals("SCORE : " + enemy.getScore(), facade.getScoreText().getText());
		// A hit of 90 is expected to take 30 life, from 100 down to 70.
		facade.getFriend().beShot(90);
		this.play(0.05f);
		assertEquals("LIFE : 70", facade.getLifeNumText().getText());
	}

	@Test
	public void lifeZeroEndsTheGameWithItsScreenTitleAndSavedHighScore() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		facade.setCurrentScore(250.7f);
		facade.getFriend().beShot(1000);
		this.play(0.05f);
		assertEquals("Title：Apprentice Tank", ShadowToast.getTextOfLatestToast());
		// 250.7 is saved as 250, so the score is cut to a whole number rather than rounded up to
		// 251.
		assertEquals(250, SPUtil.getInstance(this.activity).getIntValue("high_score"));
		assertTrue(this.shows(facade.getGameOverSprite()));
		assertEquals(0f, facade.getGameOverSprite().getAlpha(), 0f);
		this.play(1.9f);
		assertEquals(0f, facade.getRetryBtnSprite().getAlpha(), 0f);
		this.play(3.1f);
		// After about 5 seconds, the end screen and its buttons are fully shown.
		assertEquals(1f, facade.getBg03Sprite().getAlpha(), 0f);
		assertEquals(1f, facade.getMenuBtnSprite().getAlpha(), 0f);
		assertEquals("HIGHSCORE : 250", facade.getHighScoreText().getText());
		assertEquals("SCORE : 250", facade.getScoreText().getText());
		this.tilt(0f);
		// Tilting after the game has ended adds nothing to the score.
		this.play(1f);
		assertEquals(250.7f, facade.getCurrentScore(), 0f);

		this.tap(facade.getRetryBtnSprite());
		MainSceneFacade next = ((MainScene) this.scene()).getFacade();
		next.getFriend().beShot(1000);
		this.play(0.05f);
		// Dying at 0 in the next game still shows 250, so the shown high score comes from the
		// saved value.
		assertEquals("HIGHSCORE : 250", next.getHighScoreText().getText());
	}

	@Test
	public void shareSendsTheTitleAndTheScore() {
		MainScene game = this.startGame();
		game.getFacade().getFriend().beShot(1000);
		// 5.1 seconds lets the end screen finish appearing before the share button is tapped.
		this.play(5.1f);
		this.tap(game.getFacade().getTweetBtnSprite());
		Intent share = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("[Attack_on_Tank] Title：Beginner Tank　Score:0", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void retryStartsAFreshGameInPlaceOfTheRunningOne() {
		MainScene game = this.startGame();
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.tap(game.getFacade().getRetryBtnSprite());
		MainScene fresh = (MainScene) this.scene();
		assertNotSame(game, fresh);
		assertEquals(2, this.activity.getSceneArray().size());
		// Retry replaces the top entry, so the stack stays at two entries with the new game on
		// top.
		assertSame(fresh, this.activity.getSceneArray().get(1));
		this.play(7.1f);
		// The first enemy comes again after 7.1 seconds, so the new game's timers start from zero.
		assertEquals(1, fresh.getFacade().getEnemyList().size());
	}

	@Test
	public void menuReturnsToTheTitleScreen() {
		MainScene game = this.startGame();
		game.getFacade().getFriend().beShot(1000);
		this.play(5.1f);
		this.tap(game.getFacade().getMenuBtnSprite());
		assertTrue(this.scene() instanceof InitialScene);
		assertEquals(1, this.activity.getSceneArray().size());
	}

	@Test
	public void backKeyPausesAndResumeGoesOn() {
		MainScene game = this.startGame();
		MainSceneFacade facade = game.getFacade();
		this.tilt(2f);
		this.play(0.5f);
		assertTrue(game.getRunningMusic().isPlaying());
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Both halves of Back were consumed, so the activity is not closing.
		assertFalse(this.activity.isFinishing());
		assertEquals(1, this.countTag(21));
		assertTrue(this.shows(facade.getResumeBtnSprite()));
		float pausedAt = facade.getBg01Sprite().getY();
		float turretAt = facade.getFriend().getTurretSprite().getRotation();
		this.touch(MotionEvent.ACTION_DOWN, 600, 300);
		this.play(1f);
		assertEquals(pausedAt, facade.getBg01Sprite().getY(), 0f);
		assertEquals(turretAt, facade.getFriend().getTurretSprite().getRotation(), 0f);

		this.tap(facade.getResumeBtnSprite());
		assertEquals(0, this.countTag(21));
		assertTrue(game.getRunningMusic().isPlaying());
		this.play(0.5f);
		// The tilt of 2 is still in force, so scrolling goes on once the game resumes.
		assertTrue(facade.getBg01Sprite().getY() != pausedAt);

		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		// MultiSceneActivity calls showPauseMenu itself only for Back, so this expects the scene's
		// own key handling to pause on volume up.
		assertFalse(game.getRunningMusic().isPlaying());
		assertTrue(this.shows(facade.getResumeBtnSprite()));
	}
}
