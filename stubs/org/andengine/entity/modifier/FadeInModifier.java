package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine: alpha from 0 to 1.
 */
public class FadeInModifier extends SingleValueSpanEntityModifier {

	public FadeInModifier(final float pDuration) {
		super(pDuration, 0, 1);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pValue) {
		pEntity.setAlpha(pValue);
	}
}
