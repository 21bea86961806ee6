package com.google.android.play.utils.config;

import com.android.cts.gms.common.config.ConfigFlag;

/**
 * The play library's settings: image URL rewriting and the image scale for each network.
 */
public final class PlayFlags {
    /**
     * These keys are what the stored values are read under. Renaming one loses any value set under
     * the old key.
     */
    public static final ConfigFlag<Boolean> imageRewriteEnabled =
            ConfigFlag.of("play.image_rewrite_enabled", true);
    public static final ConfigFlag<Float> defaultImageScale =
            ConfigFlag.of("play.default_image_scale", 1.0f);
    public static final ConfigFlag<Float> wifiImageScale =
            ConfigFlag.of("play.wifi_image_scale", 1.0f);
    public static final ConfigFlag<Float> lteImageScale =
            ConfigFlag.of("play.lte_image_scale", 1.0f);
    /**
     * Slow networks default to half-scale images; the other networks default to full scale.
     */
    public static final ConfigFlag<Float> slowNetworkImageScale =
            ConfigFlag.of("play.slow_network_image_scale", 0.5f);
    public static final ConfigFlag<Boolean> showImageDebugInfo =
            ConfigFlag.of("play.show_image_debug_info", false);

    private PlayFlags() {
    }
}
