/*
 * Runs one play session of a top-down tank game: it builds the HUD and scrolling background,
 * spawns tanks, guns, bombers, shells and smoke, and advances them one frame at a time.
 * genGameStart must run first, because it creates every list, sprite and text that the other
 * methods use. Each frame, updateStates moves the player, enemies, shells and smoke using a scroll
 * speed taken from the device tilt. Objects that leave the screen or finish fading are not removed
 * during the loops; they go onto removal queues, which the last step of the frame clears. The gen
 * methods add to the shared lists while holding this object's lock, and so does the removal pass.
 */
package com.quareza.androidgames.attackontank_en;

import android.opengl.GLES20;

import com.quareza.androidgames.attackontank_en.character.BombSmoke;
import com.quareza.androidgames.attackontank_en.character.EnemyShell;
import com.quareza.androidgames.attackontank_en.character.EnemySmoke;
import com.quareza.androidgames.attackontank_en.character.FriendShell;
import com.quareza.androidgames.attackontank_en.character.FriendSmoke;
import com.quareza.androidgames.attackontank_en.character.HitSmoke;
import com.quareza.androidgames.attackontank_en.character.PaK40;
import com.quareza.androidgames.attackontank_en.character.Stuka;
import com.quareza.androidgames.attackontank_en.character.T34_85;
import com.quareza.androidgames.attackontank_en.character.Type3;
import com.quareza.androidgames.attackontank_en.character.Type4;
import com.quareza.androidgames.attackontank_en.character.Type5;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Friend;
import com.quareza.androidgames.attackontank_en.character.model.Shell;
import com.quareza.androidgames.attackontank_en.character.model.Smoke;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.util.HorizontalAlign;

public class MainSceneFacade {
	private MultiSceneActivity mSceneActivity;
	private Friend friend;
	private Enemy enemy01;
	private Enemy enemy02;
	private FriendShell friendShell;
	private FriendSmoke friendSmoke;
	private EnemyShell enemyShell;
	private EnemySmoke enemySmoke;
	private BombSmoke bombSmoke;
	private HitSmoke hitSmoke;
	private Sprite bg01Sprite;
	private Sprite bg02Sprite;
	private Sprite bg03Sprite;
	private Sprite gameOverSprite;
	private Sprite shellNumSprite;
	private Rectangle pauseRectangle;
	private Text shellNumText;
	private Text lifeNumText;
	private Text scoreText;
	private Text highScoreText;
	private ButtonSprite resumeBtnSprite, retryBtnSprite, menuBtnSprite, tweetBtnSprite;
	/**
	 * slopeX is the tilt value read from the activity each frame, and scrollSpeed is derived from
	 * it; scrollSpeed is never negative.
	 */
	private float slopeX, scrollSpeed;
	private float[] sceneCenterXY;
	private float[] touchPointXY;
	private BitmapFont scoreBitmapFont;
	/**
	 * Kept as a float so that the small per-frame distance bonus in updateText can accumulate; it
	 * is truncated to an int wherever it is shown or compared.
	 */
	private float currentScore;
	private int highScore;
	private float sceneWidth, sceneHeight;
	/**
	 * enemyList holds live enemies, and destroyedEnemyList holds wrecks that still scroll. The
	 * three outOfBounds lists are per-frame removal queues, emptied at the end of
	 * updateOutOfBoundsList.
	 */
	private ArrayList<Enemy> enemyList;
	private ArrayList<Enemy> destroyedEnemyList;
	private ArrayList<Enemy> outOfBoundsEnemyList;
	private ArrayList<Shell> shellList;
	private ArrayList<Shell> outOfBoundsShellList;
	private ArrayList<Smoke> smokeList;
	private ArrayList<Smoke> outOfBoundsSmokeList;
	/**
	 * Shared by every Stuka: false means the next bomber makes a fly-by aimed at the scene centre,
	 * and true means it makes a bombing run aimed at the player.
	 */
	private boolean isBombing;
	private boolean isPausing;

