/*
 * Shared parent for this package's int, float and object-valued animations.
 */
package com.google.maps.api.android.lib6.gmm6.animation;

import com.google.maps.api.android.lib6.gmm6.camera.animation.Animation;

public abstract class AnimationBase
  extends Animation
{}
