/*
 * Runs one round of the tank game as an AndEngine scene: the player's tank fights enemy tanks,
 * guns and dive bombers, and the game can be paused and ends in a game over screen.
 * MainSceneFacade builds and holds the sprites, models and game state, while this scene attaches
 * what the facade builds, plays the sounds and reacts to touches, keys and buttons. Three
 * repeating TimerHandlers drive the game: a main loop at 1/60 s and two loops that add enemies.
 * Pausing unregisters every update handler and resuming registers the three timers again, so the
 * game freezes while the pause menu or game over screen is shown.
 */
package com.quareza.androidgames.attackontank_en;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.quareza.androidgames.attackontank_en.character.EnemyShell;
import com.quareza.androidgames.attackontank_en.character.FriendShell;
import com.quareza.androidgames.attackontank_en.character.PaK40;
import com.quareza.androidgames.attackontank_en.character.Stuka;
import com.quareza.androidgames.attackontank_en.character.Type3;
import com.quareza.androidgames.attackontank_en.character.Type4;
import com.quareza.androidgames.attackontank_en.character.Type5;
import com.quareza.androidgames.attackontank_en.character.model.Enemy;
import com.quareza.androidgames.attackontank_en.character.model.Friend;
import com.quareza.androidgames.attackontank_en.character.model.Shell;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * ゲームのメインシーン
 */
