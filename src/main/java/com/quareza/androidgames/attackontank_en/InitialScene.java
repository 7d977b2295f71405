/*
 * Shows the opening menu: init attaches the background, fades in an enlarged game title and stacks
 * three buttons toward the bottom, each tagged, given this scene as click listener, registered for
 * touch and attached. onClick switches on the tag. Start clears textures and swaps in a new
 * MainScene, message opens a mail chooser prefilled from DisplayEN, and help swaps in a HelpScene.
 * Each new scene is both set on the engine and passed to appendScene.
 */
package com.quareza.androidgames.attackontank_en;

import android.content.Intent;
import android.view.KeyEvent;

import org.andengine.entity.modifier.FadeInModifier;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;

public class InitialScene extends KeyListenScene implements ButtonSprite.OnClickListener {

	// タグID:1スタートボタン
	private static final int TAG_BUTTON_START = 1;
	// タグID:2メールボタン
	private static final int TAG_BUTTON_MESSAGE = 2;
	// タグID:3ヘルプボタン
	private static final int TAG_BUTTON_HELP = 3;
	
	// カメラの高さ
	private float sceneHeight;

	// ボタン
	private ButtonSprite startBtnSprite;
	private ButtonSprite messageBtnSprite;
	private ButtonSprite helpBtnSprite;
	// 背景
	private Sprite backgroundSprite;
	// ゲームタイトル
	private Sprite gameTitleSprite;

	public InitialScene(MultiSceneActivity localActivity) {
		super(localActivity);
		// 初期化
		init();
	}

	@Override
	public void init() {
		FadeInModifier fadeInModifier;

		// カメラの高さの取得
		sceneHeight = getMultiSceneActivity().getEngine().getCamera().getHeight();

		/********************** 背景 ***************************************************/
		backgroundSprite = getMultiSceneActivity().getResourceUtil()
				.getSprite("initial_bg_02.jpg");
		backgroundSprite.setPosition(0.0f, 0.0f);
		attachChild(backgroundSprite);

		/******* ゲームタイトル設定 *****************************************************/
		// 変数取り出し
		gameTitleSprite = getMultiSceneActivity().getResourceUtil()
				.getSprite(DisplayEN.GAMETITLE);
		// スケール設定
		gameTitleSprite.setScale(1.3f);

		// 位置設定
		placeToCenterX(gameTitleSprite, 100f);
		// フェードイン前に透明化
		gameTitleSprite.setAlpha(0.0f);
		// 表示
		attachChild(gameTitleSprite);
		// フェードイン設定
		fadeInModifier = new FadeInModifier(1.0f);
		// The title was made fully transparent just before, so the one-second FadeInModifier takes
		// it from alpha 0 to 1 once it is attached.
		gameTitleSprite.registerEntityModifier(fadeInModifier);

		/************* ボタン設定 *****************************************************/
		// Start ボタン
		startBtnSprite = getMultiSceneActivity().getResourceUtil()
				.getButtonSprite(DisplayEN.START, DisplayEN.START_P);
		// Message ボタン
		messageBtnSprite = getMultiSceneActivity().getResourceUtil()
				.getButtonSprite(DisplayEN.MESSAGE, DisplayEN.MESSAGE_P);
		// Help ボタン
		helpBtnSprite = getMultiSceneActivity().getResourceUtil()
				.getButtonSprite(DisplayEN.HELP, DisplayEN.HELP_P);
		//識別タグの設定 (this面でボタンを設置する場合のイベント判別用)
		//スタート
		startBtnSprite.setTag(TAG_BUTTON_START);
		//メッセージ
		messageBtnSprite.setTag(TAG_BUTTON_MESSAGE);
		//ヘルプ
		helpBtnSprite.setTag(TAG_BUTTON_HELP);
		//表示位置の設定 (中央)
		placeToCenterX(startBtnSprite, sceneHeight * 5 / 8f);
		// Buttons sit at 5/8, 6/8 and 7/8 of the camera height; on an 800-pixel-high camera that
		// is 500, 600 and 700.
		placeToCenterX(messageBtnSprite, sceneHeight * 6 / 8f);
		placeToCenterX(helpBtnSprite, sceneHeight * 7 / 8f);
		//イベントハンドラ登録
		startBtnSprite.setOnClickListener(this);
		messageBtnSprite.setOnClickListener(this);
		helpBtnSprite.setOnClickListener(this);
		//タッチ可能領域の登録
		registerTouchArea(startBtnSprite);
		registerTouchArea(messageBtnSprite);
		registerTouchArea(helpBtnSprite);
		//描画
		attachChild(startBtnSprite);
		attachChild(messageBtnSprite);
		attachChild(helpBtnSprite);

	}

	@Override
	public void prepareSoundAndMusic() {

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		return false;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		KeyListenScene scene;
		switch (pButtonSprite.getTag()) {
		case TAG_BUTTON_START:
			//テクスチャのリセット
			getMultiSceneActivity().getResourceUtil().resetAllTexture();
			//シーン切替
			scene = new MainScene(getMultiSceneActivity());
			// resetAllTexture is called before MainScene is constructed, so textures are cleared
			// before the new scene exists; the help branch does no such reset.
			getMultiSceneActivity().getEngine().setScene(scene);
			//タッチイベント用シーン登録
			getMultiSceneActivity().appendScene(scene);
			break;
		case TAG_BUTTON_MESSAGE:
			// ACTION_SEND with type message/rfc822 makes the chooser list apps that handle mail;
			// EXTRA_EMAIL takes a String array, here holding one recipient.
			Intent intent = new Intent(Intent.ACTION_SEND);
			String[] extra_email = new String[1];
			extra_email[0] = "feedback@example.com";

			intent.putExtra(Intent.EXTRA_EMAIL, extra_email);
			intent.putExtra(Intent.EXTRA_TEXT, DisplayEN.BODY);
			intent.putExtra(Intent.EXTRA_SUBJECT, DisplayEN.SUBJECT);
			// メッセージモード設定
			intent.setType("message/rfc822");

			// Wrapping the intent in createChooser shows the DisplayEN.DIRECTION title and asks
			// every time instead of opening a default app.
			getMultiSceneActivity().startActivity(Intent.createChooser(intent, DisplayEN.DIRECTION));
			break;
		case TAG_BUTTON_HELP:
			scene = new HelpScene(getMultiSceneActivity());
			getMultiSceneActivity().getEngine().setScene(scene);
			// Same order as the start branch: the scene is shown first, then handed to
			// appendScene.
			getMultiSceneActivity().appendScene(scene);
			break;
		default:
		}

	}

}
