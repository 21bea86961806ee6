package com.android.cts.gms.common.server.response;

/**
 * Fills a FastJsonResponse from JSON text (see BlockTransform, which reads it).
 */
public class FastParser extends BlockTransform {
}