public class MainScene extends KeyListenScene implements IOnSceneTouchListener, ITimerCallback,
        ButtonSprite.OnClickListener {

    /**
     * メインシーンファサード
     */
    private MainSceneFacade facade;

    /**
     * メインループタイマーハンドラー
     */
    private TimerHandler mainLoopTimerHandler;

    /**
     * 敵が登場するループタイマーハンドラー
     */
    private TimerHandler enemyLoop01TimerHandler;

    /**
     * 急降下爆撃機の敵が登場するループタイマーハンドラー
     */
    private TimerHandler enemyLoop02TimerHandler;

    /**
     * Looping engine sound of the player's tank. It is paused and resumed rather than stopped, and
     * whether it is playing also tells dispatchKeyEvent whether the tank is moving.
     */
    private Music runningMusic;

    private Sound fireT34Sound;

    private Sound fireType3Sound;

    private Sound fireType4Sound;

    private Sound firePak40Sound;

    private Sound fireType5Sound;

    private Sound loadingSound;

    private Sound sirenSound;

    private Sound flyingSound;

    private Sound bombingSound;

    private Sound impact01Sound;

    private Sound impact02Sound;

    private Sound impact03Sound;

    /**
     * コンストラクタ
     * @param multiSceneActivity アクティビティ
     */
    public MainScene(final MultiSceneActivity multiSceneActivity) {
        super(multiSceneActivity);
        this.init();
    }

    /**
     * Builds the whole round: a new facade, the starting sprites and texts, touch input and the
     * three timers. The constructor calls this, and the retry button reaches it again by building
     * a new MainScene, so each round starts from a fresh facade.
     */
    @Override
    public void init() {
        this.setFacade(new MainSceneFacade(this.getMultiSceneActivity()));
        this.getFacade().genGameStart();

        // Children are attached in this order, so the two backgrounds come first and the texts
        // last; later additions are ordered by sortChildren.
        this.attachChild(this.getFacade().getBg01Sprite());
        this.attachChild(this.getFacade().getBg02Sprite());
        this.attachChild(this.getFacade().getShellNumSprite());
        this.attachChild(this.getFacade().getFriend().getBodySprite());
        this.attachChild(this.getFacade().getFriend().getTurretSprite());
        this.attachChild(this.getFacade().getFriend().getRunningSmokeSprite());
        this.attachChild(this.getFacade().getLifeNumText());
        this.attachChild(this.getFacade().getShellNumText());
        this.attachChild(this.getFacade().getScoreText());

        // タッチ操作を有効化
        this.setOnSceneTouchListener(this);

        // タイマー登録
        this.setMainLoopTimerHandler(new TimerHandler(1 / 60.0f, true, this));
        this.setEnemyLoop01TimerHandler(new TimerHandler(Constant.FREQUENCYTIME_ENEMY_01, true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                showNewEnemy();
            }
        }));
        this.setEnemyLoop02TimerHandler(new TimerHandler(Constant.FREQUENCYTIME_ENEMY_02, true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                showNewEnemyBomber();
            }
        }));

        // The timers are only created above; nothing runs until they are registered here.
        // resumeGame registers these same three objects again after pauseGame removed them.
        this.registerUpdateHandler(this.getMainLoopTimerHandler());
        this.registerUpdateHandler(this.getEnemyLoop01TimerHandler());
        this.registerUpdateHandler(this.getEnemyLoop02TimerHandler());
    }

    @Override
    public void prepareSoundAndMusic() {
        // Sounds are looked up by asset file name through the activity's resource utility, and the
        // setters store them for the play calls below.
        this.setRunningMusic(this.getMultiSceneActivity().getResourceUtil().getMusic("running_t34_01.mp3"));
        this.getRunningMusic().setLooping(true);
        this.setFireT34Sound(this.getMultiSceneActivity().getResourceUtil().getSound("fire_t34_85.mp3"));
        this.setFireType3Sound(this.getMultiSceneActivity().getResourceUtil().getSound("fire_type3.mp3"));
        this.setFireType4Sound(this.getMultiSceneActivity().getResourceUtil().getSound("fire_type4.mp3"));
        this.setFirePak40Sound(this.getMultiSceneActivity().getResourceUtil().getSound("fire_pak40.mp3"));
        this.setFireType5Sound(this.getMultiSceneActivity().getResourceUtil().getSound("fire_type5.mp3"));
        this.setLoadingSound(this.getMultiSceneActivity().getResourceUtil().getSound("loading_03.mp3"));
        this.setSirenSound(this.getMultiSceneActivity().getResourceUtil().getSound("stuka_siren_01.mp3"));
        this.setFlyingSound(this.getMultiSceneActivity().getResourceUtil().getSound("stuka_flying_01.mp3"));
        this.setBombingSound(this.getMultiSceneActivity().getResourceUtil().getSound("stuka_bomb_01.mp3"));
        this.setImpact01Sound(this.getMultiSceneActivity().getResourceUtil().getSound("impact_01.mp3"));
        this.setImpact02Sound(this.getMultiSceneActivity().getResourceUtil().getSound("impact_02.mp3"));
        this.setImpact03Sound(this.getMultiSceneActivity().getResourceUtil().getSound("impact_03.mp3"));

        // Sound調整
        this.getFireType3Sound().setVolume(0.3f);
        this.getFirePak40Sound().setVolume(0.3f);
        this.getImpact01Sound().setVolume(0.3f);
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent pKeyEvent) {
        // Any key event while the tank is moving pauses the game and with it the running music, so
        // resuming restarts the music. Returning false leaves the event unconsumed.
        if (this.getRunningMusic().isPlaying()) {
            this.showPauseMenu();
        }
        return false;
    }

    /**
     * Handles the buttons of both the pause menu and the game over screen, told apart by sprite
     * tag. Resume undoes the pause. Retry hands a brand new MainScene to the activity. Menu
     * returns to the start screen. Tweet sends a plain text share intent with the rank title and
     * score.
     */
    @Override
    public void onClick(final ButtonSprite pButtonSprite, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        switch (pButtonSprite.getTag()) {
            case Constant.TAG_BTN_RESUME:
                this.resumeGame();
                break;

            case Constant.TAG_BTN_RETRY:
                final MainScene newGame = new MainScene(this.getMultiSceneActivity());
                this.getMultiSceneActivity().refreshRunningScene(newGame);
                break;

            case Constant.TAG_BTN_MENU:
                this.getMultiSceneActivity().backToInitial();
                break;

            case Constant.TAG_BTN_TWEET:
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // toastMessage is set in showGameOver, and the tweet button is registered only
                // there, so the share text uses the rank earned in this round. The score is cast
                // to int, which drops any fraction.
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        DisplayEN.AOT + DisplayEN.TITLE + this.toastMessage + DisplayEN.SCORE
                                + (int) this.getFacade().getCurrentScore());
                this.getMultiSceneActivity().startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Main loop step, every 1/60 s. The order matters: the facade moves everything first, then
     * tilt sets running or stopped, reload timers may fire new shells, hits are resolved against
     * the new positions, and only then is the player's life checked, so a hit on this tick can end
     * the game on this tick.
     */
    @Override
    public void onTimePassed(final TimerHandler pTimerHandler) {
        // MainLoop
        this.getFacade().updateStates();
        this.showRunning();
        this.updateElapsedTime();
        this.showHit();
        this.checkGameOver();
    }

    /**
     * Down and move events pass the touch point to the facade as a two-element array {x, y}.
     * Lifting the finger fires a shell, but only if the tank has shells left and has finished
     * reloading. The method always returns true, so it treats every event as handled.
     */
    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
        final float pX = pSceneTouchEvent.getX();
        final float pY = pSceneTouchEvent.getY();
        final float[] touchPoint = new float[2];

        // ダウン・移動の場合の処理
        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN
                || pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
            touchPoint[0] = pX;
            touchPoint[1] = pY;
            this.getFacade().touchAction(touchPoint);
        }

        // アップの場合の処理
        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP && this.getFacade().getFriend().getShellNum() > 0
                && this.getFacade().getFriend().isEnablefire()) {
            this.attackOfFriend();
        }
        return true;
    }

    /**
     * 敵の登場
     */
    private void showNewEnemy() {
        // Counts enemies on screen by child tag. Only PaK40, Type4 body and Type5 body tags are
        // counted, so other enemy sprites do not count toward MAX_ENEMY_NUM.
        int i;
        int enemyNum = 0;

        for (i = 0; i < this.getChildCount(); i++) {
            if (this.getChildByIndex(i).getTag() == Constant.TAG_PAK40 || this.getChildByIndex(i).getTag() == Constant.TAG_TYPE4_BODY
                    || this.getChildByIndex(i).getTag() == Constant.TAG_TYPE5_BODY) {
                enemyNum++;
            }
        }

        if (enemyNum < Constant.MAX_ENEMY_NUM) {
            this.getFacade().genEnemy();
            this.attachChild(this.getFacade().getEnemy01().getBodySprite());
            // Some enemies use one sprite for both body and turret. In that case it is attached
            // only once, because attaching the same entity twice would fail.
            if (this.getFacade().getEnemy01().getBodySprite() != this.getFacade().getEnemy01().getTurretSprite()) {
                this.attachChild(this.getFacade().getEnemy01().getTurretSprite());
            }

            // sortChildren reorders children by their z-index, so the new sprites are drawn at
            // their intended depth rather than on top of everything.
            this.sortChildren();

            // エネミー位置の重複を判定
            for (i = 0; i < this.getFacade().getEnemyList().size() - 1; i++) {
                final Sprite otherEnemySprite = this.getFacade().getEnemyList().get(i).getBodySprite();
                if (this.getFacade().getEnemy01().getBodySprite().collidesWith(otherEnemySprite)) {
                    // 重複したエネミーは直接ゲームから排出する
                    this.getFacade().getOutOfBoundsEnemyList().add(this.getFacade().getEnemy01());
                    break;
                }
            }
        }
    }

    /**
     * 敵の急降下爆撃機を登場
     */
    private void showNewEnemyBomber() {
        // When no bombing run is active, the bomber appears on only half of the timer ticks and
        // plays the flying sound. Once a run is active, the bomber appears on every tick and plays
        // the siren instead.
        if (!this.getFacade().isBombing() && Math.random() < 0.5) {
            // 初めて急降下爆撃機登場の場合
            this.getFacade().genEnemyBomber();
            this.attachChild(this.getFacade().getEnemy02().getBodySprite());

            this.sortChildren();

            this.getFlyingSound().play();
        } else if (this.getFacade().isBombing()) {
            // 既に連爆中の場合確実に登場予定
            this.getFacade().genEnemyBomber();
            this.attachChild(this.getFacade().getEnemy02().getBodySprite());
            this.sortChildren();

            this.getSirenSound().play();
        }
    }

    /**
     * ゲームオーバー画面
     */
    private void showGameOver() {
        // Pausing first stops all timers and touch input, so the battle freezes behind the game
        // over screen and checkGameOver is not reached again.
        this.pauseGame();
        this.getFacade().genGameOver();
        this.attachChild(this.getFacade().getBg03Sprite());
        this.attachChild(this.getFacade().getGameOverSprite());
        this.attachChild(this.getFacade().getHighScoreText());
        this.attachChild(this.getFacade().getScoreText());
        this.attachChild(this.getFacade().getRetryBtnSprite());
        this.attachChild(this.getFacade().getTweetBtnSprite());
        this.attachChild(this.getFacade().getMenuBtnSprite());

        this.getFacade().getRetryBtnSprite().setOnClickListener(this);
        this.getFacade().getTweetBtnSprite().setOnClickListener(this);
        this.getFacade().getMenuBtnSprite().setOnClickListener(this);

        // ButtonSprite clicks only arrive for touch areas registered with the scene. This works
        // even though pauseGame removed the scene touch listener, which handles only touches
        // outside any registered area.
        this.registerTouchArea(this.getFacade().getRetryBtnSprite());
        this.registerTouchArea(this.getFacade().getTweetBtnSprite());
        this.registerTouchArea(this.getFacade().getMenuBtnSprite());

        // modifier実行
        this.getFacade()
                .getBg03Sprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getGameOverSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getHighScoreText()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getScoreText()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getRetryBtnSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getTweetBtnSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));
        this.getFacade()
                .getMenuBtnSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new DelayModifier(2.0f), new FadeInModifier(3.0f)));

        // The Toast must be shown on the Android UI thread, not the game update thread. The rank
        // title is also chosen inside this Runnable, so toastMessage is only set once it runs.
        this.getMultiSceneActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bands are 0 to 200, over 200 to 400, over 400 to 700, over 700 to 1000, over
                // 1000 to 1500, and above 1500. For example, a score of 450 falls in the third
                // band and gets TITLE03, and exactly 200 still gets TITLE01.
                if (MainScene.this.getFacade().getCurrentScore() <= 200.0f) {
                    MainScene.this.setToastMessage(DisplayEN.TITLE01);
                } else if (MainScene.this.getFacade().getCurrentScore() > 200.0f
                        && MainScene.this.getFacade().getCurrentScore() <= 400.0f) {
                    MainScene.this.setToastMessage(DisplayEN.TITLE02);
                } else if (MainScene.this.getFacade().getCurrentScore() > 400.0f
                        && MainScene.this.getFacade().getCurrentScore() <= 700.0f) {
                    MainScene.this.setToastMessage(DisplayEN.TITLE03);
                } else if (MainScene.this.getFacade().getCurrentScore() > 700.0f
                        && MainScene.this.getFacade().getCurrentScore() <= 1000.0f) {
                    MainScene.this.setToastMessage(DisplayEN.TITLE04);
                } else if (MainScene.this.getFacade().getCurrentScore() > 1000.0f
                        && MainScene.this.getFacade().getCurrentScore() <= 1500.0f) {
                    MainScene.this.setToastMessage(DisplayEN.TITLE05);
                } else {
                    MainScene.this.setToastMessage(DisplayEN.TITLE06);
                }
                Toast.makeText(
                        MainScene.this.getMultiSceneActivity(),
                        DisplayEN.TITLE + MainScene.this.getToastMessage(),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Opens the pause menu. The isPausing guard stops a second key press, or a key press during
     * game over, from pausing again and attaching the same buttons twice. The retry and menu
     * buttons are the same facade sprites that the game over screen uses.
     */
    public void showPauseMenu() {
        if (!this.getFacade().isPausing()) {
            this.pauseGame();
            this.getFacade().genPauseMenu();
            this.attachChild(this.getFacade().getPauseRectangle());
            this.attachChild(this.getFacade().getResumeBtnSprite());
            this.attachChild(this.getFacade().getRetryBtnSprite());
            this.attachChild(this.getFacade().getMenuBtnSprite());

            this.getFacade().getResumeBtnSprite().setOnClickListener(this);
            this.getFacade().getRetryBtnSprite().setOnClickListener(this);
            this.getFacade().getMenuBtnSprite().setOnClickListener(this);

            this.registerTouchArea(this.getFacade().getResumeBtnSprite());
            this.registerTouchArea(this.getFacade().getRetryBtnSprite());
            this.registerTouchArea(this.getFacade().getMenuBtnSprite());
        }
    }

    /**
     * 一時停止
     */
    private void pauseGame() {
        // The matcher returns true for every handler, so this removes the three game timers and
        // any other update handler registered on the scene. resumeGame registers only the three
        // timers again.
        this.unregisterUpdateHandlers(new IUpdateHandler.IUpdateHandlerMatcher() {
            @Override
            public boolean matches(final IUpdateHandler pObject) {
                return true;
            }
        });
        // Clearing the touch listener stops moves and shots while paused; touches on the
        // registered buttons still reach them.
        this.setOnSceneTouchListener(null);
        if (this.getRunningMusic().isPlaying()) {
            this.getRunningMusic().pause();
        }
        this.getFacade().setPausing(true);
    }

    /**
     * ゲーム継続
     */
    private void resumeGame() {
        // These steps undo showPauseMenu: unregister and detach the buttons and the dimming
        // rectangle, register the timers again, and restore touch input. Resume is reached only
        // through the pause menu's resume button, so the menu sprites are attached when this runs.
        this.unregisterTouchArea(this.getFacade().getResumeBtnSprite());
        this.unregisterTouchArea(this.getFacade().getRetryBtnSprite());
        this.unregisterTouchArea(this.getFacade().getMenuBtnSprite());

        this.getFacade().getPauseRectangle().detachSelf();
        this.getFacade().getResumeBtnSprite().detachSelf();
        this.getFacade().getRetryBtnSprite().detachSelf();
        this.getFacade().getMenuBtnSprite().detachSelf();

        this.registerUpdateHandler(this.getMainLoopTimerHandler());
        this.registerUpdateHandler(this.getEnemyLoop01TimerHandler());
        this.registerUpdateHandler(this.getEnemyLoop02TimerHandler());

        this.setOnSceneTouchListener(this);

        // The music is resumed only if the tank was moving when paused; otherwise showRunning
        // resumes it once the device is tilted.
        if (this.getFacade().getFriend().isRunning()) {
            this.getRunningMusic().resume();
        }

        this.getFacade().setPausing(false);
    }

    /**
     * 味方の移動効果表示
     */
    private void showRunning() {
        // 端末の傾きで走行・停止を切り替え
        final float slopeX = this.getMultiSceneActivity().getSlopeX();

        if (slopeX < Constant.X_SLOPE_TH && !this.getFacade().getFriend().isRunning()) {
            this.getFacade().getFriend().running();
            this.getRunningMusic().resume();
        } else if (slopeX > Constant.X_SLOPE_TH && this.getFacade().getFriend().isRunning()) {
            this.getFacade().getFriend().stop();
            this.getRunningMusic().pause();
        }
    }

    /**
     * 味方の攻撃をゲームに表示
     */
    private void attackOfFriend() {
        // Dimming the shell indicator to half alpha shows that the gun is reloading;
        // updateElapsedTime sets it back to 1.0 once reloading is done.
        this.getFacade().getShellNumSprite().setAlpha(0.5f);
        this.getFireT34Sound().play();
        this.getLoadingSound().play();

        this.getFacade().genFriendFire();
        this.attachChild(this.getFacade().getFriendShell().getShellSprite());
        this.attachChild(this.getFacade().getFriendSmoke().getSmokeSprite());

        this.sortChildren();

        // The muzzle smoke grows from 0.1 to full scale in 0.1 s and then fades out over 2 s.
        this.getFacade()
                .getFriendSmoke()
                .getSmokeSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new ScaleModifier(0.1f, 0.1f, 1.0f), new FadeOutModifier(2.0f)));
    }

    /**
     * 敵の攻撃をゲームに表示
     *
     * @param enemy 敵モデル
     */
    private void attackOfEnemy(final Enemy enemy) {
        // The firing sound is picked by enemy class. Any other Enemy subclass, such as Stuka,
        // still fires here but with no sound; updateElapsedTime never passes a Stuka here.
        if (enemy instanceof Type3) {
            this.getFireType3Sound().play();
        } else if (enemy instanceof Type4) {
            this.getFireType4Sound().play();
        } else if (enemy instanceof Type5) {
            this.getFireType5Sound().play();
        } else if (enemy instanceof PaK40) {
            this.getFirePak40Sound().play();
        }

        this.getFacade().genEnemyFire(enemy);
        this.attachChild(this.getFacade().getEnemyShell().getShellSprite());
        this.attachChild(this.getFacade().getEnemySmoke().getSmokeSprite());

        this.sortChildren();

        this.getFacade()
                .getEnemySmoke()
                .getSmokeSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new ScaleModifier(0.1f, 0.1f, 1.0f), new FadeOutModifier(2.0f)));
    }

    /**
     * 敵の連続爆撃をゲームに表示
     *
     * @param enemy 急降下爆撃機モデル
     */
    private void bombingOfEnemy(final Enemy enemy) {
        // Drops one bomb: the bomb smoke is placed by the facade from this Stuka and grows from
        // 0.1 to full scale over 0.3 s, then fades out over 3 s. The cast requires a Stuka, which
        // is the only type updateElapsedTime passes here.
        this.getBombingSound().play();

        this.getFacade().genEnemyBomb((Stuka) enemy);
        this.attachChild(this.getFacade().getBombSmoke().getSmokeSprite());

        this.sortChildren();

        this.getFacade()
                .getBombSmoke()
                .getSmokeSprite()
                .registerEntityModifier(
                        new SequenceEntityModifier(new ScaleModifier(0.3f, 0.1f, 1.0f), new FadeOutModifier(3.0f)));
    }

    /**
     * 発射・爆撃の経過時間更新
     */
    private void updateElapsedTime() {
        // Advances the reload and bombing timers by one main loop tick of 1/60 s and fires
        // whatever is ready.
        float elapsedTime;

        // 味方本体
        if (!this.getFacade().getFriend().isEnablefire() && this.getFacade().getFriend().getShellNum() > 0) {
            elapsedTime = this.getFacade().getFriend().getElapsedTime();
            elapsedTime += 1 / 60.0f;
            if (elapsedTime >= Constant.LOADING_TIME_T34_85) {
                this.getFacade().getShellNumSprite().setAlpha(1.0f);
                this.getFacade().getFriend().setEnablefire(true);
                elapsedTime = 0.0f;
            }
            this.getFacade().getFriend().setElapsedTime(elapsedTime);
        }

        // 敵
        for (final Enemy enemy : this.getFacade().getEnemyList()) {
            // 急降下爆撃機以外の場合
            if (!(enemy instanceof Stuka)) {
                elapsedTime = enemy.getElapsedTime();
                elapsedTime += 1 / 60.0f;
                if (enemy instanceof Type3 || enemy instanceof Type4 || enemy instanceof Type5) {
                    // The test reads the stored value from before this tick's 1/60 was added, and
                    // uses > rather than >=. So an enemy fires one tick after its counter first
                    // passes its loading time. Enemy tanks use LOADING_TIME_ENEMY_TANK and PaK40
                    // guns use LOADING_TIME_ENEMY_GUN.
                    if (enemy.getElapsedTime() > Constant.LOADING_TIME_ENEMY_TANK) {
                        this.attackOfEnemy(enemy);
                        elapsedTime = 0.0f;
                    }
                } else if (enemy instanceof PaK40) {
                    if (enemy.getElapsedTime() > Constant.LOADING_TIME_ENEMY_GUN) {
                        this.attackOfEnemy(enemy);
                        elapsedTime = 0.0f;
                    }
                }
                enemy.setElapsedTime(elapsedTime);
            }

            // A Stuka drops bombs only during an active bombing run and while it has bombs left.
            if (enemy instanceof Stuka && this.getFacade().isBombing()
                    && ((Stuka) enemy).getCurrentBombNum() > 0) {
                // errorY is a random offset between -0.5 and +0.5 times ERROR_FACTOR_BOMBER_Y
                // times the scroll speed. The bomber releases once its y passes the player's y
                // plus this offset, so the release point moves more at higher scroll speeds and is
                // exact when the speed is 0.
                final float errorY = (float) ((0.5 - Math.random()) * Constant.ERROR_FACTOR_BOMBER_Y * this.getFacade()
                        .getScrollSpeed());
                if (enemy.getBodySprite().getY() > this.getFacade().getFriend().getBodySprite().getY() + errorY) {
                    this.bombingOfEnemy(enemy);

                    // 急降下爆撃機の爆撃で味方に与えるダメージの計算
                    if (enemy.getBodySprite().collidesWith(this.getFacade().getFriend().getBodySprite())) {
                        // Damage falls off linearly with the distance from the bomb smoke centre
                        // to the tank centre, over a radius of DAMAGE_FACTOR_BOMB plus half the
                        // smoke width. At distance 0 it is the full OFFENSE_STUKA, and at half
                        // that radius it is half. The int cast then drops any fraction. Damage is
                        // applied only when the bomber's body sprite overlaps the tank.
                        final int offence =
                                (int) (Constant.OFFENSE_STUKA
                                        * (1 - Tool
                                                .getDistanceByTwoPosition(this.getFacade().getBombSmoke()
                                                        .getCurrentCenterXY(), this.getFacade().getFriend().getCenterXY())
                                                / (Constant.DAMAGE_FACTOR_BOMB + this.getFacade().getBombSmoke()
                                                        .getSmokeSprite().getWidth() / 2)));
                        this.getFacade().getFriend().beShot(offence);
                    }
                }
            }
        }
    }

    /**
     * シェルの命中判定とダメージ実行
     */
    private void showHit() {
        // Shells are read by index from the facade's list. Each player shell is tested against
        // every non-Stuka enemy, and each enemy shell against the player. Nothing here removes a
        // shell from the list.
        for (int i = 0; i < this.getFacade().getShellList().size(); i++) {

            final Shell shell = this.getFacade().getShellList().get(i);

            if (shell instanceof FriendShell) {
                // 味方の砲弾と敵の命中判定
                for (final Enemy enemy : this.getFacade().getEnemyList()) {
                    // 敵の急降下爆撃機以外のシェルと敵本体の衝突を判定
                    if (!(enemy instanceof Stuka) && shell.getShellSprite().collidesWith(enemy.getBodySprite())
                            && (this.getFacade().getScrollSpeed() + 1.0f) * Constant.ERROR_FACTOR_HIT < Math
                                    .random()) {
                        // 砲弾と敵の中心間の距離で命中を判定
                        final float distance =
                                Tool.getDistanceByTwoPosition(shell.getCurrentCenterXY(), enemy.getCurrentCenterXY());
                        // A hit also needs the shell centre to be closer to the enemy centre than
                        // the enemy's allowance, so overlapping only at the sprite edges does not
                        // count.
                        if (distance < enemy.getAllowance()) {
                            this.getFacade().genHitEffect(shell);
                            this.attachChild(this.getFacade().getHitSmoke().getSmokeSprite());

                            this.sortChildren();

                            // A damage of 0 means the shell did nothing. Above 0, the enemy's
                            // remaining life then tells a hit from a kill.
                            final float damage = enemy.beShot(shell.getOffense());

                            if (damage == 0.0f) {
                                // ダメージ無しの場合
                                this.getImpact01Sound().play();
                                // These continue statements only skip the remaining checks for
                                // this enemy. The loop still tests the same shell against the rest
                                // of the enemy list.
                                continue;
                            }
                            if (damage > 0.0f && enemy.getLife() > 0) {
                                // ダメージ有り・撃破無しの場合
                                this.getImpact02Sound().play();
                                continue;
                            }
                            if (damage > 0.0f && enemy.getLife() <= 0) {
                                // 撃破の場合
                                this.getImpact03Sound().play();

                                // On a kill the facade builds the destroyed state and this scene
                                // attaches the wreck sprite. The enemy's other sprites are not
                                // detached here.
                                this.getFacade().genEnemyDestroyed(enemy);
                                this.attachChild(enemy.getDestroyedSprite());

                                this.sortChildren();
                            }
                        }
                    }
                }
            }

            if (shell instanceof EnemyShell) {
                // 敵の砲弾と味方の命中判定
                final Friend friend = this.getFacade().getFriend();
                // Enemy shells use the same random miss chance and the same centre distance test,
                // using the player's allowance.
                if (shell.getShellSprite().collidesWith(friend.getBodySprite())
                        && (this.getFacade().getScrollSpeed() + 1.0f) * Constant.ERROR_FACTOR_HIT < Math
                                .random()) {
                    final float distance =
                            Tool.getDistanceByTwoPosition(shell.getCurrentCenterXY(), friend.getCenterXY());
                    if (distance < friend.getAllowance()) {
                        // 味方に命中感の設定
                        this.getFacade().genHitEffect(shell);
                        this.attachChild(this.getFacade().getHitSmoke().getSmokeSprite());

                        this.sortChildren();

                        final float damage = friend.beShot(shell.getOffense());
                        if (damage == 0.0f) {
                            // ダメージ無しの場合
                            this.getImpact01Sound().play();
                        } else if (damage > 0.0f && friend.getLife() > 0) {
                            // ダメージ有り・撃破無しの場合
                            this.getImpact02Sound().play();
                        } else if (damage > 0.0f && friend.getLife() <= 0) {
                            // 撃破の場合
                            this.getImpact03Sound().play();

                            // A destroyed player does not end the game here; checkGameOver, which
                            // runs next in the main loop, reads the life and shows the game over
                            // screen.
                            this.getFacade().genFriendDestroyed(friend);
                            this.attachChild(friend.getDestroyedSprite());

                            this.sortChildren();
                        }
                    }
                }
            }
        }
    }

    /**
     * ゲームオーバー判定
     */
    private void checkGameOver() {
        // Any life of zero or below ends the game.
        if (this.getFacade().getFriend().getLife() <= 0) {
            this.showGameOver();
        }
    }


    public MainSceneFacade getFacade() {
        return this.facade;
    }

    public void setFacade(final MainSceneFacade facade) {
        this.facade = facade;
    }

    public TimerHandler getMainLoopTimerHandler() {
        return this.mainLoopTimerHandler;
    }

    public void setMainLoopTimerHandler(final TimerHandler mainLoopTimerHandler) {
        this.mainLoopTimerHandler = mainLoopTimerHandler;
    }

    public TimerHandler getEnemyLoop01TimerHandler() {
        return this.enemyLoop01TimerHandler;
    }

    public void setEnemyLoop01TimerHandler(final TimerHandler enemyLoop01TimerHandler) {
        this.enemyLoop01TimerHandler = enemyLoop01TimerHandler;
    }

    public TimerHandler getEnemyLoop02TimerHandler() {
        return this.enemyLoop02TimerHandler;
    }

    public void setEnemyLoop02TimerHandler(final TimerHandler enemyLoop02TimerHandler) {
        this.enemyLoop02TimerHandler = enemyLoop02TimerHandler;
    }

    public Music getRunningMusic() {
        return this.runningMusic;
    }

    public void setRunningMusic(final Music runningMusic) {
        this.runningMusic = runningMusic;
    }

    public Sound getFireT34Sound() {
        return this.fireT34Sound;
    }

    public void setFireT34Sound(final Sound fireT34Sound) {
        this.fireT34Sound = fireT34Sound;
    }

    public Sound getFireType3Sound() {
        return this.fireType3Sound;
    }

    public void setFireType3Sound(final Sound fireType3Sound) {
        this.fireType3Sound = fireType3Sound;
    }

    public Sound getFireType4Sound() {
        return this.fireType4Sound;
    }

    public void setFireType4Sound(final Sound fireType4Sound) {
        this.fireType4Sound = fireType4Sound;
    }

    public Sound getFirePak40Sound() {
        return this.firePak40Sound;
    }

    public void setFirePak40Sound(final Sound firePak40Sound) {
        this.firePak40Sound = firePak40Sound;
    }

    public Sound getFireType5Sound() {
        return this.fireType5Sound;
    }

    public void setFireType5Sound(final Sound fireType5Sound) {
        this.fireType5Sound = fireType5Sound;
    }

    public Sound getLoadingSound() {
        return this.loadingSound;
    }

    public void setLoadingSound(final Sound loadingSound) {
        this.loadingSound = loadingSound;
    }

    public Sound getSirenSound() {
        return this.sirenSound;
    }

    public void setSirenSound(final Sound sirenSound) {
        this.sirenSound = sirenSound;
    }

    public Sound getFlyingSound() {
        return this.flyingSound;
    }

    public void setFlyingSound(final Sound flyingSound) {
        this.flyingSound = flyingSound;
    }

    public Sound getBombingSound() {
        return this.bombingSound;
    }

    public void setBombingSound(final Sound bombingSound) {
        this.bombingSound = bombingSound;
    }

    public Sound getImpact01Sound() {
        return this.impact01Sound;
    }

    public void setImpact01Sound(final Sound impact01Sound) {
        this.impact01Sound = impact01Sound;
    }

    public Sound getImpact02Sound() {
        return this.impact02Sound;
    }

    public void setImpact02Sound(final Sound impact02Sound) {
        this.impact02Sound = impact02Sound;
    }

    public Sound getImpact03Sound() {
        return this.impact03Sound;
    }

    public void setImpact03Sound(final Sound impact03Sound) {
        this.impact03Sound = impact03Sound;
    }

    public String getToastMessage() {
        return this.toastMessage;
    }

    public void setToastMessage(final String toastMessage) {
        this.toastMessage = toastMessage;
    }

    /**
     * Rank title chosen in showGameOver's UI thread Runnable. It is shown in the toast and reused
     * in the tweet text, and it stays null until the game over screen has been shown.
     */
    private String toastMessage;

}
