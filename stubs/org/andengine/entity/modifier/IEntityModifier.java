package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

/**
 * Stand-in for AndEngine: a modifier of an entity.
 */
public interface IEntityModifier extends IModifier<IEntity> {

	public interface IEntityModifierMatcher {
		public boolean matches(final IModifier<IEntity> pObject);
	}
}