	public MainSceneFacade(MultiSceneActivity _mSceneActivity) {
		setMSceneActivity(_mSceneActivity);
	}

	/**
	 * The scene size must be read before anything else, because the background offsets, HUD
	 * positions and scene centre are all computed from it.
	 */
	public void genGameStart() {
		setSceneWidth(getMSceneActivity().getEngine().getCamera().getWidth());
		setSceneHeight(getMSceneActivity().getEngine().getCamera().getHeight());
		genFriendTank();
		setBg01Sprite(getMSceneActivity().getResourceUtil().getSprite("main_bg_02.jpg"));
		setBg02Sprite(getMSceneActivity().getResourceUtil().getSprite("main_bg_02.jpg"));
		getBg01Sprite().setPosition(0, 0);
		// The second background copy starts 0.75 of a screen above the first, so the two stay half
		// a wrap cycle apart as they scroll (for example, a height of 800 puts it at y = -600).
		getBg02Sprite().setPosition(0, -getSceneHeight() * 0.75f);
		setShellNumSprite(getMSceneActivity().getResourceUtil().getSprite("shell_03.png"));
		getShellNumSprite().setZIndex(Constant.Z_INDEX_TEXT);
		getShellNumSprite().setPosition(getSceneWidth() - 90, 90);

		setEnemyList(new ArrayList<Enemy>());
		setDestroyedEnemyList(new ArrayList<Enemy>());
		setOutOfBoundsEnemyList(new ArrayList<Enemy>());
		setShellList(new ArrayList<Shell>());
		setOutOfBoundsShellList(new ArrayList<Shell>());
		setSmokeList(new ArrayList<Smoke>());
		setOutOfBoundsSmokeList(new ArrayList<Smoke>());
		setSceneCenterXY(new float[] { getSceneWidth() / 2, getSceneHeight() / 2 });
		// The initial aim point is the same array object as the scene centre, not a copy.
		setTouchPointXY(getSceneCenterXY());
		setHighScore(SPUtil.getInstance(getMSceneActivity()).getIntValue("high_score"));
		setBombing(false);
		setPausing(false);

		setScoreBitmapFont(getMSceneActivity().getResourceUtil().getBitmapFont("score.fnt"));
		// The 20 is the Text's maximum character count, so "SCORE : " leaves room for 12 digits.
		setShellNumText(new Text(getSceneWidth() - 70, 100, getScoreBitmapFont(), "x " + getFriend().getShellNum(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));
		setLifeNumText(new Text(10, 100, getScoreBitmapFont(), "LIFE : " + getFriend().getLife(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));
		setScoreText(new Text(10, 60, getScoreBitmapFont(), "SCORE : " + (int) getCurrentScore(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));
		setHighScoreText(new Text(10, 60, getScoreBitmapFont(), "HIGHSCORE : " + (int) getCurrentScore(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));
		getShellNumText().setZIndex(Constant.Z_INDEX_TEXT);
		getLifeNumText().setZIndex(Constant.Z_INDEX_TEXT);
		getScoreText().setZIndex(Constant.Z_INDEX_TEXT);
		getHighScoreText().setZIndex(Constant.Z_INDEX_TEXT);
	}

	public void genFriendTank() {
		setFriend(new T34_85(getMSceneActivity()));
	}

	public void genEnemy() {
		// Math.random() is below 1, so i runs from 0 to 8 and the default branch never runs. Out
		// of nine slots, PaK40 and Type3 get three each, Type4 gets two and Type5 gets one.
		int i = (int) (Math.random() * 9);
		switch (i) {
		case 0:
		case 1:
		case 2:
			setEnemy01(new PaK40(getMSceneActivity()));
			break;
		case 3:
		case 4:
		case 5:
			setEnemy01(new Type3(getMSceneActivity()));
			break;
		case 6:
		case 7:
			setEnemy01(new Type4(getMSceneActivity()));
			break;
		case 8:
			setEnemy01(new Type5(getMSceneActivity()));
			break;
		default:
			break;
		}
		synchronized (this) {
			getEnemyList().add(getEnemy01());
		}
	}

	public void genEnemyBomber() {
		// The bomber's target depends on the current phase: the player's centre during a bombing
		// run, the scene centre otherwise.
		if (isBombing()) {
			setEnemy02(new Stuka(getMSceneActivity(), isBombing(), getFriend().getCenterXY()));
		} else {
			setEnemy02(new Stuka(getMSceneActivity(), isBombing(), getSceneCenterXY()));
		}
		synchronized (this) {
			getEnemyList().add(getEnemy02());
		}
	}

	public void genFriendFire() {
		setFriendShell(new FriendShell(getMSceneActivity(), getFriend()));
		setFriendSmoke(new FriendSmoke(getMSceneActivity(), getFriend()));
		// Firing is switched off here, and so is the shell count reduction; re-enabling fire is
		// left to the Friend object or its caller.
		getFriend().setEnablefire(false);
		getFriend().setShellNum(getFriend().getShellNum() - 1);
		synchronized (this) {
			getShellList().add(getFriendShell());
			getSmokeList().add(getFriendSmoke());
		}
	}

	public void genEnemyFire(Enemy _enemy) {
		setEnemyShell(new EnemyShell(getMSceneActivity(), _enemy));
		setEnemySmoke(new EnemySmoke(getMSceneActivity(), _enemy));
		synchronized (this) {
			getShellList().add(getEnemyShell());
			getSmokeList().add(getEnemySmoke());
		}
	}

	/**
	 * Each call uses up one of the Stuka's bombs and adds only a smoke effect; this method queues
	 * no shell.
	 */
	public void genEnemyBomb(Stuka _enemy) {
		setBombSmoke(new BombSmoke(getMSceneActivity(), _enemy));
		_enemy.setCurrentBombNum(_enemy.getCurrentBombNum() - 1);
		synchronized (this) {
			getSmokeList().add(getBombSmoke());
		}
	}

	/**
	 * The shell that hit is queued for removal rather than removed at once, so a shell loop that
	 * is still iterating keeps valid indices.
	 */
	public void genHitEffect(Shell _shell) {
		setHitSmoke(new HitSmoke(getMSceneActivity(), _shell));
		synchronized (this) {
			getSmokeList().add(getHitSmoke());
			getOutOfBoundsShellList().add(_shell);
		}
	}

	/**
	 * The enemy stays in enemyList until the next updateOutOfBoundsList call, which moves it out.
	 * After that it lives only in destroyedEnemyList and keeps scrolling as a wreck until it
	 * passes the bottom edge.
	 */
	public void genEnemyDestroyed(Enemy _enemy) {
		_enemy.destroyed();
		setCurrentScore(getCurrentScore() + _enemy.getScore());
		synchronized (this) {
			getDestroyedEnemyList().add(_enemy);
		}
	}

	public void genFriendDestroyed(Friend _friend) {
		_friend.destroyed();
	}

	/**
	 * Builds a full-screen black overlay at 60% opacity, with standard alpha blending, plus three
	 * tagged buttons placed at 1/3, 1/2 and 2/3 of the screen height. The tags are what identify
	 * the buttons. This method only creates the objects and attaches nothing.
	 */
	public void genPauseMenu() {
		setPauseRectangle(new Rectangle(0, 0, getSceneWidth(), getSceneHeight(), getMSceneActivity().getVertexBufferObjectManager()));
		getPauseRectangle().setTag(Constant.TAG_PAUSE_RECTANGLE);
		getPauseRectangle().setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		getPauseRectangle().setColor(0.0f, 0.0f, 0.0f);
		getPauseRectangle().setAlpha(0.6f);

		setResumeBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.RESUME, DisplayEN.RESUME_P));
		setRetryBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.RETRY, DisplayEN.RETRY_P));
		setMenuBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.BACK, DisplayEN.BACK_P));
		getResumeBtnSprite().setTag(Constant.TAG_BTN_RESUME);
		getRetryBtnSprite().setTag(Constant.TAG_BTN_RETRY);
		getMenuBtnSprite().setTag(Constant.TAG_BTN_MENU);

		Tool.placeToCenterX(getResumeBtnSprite(), getSceneWidth(), getSceneHeight() * 1 / 3);
		Tool.placeToCenterX(getRetryBtnSprite(), getSceneWidth(), getSceneHeight() * 1 / 2);
		Tool.placeToCenterX(getMenuBtnSprite(), getSceneWidth(), getSceneHeight() * 2 / 3);
	}

	public void genGameOver() {
		getLifeNumText().setText("LIFE : " + getFriend().getLife());
		// The high score is saved to preferences only when the truncated current score is strictly
		// greater, so a tie writes nothing.
		if ((int) getCurrentScore() > getHighScore()) {
			setHighScore((int) getCurrentScore());
			SPUtil.getInstance(getMSceneActivity()).setIntValue(getHighScore(), "high_score");
		}
		setBg03Sprite(getMSceneActivity().getResourceUtil().getSprite("initial_bg_02.jpg"));
		setGameOverSprite(getMSceneActivity().getResourceUtil().getSprite(DisplayEN.GAMEOVER));
		// The new high-score and score texts are centred horizontally using the width of the text
		// objects they replace, which is read before the setters overwrite them.
		setHighScoreText(new Text(getSceneWidth() / 2 - getHighScoreText().getWidth() / 2, getSceneHeight() * 3 / 8 + 25, getScoreBitmapFont(), "HIGHSCORE : " + getHighScore(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));
		setScoreText(new Text(getSceneWidth() / 2 - getScoreText().getWidth() / 2, getSceneHeight() * 4 / 8, getScoreBitmapFont(), "SCORE : " + (int) getCurrentScore(), 20, new TextOptions(HorizontalAlign.LEFT),
				getMSceneActivity().getVertexBufferObjectManager()));

		setTweetBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.TWEET, DisplayEN.TWEET_P));
		setRetryBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.RETRY, DisplayEN.RETRY_P));
		setMenuBtnSprite(getMSceneActivity().getResourceUtil().getButtonSprite(DisplayEN.BACK, DisplayEN.BACK_P));
		getTweetBtnSprite().setTag(Constant.TAG_BTN_TWEET);
		getRetryBtnSprite().setTag(Constant.TAG_BTN_RETRY);
		getMenuBtnSprite().setTag(Constant.TAG_BTN_MENU);

		// Every game-over element starts fully transparent, and the title and texts start
		// enlarged, so nothing shows until their alpha is raised elsewhere.
		getBg03Sprite().setAlpha(0.0f);
		getGameOverSprite().setAlpha(0.0f);
		getHighScoreText().setAlpha(0.0f);
		getScoreText().setAlpha(0.0f);
		getTweetBtnSprite().setAlpha(0.0f);
		getRetryBtnSprite().setAlpha(0.0f);
		getMenuBtnSprite().setAlpha(0.0f);
		getGameOverSprite().setScale(1.3f);
		getHighScoreText().setScale(1.5f);
		getScoreText().setScale(1.5f);
		getBg03Sprite().setPosition(0, 0);
		Tool.placeToCenterX(gameOverSprite, sceneWidth, 120);
		Tool.placeToCenterX(tweetBtnSprite, sceneWidth, sceneHeight * 5 / 8);
		Tool.placeToCenterX(retryBtnSprite, sceneWidth, sceneHeight * 6 / 8);
		Tool.placeToCenterX(menuBtnSprite, sceneWidth, sceneHeight * 7 / 8);
	}

	public void generateHelp() {
	}

	/**
	 * The order matters. updateFriendState computes the scroll speed that the enemy, smoke and
	 * text steps use in the same frame. The removal pass runs last so that it clears everything
	 * queued earlier in the frame.
	 */
	public void updateStates() {
		updateFriendState();
		updateEnemyState();
		updateShellPosition();
		updateSmokePosition();
		updateText();
		updateOutOfBoundsList();
	}

	private void updateFriendState() {
		setSlopeX(getMSceneActivity().getSlopeX());
		// A tilt above X_SLOPE_TH stops scrolling. Below it, speed grows linearly with the gap, so
		// a slope 1 unit under the threshold gives exactly SPEED_RUN.
		if ((Constant.X_SLOPE_TH - getSlopeX() < 0)) {
			setScrollSpeed(0);
		} else {
			setScrollSpeed((Constant.X_SLOPE_TH - getSlopeX()) * Constant.SPEED_RUN);
		}
		getBg01Sprite().setY(getBg01Sprite().getY() + getScrollSpeed());
		// Each copy wraps from 0.75H back to -0.75H, a jump of 1.5H; with H = 800, it moves from
		// 600 to -600.
		if (getBg01Sprite().getY() >= getSceneHeight() * 3 / 4) {
			getBg01Sprite().setY(-getSceneHeight() * 3 / 4);
		}
		getBg02Sprite().setY(getBg02Sprite().getY() + getScrollSpeed());
		if (getBg02Sprite().getY() >= getSceneHeight() * 3 / 4) {
			getBg02Sprite().setY(-getSceneHeight() * 3 / 4);
		}

		getFriend().updateAngle(getScrollSpeed(), getTouchPointXY());
	}

	private void updateEnemyState() {
		for (int i = 0; i < getEnemyList().size(); i++) {
			Enemy enemy = getEnemyList().get(i);
			// Stukas ignore the ground scroll, since updatePosition gets 0. Their removal also
			// drives the phase flag: a fly-by leaving x outside [-W/2, 1.5W] switches the phase to
			// bombing, and a bombing run passing below the screen switches it back. With W = 480,
			// the limits are -240 and 720.
			if (enemy instanceof Stuka) {
				enemy.updatePosition(0);
				if (!isBombing()) {
					if (enemy.getBodySprite().getX() < -getSceneWidth() * 1 / 2 || enemy.getBodySprite().getX() > getSceneWidth() * 3 / 2) {
						getOutOfBoundsEnemyList().add(enemy);
						setBombing(true);
					}
				} else if (isBombing() && enemy.getBodySprite().getY() > getSceneHeight()) {
					getOutOfBoundsEnemyList().add(enemy);
					setBombing(false);
				}
			} else {
				enemy.updatePosition(getScrollSpeed());
				// The enemy turns toward the player only once its top edge is below -height/2,
				// that is, once more than half of the sprite is on screen.
				if (enemy.getBodySprite().getY() > -enemy.getBodySprite().getHeight() / 2) {
					enemy.updateAngle(getScrollSpeed(), getFriend().getCenterXY());
				}
				// Ground enemies are dropped only after their top edge passes the bottom of the
				// screen, which means they are fully off screen.
				if (enemy.getBodySprite().getY() > getSceneHeight()) {
					getOutOfBoundsEnemyList().add(enemy);
				}
			}
		}

		// Wrecks move with the ground at the same scroll speed, but they neither aim nor fire, and
		// they are dropped at the same bottom-edge limit.
		for (int i = 0; i < getDestroyedEnemyList().size(); i++) {
			Enemy enemy = getDestroyedEnemyList().get(i);
			enemy.updatePosition(getScrollSpeed());
			if (enemy.getBodySprite().getY() > getSceneHeight()) {
				getOutOfBoundsEnemyList().add(enemy);
			}
		}
	}

	private void updateShellPosition() {
		for (int i = 0; i < getShellList().size(); i++) {
			Shell shell = getShellList().get(i);
			shell.updatePosition();
			// Only the sprite's x and y position are tested, against the range [0, W] by [0, H],
			// so a shell is queued as soon as that point leaves the screen. A shell that has
			// already hit can also be queued here; remove does nothing the second time.
			if (shell.getShellSprite().getX() < 0 || shell.getShellSprite().getX() > getSceneWidth() || shell.getShellSprite().getY() < 0 || shell.getShellSprite().getY() > getSceneHeight()) {
				synchronized (this) {
					getOutOfBoundsShellList().add(shell);
				}
			}
		}
	}

	private void updateSmokePosition() {
		for (int i = 0; i < getSmokeList().size(); i++) {
			Smoke smoke = getSmokeList().get(i);
			smoke.updatePosition(getScrollSpeed());
			// Smoke is removed only when its alpha is exactly 0, so it depends on the smoke's own
			// fade reaching 0 precisely.
			if (smoke.getSmokeSprite().getAlpha() == 0) {
				getOutOfBoundsSmokeList().add(smoke);
			}
		}
	}

	private void updateText() {
		// Distance adds scrollSpeed × 0.01 points per frame. At a speed of 5 that is 0.05, so one
		// displayed point takes 20 frames.
		setCurrentScore(getCurrentScore() + getScrollSpeed() * 0.01f);
		getShellNumText().setText("x " + getFriend().getShellNum());
		getLifeNumText().setText("LIFE : " + getFriend().getLife());
		getScoreText().setText("SCORE : " + (int) getCurrentScore());

	}

	/**
	 * The removal is deferred to this point because the update loops iterate by index, and
	 * removing items during those loops would skip elements.
	 */
	private void updateOutOfBoundsList() {
		synchronized (this) {
			// Newly destroyed enemies leave enemyList first. Without this step, the wreck check
			// below could not find them in destroyedEnemyList.
			for (Enemy enemy : getDestroyedEnemyList()) {
				getEnemyList().remove(enemy);
			}
			for (Enemy enemy : getOutOfBoundsEnemyList()) {
				// An enemy sits in only one of the two lists here, so exactly one branch removes
				// it. All of its sprites are then detached; the destroyed sprite is checked for
				// null because it may never have been created.
				if (getEnemyList().contains(enemy)) {
					getEnemyList().remove(enemy);
				} else if (getDestroyedEnemyList().contains(enemy)) {
					getDestroyedEnemyList().remove(enemy);
				}
				enemy.getBodySprite().detachSelf();
				enemy.getTurretSprite().detachSelf();
				if (enemy.getDestroyedSprite() != null) {
					enemy.getDestroyedSprite().detachSelf();
				}
			}
			for (Shell shell : getOutOfBoundsShellList()) {
				getShellList().remove(shell);
				shell.getShellSprite().detachSelf();
			}
			for (Smoke smoke : getOutOfBoundsSmokeList()) {
				getSmokeList().remove(smoke);
				smoke.getSmokeSprite().detachSelf();
			}
			// The queues are emptied while the lock is still held, so an item a gen method queues
			// afterwards waits for the next frame instead of being lost.
			getOutOfBoundsEnemyList().clear();
			getOutOfBoundsShellList().clear();
			getOutOfBoundsSmokeList().clear();
		}
	}

	/**
	 * Stores the caller's array itself, not a copy, as the player's aim point; the next
	 * updateFriendState uses it. Always returns true, so the touch counts as handled.
	 */
	public boolean touchAction(float[] _touchPointXY) {
		setTouchPointXY(_touchPointXY);
		return true;
	}

	public MultiSceneActivity getMSceneActivity() {
		return mSceneActivity;
	}

	public void setMSceneActivity(MultiSceneActivity mSceneActivity) {
		this.mSceneActivity = mSceneActivity;
	}

	public Friend getFriend() {
		return friend;
	}

	public void setFriend(Friend friend) {
		this.friend = friend;
	}

	public Enemy getEnemy01() {
		return enemy01;
	}

	public void setEnemy01(Enemy enemy01) {
		this.enemy01 = enemy01;
	}

	public Enemy getEnemy02() {
		return enemy02;
	}

	public void setEnemy02(Enemy enemy02) {
		this.enemy02 = enemy02;
	}

	public FriendShell getFriendShell() {
		return friendShell;
	}

	public void setFriendShell(FriendShell friendShell) {
		this.friendShell = friendShell;
	}

	public FriendSmoke getFriendSmoke() {
		return friendSmoke;
	}

	public void setFriendSmoke(FriendSmoke friendSmoke) {
		this.friendSmoke = friendSmoke;
	}

	public EnemyShell getEnemyShell() {
		return enemyShell;
	}

	public void setEnemyShell(EnemyShell enemyShell) {
		this.enemyShell = enemyShell;
	}

	public EnemySmoke getEnemySmoke() {
		return enemySmoke;
	}

	public void setEnemySmoke(EnemySmoke enemySmoke) {
		this.enemySmoke = enemySmoke;
	}

	public BombSmoke getBombSmoke() {
		return bombSmoke;
	}

	public void setBombSmoke(BombSmoke bombSmoke) {
		this.bombSmoke = bombSmoke;
	}

	public HitSmoke getHitSmoke() {
		return hitSmoke;
	}

	public void setHitSmoke(HitSmoke hitSmoke) {
		this.hitSmoke = hitSmoke;
	}

	public Sprite getBg01Sprite() {
		return bg01Sprite;
	}

	public void setBg01Sprite(Sprite bg01Sprite) {
		this.bg01Sprite = bg01Sprite;
	}

	public Sprite getBg02Sprite() {
		return bg02Sprite;
	}

	public void setBg02Sprite(Sprite bg02Sprite) {
		this.bg02Sprite = bg02Sprite;
	}

	public Sprite getBg03Sprite() {
		return bg03Sprite;
	}

	public void setBg03Sprite(Sprite bg03Sprite) {
		this.bg03Sprite = bg03Sprite;
	}

	public Sprite getGameOverSprite() {
		return gameOverSprite;
	}

	public void setGameOverSprite(Sprite gameOverSprite) {
		this.gameOverSprite = gameOverSprite;
	}

	public Sprite getShellNumSprite() {
		return shellNumSprite;
	}

	public void setShellNumSprite(Sprite shellNumSprite) {
		this.shellNumSprite = shellNumSprite;
	}

	public Rectangle getPauseRectangle() {
		return pauseRectangle;
	}

	public void setPauseRectangle(Rectangle pauseRectangle) {
		this.pauseRectangle = pauseRectangle;
	}

	public Text getShellNumText() {
		return shellNumText;
	}

	public void setShellNumText(Text shellNumText) {
		this.shellNumText = shellNumText;
	}

	public Text getLifeNumText() {
		return lifeNumText;
	}

	public void setLifeNumText(Text lifeNumText) {
		this.lifeNumText = lifeNumText;
	}

	public Text getScoreText() {
		return scoreText;
	}

	public void setScoreText(Text scoreText) {
		this.scoreText = scoreText;
	}

	public Text getHighScoreText() {
		return highScoreText;
	}

	public void setHighScoreText(Text highScoreText) {
		this.highScoreText = highScoreText;
	}

	public ButtonSprite getResumeBtnSprite() {
		return resumeBtnSprite;
	}

	public void setResumeBtnSprite(ButtonSprite resumeBtnSprite) {
		this.resumeBtnSprite = resumeBtnSprite;
	}

	public ButtonSprite getRetryBtnSprite() {
		return retryBtnSprite;
	}

	public void setRetryBtnSprite(ButtonSprite retryBtnSprite) {
		this.retryBtnSprite = retryBtnSprite;
	}

	public ButtonSprite getMenuBtnSprite() {
		return menuBtnSprite;
	}

	public void setMenuBtnSprite(ButtonSprite menuBtnSprite) {
		this.menuBtnSprite = menuBtnSprite;
	}

	public ButtonSprite getTweetBtnSprite() {
		return tweetBtnSprite;
	}

	public void setTweetBtnSprite(ButtonSprite tweetBtnSprite) {
		this.tweetBtnSprite = tweetBtnSprite;
	}

	public float getSlopeX() {
		return slopeX;
	}

	public void setSlopeX(float slopeX) {
		this.slopeX = slopeX;
	}

	public float[] getTouchPointXY() {
		return touchPointXY;
	}

	public void setTouchPointXY(float[] touchPointXY) {
		this.touchPointXY = touchPointXY;
	}

	public float getScrollSpeed() {
		return scrollSpeed;
	}

	public void setScrollSpeed(float scrollSpeed) {
		this.scrollSpeed = scrollSpeed;
	}

	public float[] getSceneCenterXY() {
		return sceneCenterXY;
	}

	public void setSceneCenterXY(float[] sceneCenterXY) {
		this.sceneCenterXY = sceneCenterXY;
	}

	public BitmapFont getScoreBitmapFont() {
		return scoreBitmapFont;
	}

	public void setScoreBitmapFont(BitmapFont scoreBitmapFont) {
		this.scoreBitmapFont = scoreBitmapFont;
	}

	public float getCurrentScore() {
		return currentScore;
	}

	public void setCurrentScore(float currentScore) {
		this.currentScore = currentScore;
	}

	public int getHighScore() {
		return highScore;
	}

	public void setHighScore(int highScore) {
		this.highScore = highScore;
	}

	public float getSceneWidth() {
		return sceneWidth;
	}

	public void setSceneWidth(float sceneWidth) {
		this.sceneWidth = sceneWidth;
	}

	public float getSceneHeight() {
		return sceneHeight;
	}

	public void setSceneHeight(float sceneHeight) {
		this.sceneHeight = sceneHeight;
	}

	/**
	 * These list getters return the live lists themselves. The gen methods and
	 * updateOutOfBoundsList change them while synchronized on this object.
	 */
	public ArrayList<Enemy> getEnemyList() {
		return enemyList;
	}

	public void setEnemyList(ArrayList<Enemy> enemyList) {
		this.enemyList = enemyList;
	}

	public ArrayList<Enemy> getDestroyedEnemyList() {
		return destroyedEnemyList;
	}

	public void setDestroyedEnemyList(ArrayList<Enemy> destroyedEnemyList) {
		this.destroyedEnemyList = destroyedEnemyList;
	}

	public ArrayList<Enemy> getOutOfBoundsEnemyList() {
		return outOfBoundsEnemyList;
	}

	public void setOutOfBoundsEnemyList(ArrayList<Enemy> outOfBoundsEnemyList) {
		this.outOfBoundsEnemyList = outOfBoundsEnemyList;
	}

	public ArrayList<Shell> getShellList() {
		return shellList;
	}

	public void setShellList(ArrayList<Shell> shellList) {
		this.shellList = shellList;
	}

	public ArrayList<Shell> getOutOfBoundsShellList() {
		return outOfBoundsShellList;
	}

	public void setOutOfBoundsShellList(ArrayList<Shell> outOfBoundsShellList) {
		this.outOfBoundsShellList = outOfBoundsShellList;
	}

	public ArrayList<Smoke> getSmokeList() {
		return smokeList;
	}

	public void setSmokeList(ArrayList<Smoke> smokeList) {
		this.smokeList = smokeList;
	}

	public ArrayList<Smoke> getOutOfBoundsSmokeList() {
		return outOfBoundsSmokeList;
	}

	public void setOutOfBoundsSmokeList(ArrayList<Smoke> outOfBoundsSmokeList) {
		this.outOfBoundsSmokeList = outOfBoundsSmokeList;
	}

	/**
	 * Read by genEnemyBomber to pick the target, and flipped only in updateEnemyState when a Stuka
	 * leaves the screen.
	 */
	public boolean isBombing() {
		return isBombing;
	}

	public void setBombing(boolean isBombing) {
		this.isBombing = isBombing;
	}

	public boolean isPausing() {
		return isPausing;
	}

	public void setPausing(boolean isPausing) {
		this.isPausing = isPausing;
	}
}
