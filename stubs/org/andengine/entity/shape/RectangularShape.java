package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine: an entity with a width and a height, which can be a touch area and
 * collide with another. Rotation and scale are not taken into account.
 */
public class RectangularShape extends Entity implements ITouchArea {

	private float mWidth;
	private float mHeight;
	private int mBlendFunctionSource;
	private int mBlendFunctionDestination;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.setSize(pWidth, pHeight);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	protected void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
		this.mBlendFunctionSource = pBlendFunctionSource;
		this.mBlendFunctionDestination = pBlendFunctionDestination;
	}

	/**
	 * True when the two rectangles overlap.
	 */
	public boolean collidesWith(final RectangularShape pOtherShape) {
		return this.getX() < pOtherShape.getX() + pOtherShape.getWidth()
				&& pOtherShape.getX() < this.getX() + this.getWidth()
				&& this.getY() < pOtherShape.getY() + pOtherShape.getHeight()
				&& pOtherShape.getY() < this.getY() + this.getHeight();
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		// The scene point is compared with this shape's own x and y, so a parent's offset is
		// ignored too; AndEngine transforms the point through the parent chain.
		return pX >= this.getX() && pX <= this.getX() + this.mWidth && pY >= this.getY() && pY <= this.getY() + this.mHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] { pX - this.getX(), pY - this.getY() };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
