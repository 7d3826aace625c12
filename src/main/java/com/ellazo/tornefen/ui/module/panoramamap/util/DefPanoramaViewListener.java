/*
 * Gives empty bodies for the PanoramaViewListener callbacks, so a subclass overrides only the ones
 * it needs.
 */
package com.ellazo.tornefen.ui.module.panoramamap.util;

import com.baidu.lbsapi.panoramaview.PanoramaViewListener;

/**
 * 全景监听的空实现，按需重写
 */
public class DefPanoramaViewListener implements PanoramaViewListener {

    @Override
    public void onLoadPanoramaEnd(String json) {
    }

    @Override
    public void onLoadPanoramaError(String error) {
    }
}
