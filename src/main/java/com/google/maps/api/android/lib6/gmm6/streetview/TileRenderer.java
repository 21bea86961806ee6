/*
 * Draws a panorama as textured blocks with OpenGL ES 1.x. init builds one Level per usable detail
 * level. draw sets up the projection and view, picks a level from the field of view and screen
 * width, culls that level's blocks against the frustum, and draws each survivor with the best
 * loaded tile texture. Missing tiles are requested from the TextureProvider while a loaded coarser
 * tile is scaled in through the texture matrix. init must run before draw, which does nothing
 * while panorama is null.
 */
package com.google.maps.api.android.lib6.gmm6.streetview;

import android.opengl.GLU;
import android.opengl.Matrix;
import android.opengl.Visibility;
import android.util.FloatMath;

import com.google.maps.api.android.lib6.bitmaps.Camera;
import com.google.maps.api.android.lib6.bitmaps.MathUtils;
import com.google.maps.api.android.lib6.core.ServiceContext;


import javax.microedition.khronos.opengles.GL10;

abstract class TileRenderer implements Renderer, TileCallback {
  private final MatrixSource matrixSource;
  protected Panorama panorama;
  private RenderStats callback;
  private float headingOffset;
  private TileCache tileMap;
  private Level[] levels;
  private int levelCount;
  private int screenWidth;
  private float scale;
  private int tileCols;
  private int tileRows;
  private int tileDepth;
  private int[] visibleIndices;
  private int[] candidateIndices;
  private final MatrixPair matrices;
  private final TextureProvider textureProvider;

  public TileRenderer(TextureProvider textures, MatrixSource matrices) {
    this.textureProvider = textures;
    this.matrixSource = matrices;
    this.matrices = new MatrixPair();
  }

  private void requestTile(TileKey tile) {
    this.textureProvider.requestTexture(this.matrixSource, tile, true);
  }

  /**
   * Builds only min(maxLevels, levelCount) levels; levels[i] is constructed with i and
   * levelCount-1-i. With levelCount 5 and maxLevels 3, the second arguments are 4, 3 and 2.
   */
  protected final void init(Panorama panorama, TileCache tileCache, int screenHeight, int screenWidth,
                            int maxLoadAheadLevels) {
    this.panorama = panorama;
    this.tileMap = tileCache;
    this.screenWidth = screenWidth;
    this.scale = ((float) screenHeight) / screenWidth;
    this.tileCols = panorama.imageHeight;
    this.tileRows = panorama.tileWidth;
    this.tileDepth = panorama.tileHeight;
    this.levelCount = MathUtils.computeLevelCount(panorama.imageWidth, panorama.imageHeight,
        panorama.tileWidth, panorama.tileHeight);
    int levelCount = Math.min(panorama.maxLevels, this.levelCount);
    this.levels = new Level[levelCount];
    for (int i = 0; i < levelCount; i++) {
      int levelIndex = (this.levelCount - 1) - i;
      Level level = new Level(i, levelIndex, this, panorama.imageWidth, panorama.imageHeight, this.tileRows,
          this.tileDepth, maxLoadAheadLevels);
      this.levels[i] = level;
    }
    // The negated panorama heading, wrapped, applied in draw as a rotation about the y axis.
    this.headingOffset = MathUtils.wrapAngle(-this.panorama.heading);
  }

