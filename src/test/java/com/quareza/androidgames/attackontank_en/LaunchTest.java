/*
 * Checks the title screen as launched. The title image at child 1 fades in from alpha 0, passes
 * the middle at 0.5 seconds and is full by 1.1 seconds. The three buttons at children 2 to 4 have
 * their tops at 800, 960 and 1120 and are centred on x 360, half the 720 camera width.
 */
package com.quareza.androidgames.attackontank_en;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

/** Job 1: the launcher activity shows the title screen. */
public class LaunchTest extends GameTestBase {

	@Test
	public void launcherShowsTitleScreenWithFadingTitleAndThreeButtons() {
		assertTrue(this.scene() instanceof InitialScene);
		assertEquals(5, this.scene().getChildCount());
		Sprite title = (Sprite) this.scene().getChildByIndex(1);
		assertEquals(0f, title.getAlpha(), 0f);
		this.play(0.5f);
		assertTrue(title.getAlpha() > 0.3f && title.getAlpha() < 0.7f);
		this.play(0.6f);
		assertEquals(1f, title.getAlpha(), 0f);
		float[] rows = { 800, 960, 1120 };
		for (int i = 0; i < 3; i++) {
			ButtonSprite button = (ButtonSprite) this.scene().getChildByIndex(2 + i);
			assertEquals(rows[i], button.getY(), 0.01f);
			assertEquals(360f, button.getX() + button.getWidth() / 2, 0.01f);
		}
	}
}
