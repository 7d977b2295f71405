/*
 * Builds a static help screen: the constructor runs init, which attaches the background, a back
 * button, the title, five numbered instructions and a closing line, placed from DisplayEN
 * coordinates. The back button is the only registered touch area, so onClick handles just its tag
 * and returns to the initial scene through the activity.
 */
package com.quareza.androidgames.attackontank_en;

import android.graphics.Typeface;
import android.view.KeyEvent;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class HelpScene extends KeyListenScene implements ButtonSprite.OnClickListener {


	private static final int TAG_BUTTON_BACK = 1;
	

	/**
	 * Camera height read in init; the back button goes at 7/8 of it, e.g. 700 on an 800-pixel-high
	 * camera.
	 */
	private float sceneHeight;

	public HelpScene(MultiSceneActivity globalActivity) {
		super(globalActivity);
		// 初期化
		init();
	}

	@Override
	public void init() {
		Sprite backgroundSprite;
		ButtonSprite backBtnSprite;
		Text text;
		Font font;

		// カメラの高さの取得
		sceneHeight = getMultiSceneActivity().getEngine().getCamera().getHeight();
		//画像生成生成
		backgroundSprite = getMultiSceneActivity().getResourceUtil()
				.getSprite("initial_bg_02.jpg");
		backgroundSprite.setPosition(0.0f, 0.0f);
		attachChild(backgroundSprite);
		/************* 戻るボタン設定 ****************************************/
		backBtnSprite = getMultiSceneActivity().getResourceUtil()
				.getButtonSprite(DisplayEN.BACK, DisplayEN.BACK_P);
		//識別タグ設定
		backBtnSprite.setTag(TAG_BUTTON_BACK);
		//位置設定
		placeToCenterX(backBtnSprite, sceneHeight * 7.0f / 8.0f);
		backBtnSprite.setOnClickListener(this);
		attachChild(backBtnSprite);
		
		// Without this registration AndEngine does not route touches to the button, so onClick
		// would never fire.
		registerTouchArea(backBtnSprite);
		
		/*************** フォントと設定 **********************************************************/
		font = getMultiSceneActivity().getResourceUtil().getFont(
				Typeface.DEFAULT_BOLD, 24.0f, Color.WHITE);
		
		// タイトル描画
		text = new Text(20, DisplayEN.HELPTITLE_Y, font,
				DisplayEN.HELPTITLE, 40, new TextOptions(
						HorizontalAlign.RIGHT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		// The fifth Text argument is its character capacity: 40 for the short title and closing
		// line, 150 for the multi-line entries. Each string must fit within the capacity given for
		// it.
		attachChild(text);
		
		// １項目　タイトル描画
		text = new Text(20, DisplayEN.HELP01_Y, font,
				DisplayEN.HELP01, 150, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		// The same local is reused for each entry; the previous Text stays in the scene because it
		// was attached before the variable was reassigned.
		attachChild(text);
		
		// ２項目　タイトル描画
		text = new Text(20, DisplayEN.HELP02_Y, font,
				DisplayEN.HELP02, 150, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		attachChild(text);

		// ３項目　タイトル描画
		text = new Text(20, DisplayEN.HELP03_Y, font,
				DisplayEN.HELP03, 150, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		attachChild(text);
		
		// ４項目　タイトル描画
		text = new Text(20, DisplayEN.HELP04_Y, font,
				DisplayEN.HELP04, 150, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		attachChild(text);

		// ５項目　タイトル描画
		text = new Text(20, DisplayEN.HELP05_Y, font,
				DisplayEN.HELP05, 150, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		attachChild(text);

		// 最後の項目　タイトル描画
		text = new Text(20, DisplayEN.HELPEND_Y, font,
				DisplayEN.HELPEND, 40, new TextOptions(
						HorizontalAlign.LEFT), getMultiSceneActivity()
						.getVertexBufferObjectManager());
		attachChild(text);

	}


	@Override
	public void prepareSoundAndMusic() {

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Returning false for every key means this scene consumes no key events.
		return false;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		switch (pButtonSprite.getTag()) {
		case TAG_BUTTON_BACK:
			// This is the only way out of this screen; any other tag falls into the empty default.
			getMultiSceneActivity().backToInitial();
			break;
		default:
		}

	}

}
