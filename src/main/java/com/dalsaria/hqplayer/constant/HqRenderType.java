/*
 * BaseHqVideoView.init builds an HqSurfaceView for SURFACE_VIEW, otherwise an HqTextureView.
 */
package com.dalsaria.hqplayer.constant;

/**
 * 渲染模式
 */
public enum HqRenderType {
    TEXTURE_VIEW,
    SURFACE_VIEW
}
