package com.lorsalix.not_only.im.business.session.actions;

import java.io.Serializable;

/**
 * An entry of the input panel's "more" panel. The live room passes none (its input config turns
 * the panel off), so no entry kind exists yet.
 */
public abstract class BaseAction implements Serializable {
}