  @Override
  public void draw(GL10 gl, Camera camera, RenderStats renderStats, Offset moveOffset) {
    if (this.panorama != null) {
      this.callback = renderStats;
      float viewFov = camera.getFieldOfView();
      gl.glMatrixMode(GL10.GL_PROJECTION);
      gl.glLoadIdentity();
      GLU.gluPerspective(gl, viewFov * ViewMath.fovScale(this.scale), this.scale, 0.1f, 400.0f);
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glLoadIdentity();
      gl.glMultMatrixf(camera.getViewMatrix(), 0);
      float tiltAngle = MathUtils.toRadians(180.0f - this.panorama.tiltHeading);
      float cosA = FloatMath.cos(tiltAngle);
      float sinA = FloatMath.sin(tiltAngle);
      // Tilts about a horizontal axis whose direction comes from tiltHeading, by the tilt pitch.
      gl.glRotatef(-this.panorama.tiltPitch, cosA, 0.0f, -sinA);
      gl.glRotatef(this.headingOffset, 0.0f, 1.0f, 0.0f);
      // With a 90 degree view, tileCols 512 and width 1080, this is about 10.67, and log2 gives
      // about 3.42. With levelOfDetail 2 the floor is 5, and a levelCount of 8 gives 2 before
      // MathUtils.clamp.
      float expectedLevelOfDetail =
          0.125f * viewFov * 2.0f * this.tileCols / (float) this.screenWidth;
      float levelOfDetail = this.scale > 1.0f ? 1.0f : 2.0f;
      int lodShift = (int) FloatMath.floor(levelOfDetail + MathUtils.log2(expectedLevelOfDetail));
      int effectiveLevel = MathUtils.clamp(this.levelCount - 1 - lodShift, this.levels.length - 1);
      // At zero zoom the level is capped at 3.
      if (camera.zoom == 0.0f) {
        effectiveLevel = Math.min(effectiveLevel, 3);
      }
      gl.glMatrixMode(GL10.GL_MODELVIEW);
      gl.glPushMatrix();
      // While moving, the scene is shifted by the scaled offset and depth-tested after clearing
      // old depths; when standing still, depth testing is turned off.
      if (moveOffset != null) {
        float a = MathUtils.distanceScale(moveOffset.length());
        gl.glTranslatef(-moveOffset.x * a, 0.0f, moveOffset.y * a);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glClear(GL10.GL_DEPTH_BUFFER_BIT);
      } else {
        gl.glDisable(GL10.GL_DEPTH_TEST);
      }
      // Reads back the projection and model-view after all the transforms above and combines them
      // into mvp, which the culling below uses.
      MatrixPair worldViewProjectionMatrix = this.matrices;
      MatrixGrabber viewProjectionMatrix = worldViewProjectionMatrix.grabber;
      viewProjectionMatrix.getCurrentProjection(gl);
      viewProjectionMatrix.getCurrentModelView(gl);
      Matrix.multiplyMM(worldViewProjectionMatrix.mvp, 0, worldViewProjectionMatrix.grabber.projection, 0,
          worldViewProjectionMatrix.grabber.modelView, 0);
      while (true) {
        Level level = this.levels[effectiveLevel];
        int boundCount = level.getBlockCount();
        // The index arrays only ever grow, so they are reused across frames and levels.
        if (this.visibleIndices == null || boundCount > this.visibleIndices.length) {
          this.visibleIndices = new int[boundCount];
          this.candidateIndices = new int[boundCount];
        }
        worldViewProjectionMatrix = this.matrices;
        // Fills visibleIndices with the blocks whose bounding spheres intersect the frustum; the
        // sphere set depends on whether the view is moving.
        int numIndices = Visibility.frustumCullSpheres(
            worldViewProjectionMatrix.mvp, 0, level.getBoundingSpheres(moveOffset != null), 0, boundCount,
            this.visibleIndices, 0, this.visibleIndices.length);
        int visible = 0;
        for (int i = 0; i < numIndices; i++) {
          int index = this.visibleIndices[i];
          Block block = level.getBlock(index, moveOffset != null);
          // Counting stops at the 17th visible block, since more than 16 already forces the retry
          // below.
          if (Visibility.visibilityTest(
              this.matrices.mvp, 0, block.vertices, 0, block.indices, 0, block.indices.length) > 0) {
            int visible2 = visible + 1;
            this.candidateIndices[visible] = index;
            if (visible2 > 16) {
              visible = visible2;
              break;
            }
            visible = visible2;
          }
        }
        // Too many visible blocks: retry with the next coarser level.
        if (visible <= 16 || effectiveLevel <= 0) {
          gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
          // Stats are reset before any tile records its scale.
          this.callback.textureScale = 0.0f;
          this.callback.tileCount = 0;
          // Preload tiles not yet cached are requested whenever a service context exists.
          for (TileKey key : this.panorama.preloadTiles) {
            if (this.tileMap.lookup(key) == null && ServiceContext.getInstance() != null) {
              requestTile(key);
            }
          }
          int width = level.columns;
          int height = level.rows;
          for (int i = 0; i < visible; i++) {
            int blockIndex = this.candidateIndices[i];
            // Splits the block index into a face slot, a row and a column: with width 4 and height
            // 2, block 13 gives slot 1, withinFace 5, latitude 1 and longitude 1.
            int face = level.faceMap.get(blockIndex / (width * height));
            int withinFace = blockIndex % (width * height);
            int levelLatitude = withinFace / width;
            int levelLongitude = withinFace % width;
            boolean moving = moveOffset != null;
            gl.glMatrixMode(GL10.GL_TEXTURE);
            gl.glPushMatrix();
            boolean requestedTile = false;
            float offsetY = 0.0f;
            float offsetX = 0.0f;
            float tileScale = 1.0f;
            int tileLevel = effectiveLevel;
            boolean hasTexture;
            // Walk up to coarser levels until a loaded texture is found.
            while (true) {
              // Past level 0, the block is drawn untextured and a scale of 0 is recorded.
              if (tileLevel < 0) {
                this.callback.recordScale(0.0f);
                hasTexture = false;
                break;
              }
              TileKey tileKey = new TileKey(this.panorama.panoId, levelLongitude, levelLatitude, face, tileLevel);
              TileCache tileMapCache = this.tileMap;
              Integer foundKey = (Integer) tileMapCache.lookup(tileKey);
              int texture;
              if (foundKey == null) {
                texture = 0;
              } else {
                // The cache maps a key to a slot in textureIds, and texture 0 means not loaded.
                texture = tileMapCache.textureIds[foundKey.intValue()];
              }
              if (texture == 0) {
                // Only the first missing tile for each block is requested.
                if (!requestedTile && ServiceContext.getInstance() != null) {
                  requestTile(tileKey);
                  requestedTile = true;
                }
                // Each step halves the coordinates and the scale and picks the matching half of
                // the parent tile. For example, latitude 3 and longitude 2 give offsets (0, 0.5)
                // at scale 0.5, then (0.5, 0.75) at scale 0.25.
                offsetY = offsetY / 2.0f + 0.5f * (levelLatitude & 1);
                levelLatitude >>= 1;
                tileLevel--;
                offsetX = 0.5f * (levelLongitude & 1) + offsetX / 2.0f;
                tileScale = 0.5f * tileScale;
                levelLongitude >>= 1;
                continue;
              }
              gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);
              gl.glLoadIdentity();
              gl.glTranslatef(offsetX, offsetY, 0.0f);
              gl.glScalef(tileScale, tileScale, 1.0f);
              this.callback.recordScale(tileScale);
              hasTexture = true;
              break;
            }
            level.getBlock(blockIndex, moving).draw(gl, hasTexture);
            gl.glMatrixMode(GL10.GL_TEXTURE);
            // Restores the texture matrix pushed for this block before the next block.
            gl.glPopMatrix();
          }
          gl.glMatrixMode(GL10.GL_MODELVIEW);
          // Pops the model-view matrix pushed before the move translation.
          gl.glPopMatrix();
          return;
        }
        effectiveLevel--;
      }
    }
  }
}
