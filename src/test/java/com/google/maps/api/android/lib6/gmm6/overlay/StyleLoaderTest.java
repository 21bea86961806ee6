package com.google.maps.api.android.lib6.gmm6.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.camera.ProjectionFactory;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A map view's named style goes on the layers its style loaders make, except the per-type ones. */
@RunWith(RobolectricTestRunner.class)
public class StyleLoaderTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void bothLoadersNameTrafficTypedAndCopiedLayersButNotPerTypeOverlays() {
    // Both are built with the same style name, so each loader result can be compared with the
    // matching factory result.
    StyleLoader loader = new DefaultStyleLoader("night", null);
    MapStyleFactory factory = new MapStyleFactoryImpl("night", null);

    ProjectionFactory traffic = loader.createLabelStyle(resources);
    assertSame(TileType.TRAFFIC, traffic.tileType);
    assertEquals(Collections.singletonList("night"), traffic.styles);
    assertEquals(traffic.styles, factory.createStyledLayer(resources).styles);

    ProjectionFactory typed = loader.createOverlayStyle(TileType.TERRAIN, resources);
    assertEquals(Collections.singletonList("night"), typed.styles);
    assertEquals(typed.styles, factory.createTypedLayer(TileType.TERRAIN, resources).styles);

    ProjectionFactory satellite = loader.createStyleForType(TileType.SATELLITE, resources);
    assertSame(TileType.SATELLITE, satellite.tileType);
    assertTrue(satellite.styles.isEmpty());
    assertTrue(factory.createLayerForType(TileType.SATELLITE, resources).styles.isEmpty());

    // A copy shows the source layer's tiles as the normal map, with the style added again.
    ProjectionFactory copy = loader.cloneStyle(satellite, resources);
    assertSame(TileType.NORMAL, copy.tileType);
    // The copy shares the source layer's tile source object rather than getting its own.
    assertSame(satellite.tileSource, copy.tileSource);
    assertEquals(Collections.singletonList("night"), copy.styles);
    // The factory's copy likewise switches to the normal type.
    assertSame(TileType.NORMAL, factory.createLayerFrom(satellite, resources).tileType);
  }

  @Test
  public void anEmptyOrMissingStyleNameAddsNoStyle() {
    // An empty name is treated like null: no style is added, for the loader and the factory alike.
    assertTrue(new DefaultStyleLoader("", null).createLabelStyle(resources).styles.isEmpty());
    assertTrue(new DefaultStyleLoader(null, null)
        .createOverlayStyle(TileType.NORMAL, resources).styles.isEmpty());
    assertTrue(new MapStyleFactoryImpl(null, null).createStyledLayer(resources).styles.isEmpty());
  }
}
