/*
 * GL object contract: initialize with a texture id, then draw.
 */
package com.pelmezo.ktv.tvcomponent.util.gl;

public interface IGLObject {
     void initialize(int textureId);
     void draw();
}
